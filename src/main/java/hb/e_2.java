package hb;

/** A reference to a property (Kotlin's KProperty under its shrunk name). */
public interface e_2 extends reflection.KProperty {
}
