package controllers;

/** An on/off state that a deferred task switches off. */
public class StateController {
    /**
     * Read directly; setActive(false) is how the deferred task switches it off.
     */
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
