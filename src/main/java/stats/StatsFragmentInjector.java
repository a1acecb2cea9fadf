package stats;

/**
 * Injector of the statistics fragments.
 */
public interface StatsFragmentInjector extends app.stats.FragmentComponent {
}
