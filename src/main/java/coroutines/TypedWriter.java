package coroutines;

/** A value holder that can be written. */
public interface TypedWriter extends values.ValueHolder {
}
