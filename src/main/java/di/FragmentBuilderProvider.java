/*
 * Object provider whose get returns a new RetainedLifecycle on every call.
 */
package di;

import provision.ObjectProvider;

import scopes.RetainedLifecycle;

public final class FragmentBuilderProvider implements ObjectProvider {
    @Override
    public final Object get() {
        return new RetainedLifecycle();
    }
}
