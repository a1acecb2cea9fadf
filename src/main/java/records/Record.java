package records;

/** One record a RecordStore applies. */
public interface Record {
}
