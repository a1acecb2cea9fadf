package r0;

/** A role marker of the app's multi-role holder. */
public interface c_2 {
}
