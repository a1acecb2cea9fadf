package mapping;

import android.widget.TextView;

import app.callbacks.UnitConsumer;

/**
 * Element mappers: CHILD_MAPPER takes a view group's child as the TextView it is.
 */
public final class Mappers {
    public static final UnitConsumer CHILD_MAPPER = new UnitConsumer() {
        @Override
        public Object apply(Object child) {
            // A child that is not a TextView throws ClassCastException; a null child passes
            // through.
            return (TextView) child;
        }
    };

    private Mappers() {
    }
}
