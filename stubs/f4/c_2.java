/* Stand-in Google data transport piece under its shrunk name (not served here); only app/support/TaggedHolder.kt, which no job reaches, names it. */
package f4;

/** A transport priority. */
public final class c_2 {
    public final int value;

    public c_2(int value) {
        this.value = value;
    }
}
