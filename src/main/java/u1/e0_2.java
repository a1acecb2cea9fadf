/*
 * Holds a query's text and a fixed-size array of its bound string arguments, filled by one-based
 * position.
 */
package u1;

/** A query and its bound arguments. */
public final class e0_2 {
    public final String sql;
    public final String[] args;

    private e0_2(String sql, int argumentCount) {
        this.sql = sql;
        this.args = new String[argumentCount];
    }

    public static e0_2 k(String sql, int argumentCount) {
        return new e0_2(sql, argumentCount);
    }

    public void q(int index) {
        // Index 1 fills args[0]; index 0, or one beyond the count, throws.
        args[index - 1] = null;
    }

    public void E(String value, int index) {
        args[index - 1] = value;
    }

    /** Releases the query. */
    public void o() {
    }
}
