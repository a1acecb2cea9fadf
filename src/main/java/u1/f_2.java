package u1;

/** Inserts one kind of entity. */
public abstract class f_2 {
    public final a0_2 database;

    /**
     * All inserts go through the given database; it is fixed at construction.
     */
    protected f_2(a0_2 database) {
        this.database = database;
    }

    /** Inserts the entity. */
    public abstract void t(Object entity);
}
