package callbacks;

/**
 * Holder kinds of the database helpers; kind 11 keeps the support wrapper of the framework database
 * last opened, so each open reuses it.
 */
public final class VersionCallback {
    public final int kind;
    /**
     * Not final, because kind 11 replaces it with the wrapper of each newly opened database.
     */
    public Object value;

    public VersionCallback(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
