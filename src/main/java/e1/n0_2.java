package e1;

/** A registered handler entry. */
public final class n0_2 {
    public final Handler a;

    public n0_2(Handler a) {
        this.a = a;
    }

    /** Answers whether it handled the event. */
    public interface Handler {
        boolean p();
    }
}
