package singletons;

/**
 * The application-wide component.
 */
public interface SingletonComponentType {
}
