package t;

/** A solver row. */
public class g_2 {
}
