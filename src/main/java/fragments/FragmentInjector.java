package fragments;

import steps.FragmentComponentEntryPoint;

/**
 * Injector of the steps fragment.
 */
public interface FragmentInjector extends FragmentComponentEntryPoint {
}
