package array;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Array helpers (Kotlin's ArraysKt.toList): a new list of the array's elements.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List toList(Object[] array) {
        // Copied into an ArrayList, so the result can grow, unlike Arrays.asList.
        return new ArrayList<>(Arrays.asList(array));
    }
}
