package parcels;

/** One int read from a safe parcel. */
public final class IntParcel {
    public final int value;

    /**
     * Stores the value as given; nothing checks it here.
     */
    public IntParcel(int value) {
        this.value = value;
    }
}
