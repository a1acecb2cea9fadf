/* Stand-in Google data transport piece under its shrunk name (not served here); only app/support/TaggedHolder.kt, which no job reaches, names it. */
package i4;

/** A transport context: backend name, extras and priority. */
public final class i_2 {
    public final String backendName;
    public final byte[] extras;
    public final f4.c_2 priority;

    public i_2(String backendName, byte[] extras, f4.c_2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
