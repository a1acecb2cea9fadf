/* Stand-in Google Play services Tasks piece under its shrunk name (not served here); only app/support/TaggedHolder.kt, which no job reaches, names it. */
package k6;

/** Continues a successful task with the next one. */
public interface g_2 {
    o_2 b(Object value);
}
