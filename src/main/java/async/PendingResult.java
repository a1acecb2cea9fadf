package async;

/** A result that arrives later. */
public interface PendingResult {
}
