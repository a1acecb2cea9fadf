/* Stand-in Google Play services Tasks piece under its shrunk name (not served here); only app/support/TaggedHolder.kt, which no job reaches, names it. */
package k6;

/** A task completed by its owner. */
public final class o_2 extends h_2 {
    public Object result;
    public boolean complete;

    @Override
    public boolean isComplete() {
        return complete;
    }

    /** Completes the task with its result. */
    public void complete(Object value) {
        result = value;
        complete = true;
    }
}
