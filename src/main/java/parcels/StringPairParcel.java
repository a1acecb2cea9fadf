package parcels;

/** Two strings read from a safe parcel. */
public final class StringPairParcel {
    public final String first;
    public final String second;

    /**
     * Stores both strings as given; nothing here rejects null.
     */
    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
