package parcels;

/** Two codes and a text read from a safe parcel. */
public final class CodedTextParcel {
    public final int code;
    public final int secondCode;
    public final String text;

    /**
     * Fixed once built; nothing here checks the codes or the text.
     */
    public CodedTextParcel(int code, int secondCode, String text) {
        this.code = code;
        this.secondCode = secondCode;
        this.text = text;
    }
}
