package text;

/**
 * String building helpers.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /** Appends value and suffix and returns the whole text. */
    public static String finish(StringBuilder sb, String value, String suffix) {
        // Appends to sb itself, so sb keeps the appended text afterwards.
        return sb.append(value).append(suffix).toString();
    }
}
