package typeface;

/**
 * One font of a font family: its index in the collection and whether it is enabled.
 */
public final class FontEntry {
    /**
     * Both fixed at construction; FontStyleReader reads the same two properties.
     */
    public final int index;
    public final boolean enabled;

    public FontEntry(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }
}
