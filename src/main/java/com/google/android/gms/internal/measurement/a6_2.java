package com.google.android.gms.internal.measurement;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentManagerInterface;

import scopes.FragmentComponentType;

/**
 * The graph fragments' view model factory and the splash window's bars.
 */
public final class a6_2 {
    private a6_2() {
    }

    // The factory of a graph fragment: the graph's view models, else the fragment's default.
    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        // Throws ClassCastException if the fragment is no component owner or its component is no
        // FragmentComponentType.
        Object component = ((ComponentManagerInterface) fragment).generatedComponent();
        return ((FragmentComponentType) component).fragmentFactory(fragment, delegate);
    }

    // Splash window: the navigation bar hidden, the content laid out under a transparent status bar.
    public static void hideNavigationBar(android.app.Activity activity) {
        android.view.View decor = activity.getWindow().getDecorView();
        // The flags are ORed into the current ones, so flags already set stay. With
        // IMMERSIVE_STICKY, a swipe shows the bar for a moment without clearing the hidden flag.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void layoutUnderStatusBar(android.app.Activity activity) {
        android.view.View decor = activity.getWindow().getDecorView();
        // LAYOUT_STABLE keeps the insets fixed while bars show or hide, and LAYOUT_FULLSCREEN
        // starts the content under the status bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void makeStatusBarTransparent(android.app.Activity activity) {
        // Only the colour changes; the content goes under the bar only with layoutUnderStatusBar's
        // flags.
        activity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    // Attaches a found view model's saved-state handle to the registry and lifecycle (platform's
    // TaggedHolder): the app's view models keep no saved-state handle, so there is none to attach.
    public static void c(Object viewModel, Object registry, Object lifecycle) {
    }
}
