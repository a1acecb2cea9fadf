package support;

/** The class whose loader reads the app's parcelables back. */
public final class ClassLoaderSource {
    /**
     * The private constructor means no instances; only the class itself is used.
     */
    private ClassLoaderSource() {
    }
}
