/*
 * Static string helpers: one formats with a prefix of an argument array, the other concatenates.
 */
package text;

import java.util.Arrays;

/**
 * String helpers: format with the first count arguments, and concatenation.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(Object[] args, int count, String format, String message) {
        // Only the first count arguments reach String.format. For example, three args with count 2
        // drop the third, and a count past the length pads with nulls.
        String result = String.format(format, Arrays.copyOf(args, count));
        if (result == null) {
            throw new NullPointerException(message);
        }
        return result;
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
