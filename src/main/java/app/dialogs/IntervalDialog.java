package app.dialogs;

import android.app.Activity;
import android.widget.NumberPicker;

import app.ads3.TaskCallback;
import app.stepcounter.background.DispatchFunction;
import dialogs.AppDialog;
import prefs.AppPreferences;
import views.ViewSizer;

import pedometer.tracker.pro.R;

/**
 * Step goal picker: goals from 500 to 30000 in steps of 500; OK hands the picker to the callback
 * handler (TaskCallback kind 4), Cancel closes.
 */
public class IntervalDialog extends AppDialog {
    public static final int GOAL_STEP = 500;
    public static final int GOAL_CHOICES = 60;

    public final DialogCallback callback;
    public final NumberPicker picker;

    public IntervalDialog(Activity activity, DialogCallback callback) {
        super(activity, R.layout.dialog_step_goal);
        this.callback = callback;
        picker = findViewById(R.id.picker_goal);
        String[] labels = new String[GOAL_CHOICES];
        for (int i = 0; i < GOAL_CHOICES; i++) {
            // Label i is (i + 1) * 500: index 0 shows 500, and index 59 shows 30000.
            labels[i] = String.valueOf((i + 1) * GOAL_STEP);
        }
        // Picker values are indexes into labels, not goals.
        picker.setMinValue(0);
        picker.setMaxValue(GOAL_CHOICES - 1);
        picker.setDisplayedValues(labels);
        // Starts on the saved goal, rounded down to the list (and kept within it).
        picker.setValue(Math.max(0, Math.min(GOAL_CHOICES - 1, AppPreferences.getGoal() / GOAL_STEP - 1)));
        // OK gets the picker itself, so the chosen index is read at click time, not now.
        ViewSizer.bindClick(findViewById(R.id.tv_ok), new TaskCallback(this, 4, picker));
        ViewSizer.bindClick(findViewById(R.id.tv_cancel), new DispatchFunction(4, this));
    }
}
