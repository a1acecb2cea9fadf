package padding;

/**
 * A view's padding (relative: start and end), as insets are added to it.
 */
public final class PaddingState {
    /**
     * Not final, so the recorded padding can grow as insets are added.
     */
    public int start;
    public int top;
    public int end;
    public int bottom;

    public PaddingState(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
