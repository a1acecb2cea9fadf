package androidx.appcompat.widget;

/**
 * An AppCompat callback interface under its shrunk name; its members all have defaults.
 */
public interface x1_2 {
}
