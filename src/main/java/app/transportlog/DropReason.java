package app.transportlog;

/**
 * Why a queued event was dropped (the transport's own spelling of its reasons).
 */
public enum DropReason {
    /**
     * Declared first, so its ordinal is 0.
     */
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
