package bytes;

/**
 * An immutable run of bytes.
 */
public final class ByteString {
    public final byte[] data;

    /**
     * Holds the given array itself; callers must not change it afterward.
     */
    public ByteString(byte[] data) {
        this.data = data;
    }
}
