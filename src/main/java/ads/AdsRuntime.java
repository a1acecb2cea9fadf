package ads;

import common.LogSink;

/**
 * The ads library's shared runtime pieces: its log.
 */
public final class AdsRuntime {
    /**
     * One shared instance, so every part of the ads library writes to the same log.
     */
    public static final AdsRuntime instance = new AdsRuntime();

    public final LogSink logSink = new LogSink();
}
