package d2;

/** The options of a named entry. */
public class o_2 {
}
