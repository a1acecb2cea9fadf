package f6;

/** A component provided beside the primary one. */
public class k_2 {
}
