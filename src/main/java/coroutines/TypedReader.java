package coroutines;

/** A value holder that can be read. */
public interface TypedReader extends values.ValueHolder {
}
