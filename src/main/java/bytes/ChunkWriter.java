package bytes;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A byte queue: written at the end, read from the front; size is the count of unread bytes.
 */
public final class ChunkWriter {
    private byte[] bytes = new byte[0];
    public long size;

    /**
     * Each append copies the whole buffer, so its cost grows with size.
     */
    private void append(byte[] more) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(bytes, 0, bytes.length);
        out.write(more, 0, more.length);
        bytes = out.toByteArray();
        size = bytes.length;
    }

    public void putByte(int b) {
        append(new byte[]{(byte) b});
    }

    /** Writes chars begin..end of s as UTF-8. */
    public void putString(int begin, int end, String s) {
        // Example: putString(0, 2, "héllo") writes "hé" as 3 bytes, since é takes two in UTF-8.
        append(s.substring(begin, end).getBytes(StandardCharsets.UTF_8));
    }

    public byte takeByte() {
        // An empty queue throws ArrayIndexOutOfBoundsException.
        byte first = bytes[0];
        bytes = Arrays.copyOfRange(bytes, 1, bytes.length);
        size = bytes.length;
        return first;
    }

    public byte[] takeBytes(long count) {
        // A count above size throws before the queue changes.
        byte[] taken = Arrays.copyOfRange(bytes, 0, (int) count);
        bytes = Arrays.copyOfRange(bytes, (int) count, bytes.length);
        size = bytes.length;
        return taken;
    }
}
