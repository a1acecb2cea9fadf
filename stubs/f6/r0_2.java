/* Stand-in Firebase components piece under its shrunk name (not served here); only app/support/TaggedHolder.kt, which no job reaches, names it. */
package f6;

/** A provider of a component. */
public interface r0_2 {
    Object a();
}
