/*
 * MutableLiveData that records in an AtomicBoolean whether setValue has ever been called. The flag
 * is set before the value is dispatched, and nothing shown resets it.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EventLiveData extends MutableLiveData {
    public final AtomicBoolean hasValue = new AtomicBoolean(false);

    public EventLiveData() {
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        throw null;
    }

    @Override
    public final void setValue(Object value) {
        // The flag is raised before super.setValue dispatches, so observers run with the flag
        // already true.
        hasValue.set(true);
        super.setValue(value);
    }
}
