package q7;

/** A holder's state object. */
public final class f_2 {
}
