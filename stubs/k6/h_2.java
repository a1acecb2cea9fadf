/* Stand-in Google Play services Tasks piece under its shrunk name (not served here); only app/support/TaggedHolder.kt, which no job reaches, names it. */
package k6;

/** An asynchronous task. */
public abstract class h_2 {
    public abstract boolean isComplete();
}
