package compat;

import android.content.ClipDescription;
import android.net.Uri;

/** Content a keyboard commits (InputContentInfo), as the compat wrapper reads it. */
public interface ContentInfoImpl {
    ClipDescription getDescription();

    /**
     * Returned as Object, so the caller casts it.
     */
    Object getInputContentInfo();

    Uri getContentUri();

    Uri getLinkUri();

    void requestPermission();
}
