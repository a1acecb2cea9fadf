package json;

/**
 * How a JSON string writes each char below 128: null for itself, else its escape.
 */
public final class EscapeTable {
    public static final String[] ESCAPE_TABLE = new String[128];

    static {
        for (int i = 0; i <= 31; i++) {
            ESCAPE_TABLE[i] = String.format("\\u%04x", i);
        }
        ESCAPE_TABLE['"'] = "\\\"";
        ESCAPE_TABLE['\\'] = "\\\\";
        ESCAPE_TABLE['\t'] = "\\t";
        ESCAPE_TABLE['\b'] = "\\b";
        ESCAPE_TABLE['\n'] = "\\n";
        ESCAPE_TABLE['\r'] = "\\r";
        ESCAPE_TABLE['\f'] = "\\f";
    }

    private EscapeTable() {
    }
}
