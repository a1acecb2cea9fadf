package viewmodel;

/**
 * Marks the component the view model factories read their bindings from.
 */
public interface ViewModelEntryPoint {
}
