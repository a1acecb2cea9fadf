package w2;

/** Deletes system id rows. */
public final class i_2 extends l.d_2 {
    public final Object owner;
    public final int kind;

    public i_2(Object owner, u1.a0_2 database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 2: deletes a work spec's system id row. */
    @Override
    public String sql() {
        // One placeholder: the caller binds the work spec id at index 1. kind is not read.
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
