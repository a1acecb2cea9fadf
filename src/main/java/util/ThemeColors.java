package util;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/** Theme colour look-ups: Material's, by the names the app calls. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The theme's colour at attr, or defaultColor when the theme does not define it. */
    public static int getColor(Context context, int attr, int defaultColor) {
        return MaterialColors.getColor(context, attr, defaultColor);
    }

    /** A task that has already failed with e. */
    public static tasks.ResultTask failedTask(Exception e) {
        tasks.TaskImpl task = new tasks.TaskImpl();
        // Complete on return: listeners added later run at once, and getResult throws
        // TaskExecutionException wrapping e.
        task.setException(e);
        return task;
    }
}
