/*
 * Holds a fixed array of eight int attribute identifiers.
 */
package di;

public abstract class AttrIds {
    public static final int[] attrIds = {2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426};
}
