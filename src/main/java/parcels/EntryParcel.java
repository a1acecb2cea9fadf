package parcels;

/** An entry read from a safe parcel: its name, a code, its options and flags. */
public final class EntryParcel {
    public final String name;
    public final int code;
    public final EntryOptions options;
    public final int flags;

    /**
     * Stores the values as given; nothing here checks code or flags.
     */
    public EntryParcel(String name, int code, EntryOptions options, int flags) {
        this.name = name;
        this.code = code;
        this.options = options;
        this.flags = flags;
    }
}
