package w2;

/** The system id a work spec was given. */
public final class f_2 {
    public final String workSpecId;
    /**
     * Bound as a long column when the row is inserted. workSpecId may be null.
     */
    public final int systemId;

    public f_2(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
