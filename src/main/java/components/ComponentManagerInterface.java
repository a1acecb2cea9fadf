package components;

/**
 * An owner of a graph component (application, activity, fragment). Implementers override one of
 * the three names; the others lead to it.
 */
public interface ComponentManagerInterface {
    /**
     * Each default hands on to the next name, round to generatedComponent; one override ends the
     * chain.
     */
    default Object generatedComponent() {
        return component();
    }

    default Object component() {
        return componentManager();
    }

    default Object componentManager() {
        return generatedComponent();
    }
}
