package eb;

import strategies.DefaultStrategy;

/** The base strategy's random source: one java.util.Random per thread. */
public final class b_2 extends DefaultStrategy {
}
