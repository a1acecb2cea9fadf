package insets;

import android.view.View;

import padding.PaddingState;

import viewcompat.WindowInsetsWrapper;

/**
 * Applies window insets to a view, given the view's padding before any inset.
 */
public interface InsetsListener {
    /**
     * padding is the view's own padding from before any inset was applied.
     */
    WindowInsetsWrapper applyWindowInsets(View view, WindowInsetsWrapper insets, PaddingState padding);
}
