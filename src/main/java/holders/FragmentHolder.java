package holders;

import kotlin.Lazy;

/**
 * A lazily produced owner (fragment or activity) of view model stores.
 */
public interface FragmentHolder extends Lazy {
}
