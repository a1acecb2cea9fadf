package preferences;

import java.util.LinkedHashMap;

/**
 * An empty set of preferences, the data a store starts over with when its file is corrupt.
 */
public final class CorruptionResult extends y0.a_2 {
    public CorruptionResult(boolean frozen) {
        // A new empty map each time, so no two results share data.
        super(new LinkedHashMap(), frozen);
    }
}
