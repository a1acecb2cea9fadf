package views;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * View helpers: visibility and click binding to a one-argument function.
 */
public final class ViewSizer {
    private ViewSizer() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // GONE rather than INVISIBLE, so the view also gives up its layout space.
        view.setVisibility(View.GONE);
    }

    // Used once the step service is started; it hides like hide.
    public static void update(View view) {
        view.setVisibility(View.GONE);
    }

    public static void bindClick(View view, Function1 onClick) {
        // All four binders do the same thing. Each replaces any earlier click listener and passes
        // the clicked view to onClick.
        view.setOnClickListener(v -> onClick.invoke(v));
    }

    public static void setOnClick(View view, Function1 onClick) {
        view.setOnClickListener(v -> onClick.invoke(v));
    }

    public static void setOnClickSafe(View view, Function1 onClick) {
        view.setOnClickListener(v -> onClick.invoke(v));
    }

    public static void apply(View view, Function1 onClick) {
        view.setOnClickListener(v -> onClick.invoke(v));
    }
}
