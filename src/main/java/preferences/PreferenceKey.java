package preferences;

/**
 * The name of one stored preference; keys with the same name are the same key.
 */
public class PreferenceKey {
    public final String name;

    /**
     * name must not be null: equals and hashCode both read it.
     */
    public PreferenceKey(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal by name alone, across subclasses too, and final so subclasses cannot change that.
        return obj instanceof PreferenceKey && ((PreferenceKey) obj).name.equals(name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
