package accessibility;

import android.view.View;

/** An accessibility action on a view; true when it was performed. */
public interface ViewCommand {
    /**
     * The caller learns from the result whether the action happened on this view.
     */
    boolean perform(View view);
}
