package com.google.android.gms.internal.measurement;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.j1_2;

import components.ComponentManagerInterface;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import scopes.FragmentComponentType;

/**
 * Coroutine launch and graph view model factories under shrunk names.
 */
public final class a6_2 {
    private a6_2() {
    }

    // launch(scope, context, block); bit 1 of defaults leaves the context empty.
    public static Job n(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }

    // The factory of a graph fragment: the graph's view models, else the fragment's default.
    public static j1_2 j(Fragment fragment, ViewModelProvider.Factory delegate) {
        Object component = ((ComponentManagerInterface) fragment).generatedComponent();
        return ((FragmentComponentType) component).fragmentFactory(fragment, delegate);
    }

    // Splash window: u hides the navigation bar, v lays the content out under the status bar,
    // t makes the status bar transparent.
    public static void u(android.app.Activity activity) {
        android.view.View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void v(android.app.Activity activity) {
        android.view.View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void t(android.app.Activity activity) {
        activity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    // Attaches a found view model's saved-state handle to the registry and lifecycle (platform's
    // TaggedHolder): the app's view models keep no saved-state handle, so there is none to attach.
    public static void c(Object viewModel, Object registry, Object lifecycle) {
    }
}
