package reflection;

/** A property a delegate is read for. */
public interface KProperty {
}
