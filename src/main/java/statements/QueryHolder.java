package statements;

/**
 * A reusable statement of a database: its SQL and the database it runs on.
 */
public abstract class QueryHolder {
    public final Object database;

    public QueryHolder(Object database) {
        this.database = database;
    }

    /**
     * Returns the statement text; each subclass supplies its own.
     */
    public abstract String getSql();
}
