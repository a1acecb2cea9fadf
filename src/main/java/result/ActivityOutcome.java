package result;

import android.content.Intent;

/** An activity's result: its code and data. */
public final class ActivityOutcome {
    public final int resultCode;
    public final Intent data;

    /**
     * resultCode is as the activity set it; data may be null.
     */
    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
