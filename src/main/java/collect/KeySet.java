package collect;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * An ordered set of class names; the position of a name is its binding's index.
 */
public final class KeySet extends LinkedHashSet<String> {
    private KeySet(int expectedSize) {
        // A capacity of twice the expected size stays under the default 0.75 load factor, so
        // adding the names never rehashes.
        super(expectedSize * 2);
    }

    // expectedSize is the number of names that follow.
    public static KeySet of(int expectedSize, String... names) {
        KeySet set = new KeySet(expectedSize);
        set.addAll(Arrays.asList(names));
        return set;
    }

    /**
     * Walks in insertion order and returns -1 for an absent name. For example, with of(2, "A",
     * "B"), indexOf("B") is 1.
     */
    public int indexOf(String name) {
        int index = 0;
        for (String each : this) {
            if (each.equals(name)) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
