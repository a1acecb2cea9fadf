package helpers;

import java.io.Closeable;

/** Stream helpers. */
public final class Streams {
    private Streams() {
    }

    /** Closes the stream, ignoring any failure to close it. */
    public static void closeQuietly(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }
}
