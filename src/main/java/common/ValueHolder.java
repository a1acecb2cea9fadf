package common;

/** One entry of a ToStringBuilder: an optional name, a value, and the next entry. */
public final class ValueHolder {
    public String name;
    public Object value;
    /**
     * Entries form a singly linked list through next.
     */
    public ValueHolder next;
}
