package f6;

/** A component (the primary part a provider builds). */
public class g_2 {
}
