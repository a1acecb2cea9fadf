package collection;

import java.util.Collection;

/**
 * Collection helpers (Kotlin's CollectionsKt.addAll): adds every element of an iterable.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Adds in iteration order, keeping duplicates as far as the target allows; an empty iterable
     * changes nothing.
     */
    public static void addAll(Iterable elements, Collection target) {
        for (Object element : elements) {
            target.add(element);
        }
    }
}
