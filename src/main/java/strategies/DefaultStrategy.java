/*
 * Gives each thread its own java.util.Random, created on that thread's first call, so threads
 * never share one generator.
 */
package strategies;

/** Below API 34: one java.util.Random kept per thread. */
public class DefaultStrategy extends Strategy {
    private final ThreadLocal<java.util.Random> random = new ThreadLocal<java.util.Random>() {
        @Override
        protected java.util.Random initialValue() {
            return new java.util.Random();
        }
    };

    @Override
    public java.util.Random getImpl() {
        return random.get();
    }
}
