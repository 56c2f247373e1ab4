package app.common.dialog;

/**
 * Answers from a consent dialog: its privacy link, and its positive and negative buttons.
 */
public interface DialogListener {

    /** The privacy link in the dialog's text was tapped. */
    void onPrivacyLinkClick();

    /** The user agreed. */
    void onPositiveClick();

    /** The user declined. */
    void onNegativeClick();
}
