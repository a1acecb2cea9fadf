/* Stand-in Firebase components piece under its shrunk name (not served here); only app/support/TaggedHolder.kt, which no job reaches, names it. */
package f6;

/** A component provided beside the primary one. */
public class k_2 {
}
