package collections;

import java.util.Collection;

/**
 * Iterable helpers (Kotlin's collectionSizeOrDefault): the size of a collection, 10 for any other
 * iterable.
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int collectionSize(Iterable iterable) {
        // 10 is only a size hint for iterables whose size is unknown without walking them.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
