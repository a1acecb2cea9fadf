package proto;

/** A stored message, as the data store's describing lambdas read it. */
public interface ProtoMessage {
    /**
     * Each returns Object, for the describing lambdas to cast as they need.
     */
    Object describe();

    Object summary();

    Object name();
}
