package values;

/** A stored value a data store hands to its readers and writers. */
public interface ValueHolder {
}
