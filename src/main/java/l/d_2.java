package l;

/** A statement shared by repeated calls. */
public abstract class d_2 {
    public final u1.a0_2 database;

    protected d_2(u1.a0_2 database) {
        this.database = database;
    }

    public abstract String sql();

    /** A statement for this SQL, its arguments cleared. */
    public y1.h_2 c() {
        // Compiles a fresh statement on every call; release it with p.
        return new y1.h_2(database.db.compileStatement(sql()));
    }

    /** Releases a statement taken with c(). */
    public void p(y1.h_2 statement) {
        // Closes the statement, so it must not be used afterwards.
        statement.statement.close();
    }
}
