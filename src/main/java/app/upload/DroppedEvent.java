package app.upload;

import app.transportlog.DropReason;

/**
 * A count of events from one log source dropped for one reason.
 */
public final class DroppedEvent {
    /**
     * The number dropped for this source and reason; its sign is not checked.
     */
    public final long count;
    public final String logSource;
    public final DropReason reason;

    public DroppedEvent(long count, String logSource, DropReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
