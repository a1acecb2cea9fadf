/*
 * Adapts a java.util.Random to Kotlin's Random. Every method fetches the generator from getImpl()
 * on each call and then delegates to it, so a subclass may return a different instance per thread.
 */
package strategies;

import kotlin.random.Random;

/** A random source backed by a java.util.Random that the subclass supplies. */
public abstract class Strategy extends Random {

    public abstract java.util.Random getImpl();

    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits of a 32-bit draw, because shifts bind tighter than &. For
        // example, bitCount 8 shifts right by 24 and leaves 0 to 255. The mask (-bitCount) >> 31
        // is all ones for bitCount 1 to 32 and zero for 0, so bitCount 0 yields 0.
        return getImpl().nextInt() >>> (32 - bitCount) & -(bitCount) >> 31;
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getImpl().nextInt(until);
    }

    @Override
    public long nextLong() {
        return getImpl().nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return getImpl().nextBoolean();
    }

    @Override
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getImpl().nextFloat();
    }
}
