package db;

/**
 * A mutable cell that lambdas share: value holds the object, cancelSignal a pending cancel action.
 */
public final class OperationHolder {
    /**
     * Plain non-volatile fields with no locking; sharing them across threads needs ordering from
     * outside.
     */
    public Object value;
    public Object cancelSignal;
}
