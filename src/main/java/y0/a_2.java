package y0;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A set of stored preferences, keyed by name. It is edited inside a store's edit block and frozen
 * once the store takes it back; a frozen set refuses changes.
 */
public class a_2 {
    public final Map a;
    private volatile boolean frozen;

    public a_2(Map values, boolean frozen) {
        this.a = values;
        this.frozen = frozen;
    }

    /** Fails when the set is frozen. */
    public final void b() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    /** Stores the value under the key. */
    public final void c(e_2 key, Object value) {
        b();
        a.put(key, value);
    }

    public final Object get(e_2 key) {
        return a.get(key);
    }

    public final void freeze() {
        frozen = true;
    }

    /** An editable copy of this set. */
    public final a_2 toMutable() {
        return new a_2(new LinkedHashMap(a), false);
    }

    public final Map asMap() {
        return Collections.unmodifiableMap(a);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof a_2 && ((a_2) obj).a.equals(a);
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }

    /** One "  name = value" line per entry, as the store's entry formatter writes them. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{\n");
        String separator = "";
        for (Object entry : a.entrySet()) {
            text.append(separator).append(sessions.DataStoreLambda.FORMAT_ENTRY.invoke(entry));
            separator = ",\n";
        }
        return text.append("\n}").toString();
    }
}
