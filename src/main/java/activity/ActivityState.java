package activity;

import android.content.Intent;
import android.os.Parcel;

/** An activity result read back from its parcel: the result code and, if any, the data. */
public final class ActivityState {
    public final int resultCode;
    public final Intent data;

    public ActivityState(Parcel parcel) {
        this.resultCode = parcel.readInt();
        // Read in the order written: the result code, then a marker int where zero means no intent
        // follows.
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }
}
