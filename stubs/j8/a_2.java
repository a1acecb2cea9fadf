/* Stand-in Firebase Crashlytics piece under its shrunk name (not served here); only app/support/TaggedHolder.kt, which no job reaches, names it. */
package j8;

/** App settings fetched for crash reporting. */
public class a_2 {
}
