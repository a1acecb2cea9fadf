package steps;

/**
 * The fragment component as the steps fragment sees it.
 */
public interface FragmentComponentEntryPoint {
}
