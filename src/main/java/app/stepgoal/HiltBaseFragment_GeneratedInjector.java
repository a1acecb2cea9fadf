package app.stepgoal;

/**
 * The fragment component as the today fragment sees it.
 */
public interface HiltBaseFragment_GeneratedInjector {
}
