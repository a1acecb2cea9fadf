/*
 * Creates EntryOptions from a parcel via CREATOR: while the parcel position is below the bound
 * returned by t4_2.A, each int read goes to t4_2.y; the bound then goes to t4_2.h.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.t4_2;

/** An entry's options, a safe-parcel object whose fields are all skipped when read. */
public final class EntryOptions {
    public static final Parcelable.Creator<EntryOptions> CREATOR = new Parcelable.Creator<EntryOptions>() {
        @Override
        public EntryOptions createFromParcel(Parcel parcel) {
            int end = t4_2.A(parcel);
            while (parcel.dataPosition() < end) {
                t4_2.y(parcel, parcel.readInt());
            }
            t4_2.h(parcel, end);
            // The result carries nothing read from the parcel.
            return new EntryOptions();
        }

        @Override
        public EntryOptions[] newArray(int size) {
            return new EntryOptions[size];
        }
    };
}
