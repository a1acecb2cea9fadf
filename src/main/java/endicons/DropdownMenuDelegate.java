package endicons;

import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;

/** The dropdown end icon of a text field, checked while its popup shows. */
public final class DropdownMenuDelegate {
    public final AutoCompleteTextView autoCompleteView;
    public final CompoundButton endIcon;
    /**
     * Nothing in this class reads or writes this flag.
     */
    public boolean popupShowing;

    public DropdownMenuDelegate(AutoCompleteTextView autoCompleteView, CompoundButton endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    /**
     * Only the icon's checked state changes; popupShowing is left as it is, so callers keep the
     * two in step.
     */
    public void setEndIconChecked(boolean checked) {
        endIcon.setChecked(checked);
    }
}
