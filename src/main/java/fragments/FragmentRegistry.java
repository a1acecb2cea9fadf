package fragments;

import android.os.Bundle;

import java.util.ArrayList;

/** A fragment host's registry: its listeners and the state it saves with the activity. */
public final class FragmentRegistry {
    public final ArrayList<Object> listeners = new ArrayList<>();
    public final Bundle state = new Bundle();

    /** A copy of the registry's state, as saved with the activity. */
    public Bundle saveAllState() {
        // A copy, so later puts into state don't alter what was saved.
        return new Bundle(state);
    }
}
