package androidx.lifecycle;

/** ViewModel under its shrunk name. */
public abstract class g1_2 extends ViewModel {
    /** Clears the view model. */
    public void b() {
        // Clearing is routed through here, so an override can add work before or after it.
        clear();
    }
}
