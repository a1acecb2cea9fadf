package text;

import common.ValueHolder;

/** Builds "ClassName{a=1, b}" from the entries chained after head; tail is the last one. */
public final class ToStringBuilder {
    public final String className;
    public final ValueHolder head = new ValueHolder();
    /**
     * Starts at the head sentinel, which holds no entry of its own.
     */
    public Object tail = head;

    public ToStringBuilder(String className, int unused) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        String separator = "";
        // Starts after the head sentinel, so head itself is never printed.
        for (ValueHolder entry = head.next; entry != null; entry = entry.next) {
            text.append(separator);
            // The separator is empty only before the first entry, so commas appear between entries
            // and not before the first.
            separator = ", ";
            if (entry.name != null) {
                text.append(entry.name).append('=');
            }
            // Appended through StringBuilder, so a null value prints as null.
            text.append(entry.value);
        }
        return text.append('}').toString();
    }
}
