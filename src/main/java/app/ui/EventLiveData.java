package app.ui;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.w_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data that records whether any value has been set.
 */
public final class EventLiveData extends h0_2 {
    public final AtomicBoolean hasValue = new AtomicBoolean(false);

    public EventLiveData() {
    }

    @Override
    public final void d(w_2 owner, i0_2 observer) {
        // Observing through an owner always fails with a NullPointerException.
        throw null;
    }

    @Override
    public final void j(Object value) {
        // The flag is set before the value is dispatched to observers.
        hasValue.set(true);
        super.j(value);
    }
}
