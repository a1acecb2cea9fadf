package proto;

/** A message builder, as the data store's describing lambdas read it. */
public interface ProtoBuilder {
    /**
     * Both return Object, so callers cast the values themselves.
     */
    Object getStatus();

    Object getCount();
}
