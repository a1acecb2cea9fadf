/*
 * LiveData Observer that forwards each changed value to a UnitConsumer. Every method switches on
 * kind, but all branches do the same work: the constructor stores the callback, onChanged passes
 * the value to it, equals compares callbacks and hashCode returns the callback's hash. Two
 * wrappers around equal callbacks are therefore equal whatever their kinds, so an equivalent
 * wrapper matches a registered one in observer lookups that use equals.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.reporting.encoders.Preconditions;

import app.callbacks.UnitConsumer;

import app.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    /**
     * Tag chosen by the creator. The constructor has cases for 0 to 8 and the other methods for 0
     * to 7, but every value, listed or not, reaches the same code.
     */
    public final int kind;
    /**
     * Receives every value. Its equality and hash code define the wrapper's own.
     */
    public final UnitConsumer callback;

    public ObserverWrapper(int kind, UnitConsumer callback) {
        this.kind = kind;
        // Every branch, including default, assigns the callback, so the final field is always set
        // whatever kind is passed.
        switch (kind) {
            case 0:
                this.callback = callback;
                break;
            case 1:
                this.callback = callback;
                break;
            case 2:
                this.callback = callback;
                break;
            case 3:
                this.callback = callback;
                break;
            case 4:
                this.callback = callback;
                break;
            case 5:
                this.callback = callback;
                break;
            case 6:
                this.callback = callback;
                break;
            case 7:
                this.callback = callback;
                break;
            case 8:
                this.callback = callback;
                break;
            default:
                this.callback = callback;
                break;

        }
    }

    @Override
    public final void onChanged(Object value) {
        // kind never changes what happens here. Each branch calls accept once with the value as
        // received, including null.
        switch (kind) {
            case 0:
                callback.accept(value);
                break;
            case 1:
                callback.accept(value);
                break;
            case 2:
                callback.accept(value);
                 break;

            case 3:
                callback.accept(value);
                break;
            case 4:
                callback.accept(value);
                break;
            case 5:
                callback.accept(value);
                break;
            case 6:
                callback.accept(value);
                break;
            case 7:
                callback.accept(value);
                break;
            default:
                callback.accept(value);
                break;
        }}

    @Override
    public final boolean equals(Object o) {
        // Only callbacks are compared. For example, wrappers of kind 2 and kind 5 around the same
        // consumer are equal, because kind is ignored.
        switch (kind) {
            case 0:
                if (o instanceof Observer && o instanceof FunctionAdapter
                        && Preconditions.areEqual(callback, ((ObserverWrapper) (FunctionAdapter) o).callback)) {
                    return true;
                }
                break;
            case 1:
                if (o instanceof Observer && o instanceof FunctionAdapter
                        && Preconditions.areEqual(callback, ((ObserverWrapper) (FunctionAdapter) o).callback)) {
                    return true;
                }
                break;
            case 2:
                if (o instanceof Observer && o instanceof FunctionAdapter
                        && Preconditions.areEqual(callback, ((ObserverWrapper) (FunctionAdapter) o).callback)) {
                    return true;
                }
                break;
            case 3:
                if (o instanceof Observer && o instanceof FunctionAdapter
                        && Preconditions.areEqual(callback, ((ObserverWrapper) (FunctionAdapter) o).callback)) {
                    return true;
                }
                break;
            case 4:
                if (o instanceof Observer && o instanceof FunctionAdapter
                        && Preconditions.areEqual(callback, ((ObserverWrapper) (FunctionAdapter) o).callback)) {
                    return true;
                }
                break;
            case 5:
                if (o instanceof Observer && o instanceof FunctionAdapter
                        && Preconditions.areEqual(callback, ((ObserverWrapper) (FunctionAdapter) o).callback)) {
                    return true;
                }
                break;
            case 6:
                if (o instanceof Observer && o instanceof FunctionAdapter
                        && Preconditions.areEqual(callback, ((ObserverWrapper) (FunctionAdapter) o).callback)) {
                    return true;
                }
                break;
            case 7:
                if (o instanceof Observer && o instanceof FunctionAdapter
                        && Preconditions.areEqual(callback, ((ObserverWrapper) (FunctionAdapter) o).callback)) {
                    return true;
                }
                break;
            default:
                if (o instanceof Observer && o instanceof FunctionAdapter
                        && Preconditions.areEqual(callback, ((ObserverWrapper) (FunctionAdapter) o).callback)) {
                    return true;
                }
                break;

        }
        // Reached when o is null, is not both an Observer and a FunctionAdapter, or holds a
        // callback that is not equal.
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only the callback's hash, matching equals, so equal wrappers share a hash code as
        // HashMap and HashSet require.
        switch (kind) {
            case 0:
                return callback.hashCode();
            case 1:
                return callback.hashCode();
            case 2:
                return callback.hashCode();
            case 3:
                return callback.hashCode();
            case 4:
                return callback.hashCode();
            case 5:
                return callback.hashCode();
            case 6:
                return callback.hashCode();
            case 7:
                return callback.hashCode();
            default:
                return callback.hashCode();
        }
        }
}
