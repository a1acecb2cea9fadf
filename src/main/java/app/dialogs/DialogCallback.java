package app.dialogs;

/**
 * The owner a goal dialog reports its choice to; the dialog's handler reads the owner's fields.
 */
public interface DialogCallback {
}
