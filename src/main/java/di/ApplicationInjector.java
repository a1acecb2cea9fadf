package di;

/**
 * Injector of the application, which has no injected members.
 */
public interface ApplicationInjector {
}
