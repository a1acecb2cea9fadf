package androidx.appcompat.widget;

/**
 * An AppCompat callback interface under its shrunk name; its members all have defaults.
 */
public interface r_2 {
}
