package bytes;

import java.util.Arrays;
import java.util.List;

/**
 * A fixed set of byte strings, matched by position.
 */
public final class ChunkSet {
    public final List<ByteString> chunks;

    private ChunkSet(List<ByteString> chunks) {
        this.chunks = chunks;
    }

    public static ChunkSet of(ByteString... chunks) {
        // The array is cloned first, so later changes to the caller's array do not reach the set.
        return new ChunkSet(Arrays.asList(chunks.clone()));
    }
}
