package records;

import changes.Change;

/** Applies records and changes handed to it on its executor. */
public interface RecordStore {
    /**
     * Records and changes come through separate methods; neither returns a result.
     */
    void applyRecord(Record record);

    void applyChange(Change change);
}
