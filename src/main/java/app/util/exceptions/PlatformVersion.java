package app.util.exceptions;

/** The Android SDK level, read once by reflection; null where android.os.Build is absent. */
public final class PlatformVersion {
    /**
     * Read once when the class initializes; later reads return the same value.
     */
    public static final Integer sdkVersion = read();

    private PlatformVersion() {
    }

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
