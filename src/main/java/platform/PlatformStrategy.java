package platform;

import java.util.concurrent.ThreadLocalRandom;

import strategies.Strategy;

/** From API 34 (or an unknown version): the platform's ThreadLocalRandom. */
public final class PlatformStrategy extends Strategy {
    @Override
    public java.util.Random getImpl() {
        // Each calling thread gets its own instance, so do not share it.
        return ThreadLocalRandom.current();
    }
}
