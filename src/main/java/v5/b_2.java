package v5;

/** The values of a named entry. */
public class b_2 {
}
