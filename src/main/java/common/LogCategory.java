package common;

/**
 * A log's category: its tag.
 */
public final class LogCategory {
    /**
     * Passed as the tag of each log line.
     */
    public final String tag;

    public LogCategory(String tag) {
        this.tag = tag;
    }
}
