package parcels;

/** Two ints read from a safe parcel. */
public final class IntPairParcel {
    public final int first;
    public final int second;

    /**
     * Stores both values as given; neither is checked here.
     */
    public IntPairParcel(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
