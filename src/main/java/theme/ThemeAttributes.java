package theme;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

/** Theme attribute look-ups: Material's, by the names the app calls. */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    /** The theme's boolean at attr, or defaultValue when the theme does not define it. */
    public static boolean getBoolean(Context context, int attr, boolean defaultValue) {
        // Delegates straight to Material; defaultValue comes back when attr resolves to no
        // boolean.
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }
}
