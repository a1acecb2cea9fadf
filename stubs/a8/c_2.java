/* Stand-in Firebase Crashlytics piece under its shrunk name (not served here); only app/support/TaggedHolder.kt, which no job reaches, names it. */
package a8;

/** A crash-reporting component holding its Context (C). */
public class c_2 {
    public final Object C;

    public c_2(Object context) {
        this.C = context;
    }
}
