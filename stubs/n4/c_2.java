/* Stand-in Google data transport piece under its shrunk name (not served here); only app/support/TaggedHolder.kt, which no job reaches, names it. */
package n4;

/** A scheduling delay: the delta, the largest delay allowed and the flags. */
import java.util.Set;

public final class c_2 {
    public final Long delta;
    public final Long maxAllowedDelay;
    public final Set<?> flags;

    public c_2(Long delta, Long maxAllowedDelay, Set<?> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
