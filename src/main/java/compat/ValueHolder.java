package compat;

/** Holds one value, here the context a cache directory is made in. */
public final class ValueHolder {
    /**
     * Mutable, so the value can be set or cleared after construction.
     */
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
