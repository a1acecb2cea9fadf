package typeface;

/**
 * Reads a font entry's index in its collection and whether it is enabled.
 */
public interface FontStyleReader {
    /**
     * entry is typed Object, so implementations must cast it themselves.
     */
    int getIndex(Object entry);

    boolean isEnabled(Object entry);
}
