package f4;

/** A transport priority. */
public final class c_2 {
    public final int value;

    public c_2(int value) {
        this.value = value;
    }
}
