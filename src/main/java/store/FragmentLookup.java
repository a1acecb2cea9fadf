package store;

import fragments.FragmentFallbackOwner;

/** Finds an added fragment by its who. */
public interface FragmentLookup {
    /**
     * Matches who exactly; only fragments already added can be found.
     */
    FragmentFallbackOwner findByWho(String who);
}
