package mellario.utils;

/**
 * Told when the user confirms a dialog.
 */
public interface DialogSureCallback {
    /**
     * Runs after the dialog has been dismissed, from the button's click.
     */
    void sure();
}
