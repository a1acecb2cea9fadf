package fragment;

/** Hosts fragments; its controller is released when the host goes away. */
public class FragmentHost {
    /** What the host releases. */
    public interface Controller {
        void release();
    }

    /**
     * Null until assigned; released when the host goes away.
     */
    public Controller controller;
}
