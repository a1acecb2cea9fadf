package app.features;

/** A WebView feature whose support depends on the framework and the installed WebView. */
public interface FeatureRegistryEntry {
    /**
     * Can differ per device, as it depends on the installed WebView.
     */
    boolean isSupported();
}
