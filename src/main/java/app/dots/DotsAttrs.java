/*
 * Holds three int tables that DotsStyle hands to its constants, one per style. Each table is in
 * ascending order. wormAttrs equals defaultAttrs without its first and last entries, and
 * springAttrs shares five values with both. The arrays are public and shared, so writing to one
 * changes every style that holds it.
 */
package app.dots;

public abstract class DotsAttrs {
    public static final int[] defaultAttrs = new int[]{
            2130903430,
            2130903463,
            2130903464,
            2130903465,
            2130903467,
            2130903468,
            2130903469,
            2130903470,
            2130904192,
    };

    public static final int[] wormAttrs = new int[]{
            2130903463,
            2130903464,
            2130903465,
            2130903467,
            2130903468,
            2130903469,
            2130903470,
    };

    public static final int[] springAttrs = new int[]{
            2130903463,
            2130903464,
            2130903465,
            2130903466,
            2130903467,
            2130903468,
            2130903471,
            2130904047,
            2130904092,
    };

}
