/*
 * Dialog button listener that does nothing; its one shared INSTANCE serves as the cancel button,
 * leaving closing to the dialog itself.
 */
package app.activity.carousel;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
