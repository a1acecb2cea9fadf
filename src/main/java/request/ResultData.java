package request;

import android.os.Parcel;

/** A pending result's target, read back from its parcel: who asked, and the request code. */
public final class ResultData {
    public final String who;
    public final int requestCode;

    public ResultData(Parcel parcel) {
        // Read order must match the write order: who first, then the request code.
        this.who = parcel.readString();
        this.requestCode = parcel.readInt();
    }
}
