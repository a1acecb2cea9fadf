package layout;

/** The contract the app's base layouts declare; ConstraintLayout already provides what it asks. */
public interface LayoutContract {
}
