package app.stats;

/**
 * The fragment component as the statistics fragments see it.
 */
public interface FragmentComponent {
}
