/* Stand-in Firebase Crashlytics piece under its shrunk name (not served here); only app/support/TaggedHolder.kt, which no job reaches, names it. */
package d8;

/** The crash-report controller: its reports (f) and whether sending with the session id is on (e). */
public class k_2 {
    public final n_2 f;
    public boolean e;

    public k_2(n_2 reports) {
        this.f = reports;
    }
}
