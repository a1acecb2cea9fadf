/*
 * Lists three dot styles, each bundling a float size, one of the DotsAttrs tables and four int
 * settings fixed at construction.
 */
package app.dots;

public enum DotsStyle {
    /**
     * DEFAULT has twice the size of SPRING and WORM, and the highest or tied-highest value in
     * every int field.
     */
    DEFAULT(
            8f,
            DotsAttrs.defaultAttrs,
            2,
            4,
            5,
            3
    ),
    SPRING(
            4f,
            DotsAttrs.springAttrs,
            1,
            4,
            5,
            2
    ),
    WORM(
            4f,
            DotsAttrs.wormAttrs,
            1,
            3,
            4,
            2
    );

    public final float dotSize;

    public final int[] attrIds;

    public final int motion;

    public final int spacing;

    public final int dotsCount;

    public final int scale;

    DotsStyle(
            float dotSize,
            int[] attrIds,
            int motion,
            int spacing,
            int dotsCount,
            int scale
    ) {
        this.dotSize = dotSize;
        // The array is stored as given, not copied, so each constant shares its table with
        // DotsAttrs.
        this.attrIds = attrIds;
        this.motion = motion;
        this.spacing = spacing;
        this.dotsCount = dotsCount;
        this.scale = scale;
    }
}
