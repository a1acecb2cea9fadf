/*
 * Returns the list's final element. An empty list throws NoSuchElementException instead of an
 * index error.
 */
package collection;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * List helpers (Kotlin's CollectionsKt.last).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
