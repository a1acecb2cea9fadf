/*
 * A stateless singleton CreationExtras whose get returns null for every key, for creating view
 * models without extras.
 */
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Creation extras with no entries.
 */
public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();

    private EmptyCreationExtras() {
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return null;
    }
}
