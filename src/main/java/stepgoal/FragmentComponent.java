package stepgoal;

import app.stepgoal.HiltBaseFragment_GeneratedInjector;

/**
 * Injector of the today fragment.
 */
public interface FragmentComponent extends HiltBaseFragment_GeneratedInjector {
}
