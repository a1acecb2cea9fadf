package dialogs;

import android.content.Context;
import android.widget.EditText;

import app.stepcounter.background.DispatchFunction;
import app.stepgoal.FragmentRef;
import app.stepgoal.GoalActionTask;
import views.ViewSizer;

import pedometer.tracker.pro.R;

/**
 * Typed step goal: OK saves the number entered as today's goal (as the picker does) and closes;
 * OK on an empty field only closes. Cancel closes.
 */
public final class GoalInputDialog extends AppDialog {
    public final FragmentRef ref;
    public final EditText input;

    public GoalInputDialog(Context context, FragmentRef ref) {
        super(context, R.layout.dialog_goal_input);
        this.ref = ref;
        input = findViewById(R.id.edt_goal);
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // Trimmed, so a field of spaces counts as empty and only closes the dialog.
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                // parseInt throws on non-digits or on a number beyond int range, and the dialog
                // then stays open.
                new GoalActionTask(ref.fragment, Integer.parseInt(text), 0).call();
            }
            dismiss();
        });
        ViewSizer.bindClick(findViewById(R.id.tv_cancel), new DispatchFunction(4, this));
    }
}
