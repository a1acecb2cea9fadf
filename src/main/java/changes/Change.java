package changes;

/** One change a RecordStore applies. */
public interface Change {
}
