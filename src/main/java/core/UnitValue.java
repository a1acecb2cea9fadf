package core;

/**
 * The single "no value" result that the app's function objects return.
 */
public final class UnitValue {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        // Prints the same text as Kotlin's Unit.
        return "kotlin.Unit";
    }
}
