/* Stand-in Firebase components piece under its shrunk name (not served here); only app/support/TaggedHolder.kt, which no job reaches, names it. */
package f6;

/** A component built from its primary part and clock. */
public final class u0_2 {
    public final g_2 primary;
    public final y0_2 clock;

    public u0_2(g_2 primary, y0_2 clock) {
        this.primary = primary;
        this.clock = clock;
    }
}
