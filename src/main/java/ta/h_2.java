package ta;

/** The unit value (Kotlin's Unit under its shrunk name): what a block that returns nothing gives. */
public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
