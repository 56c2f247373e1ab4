/*
 * Maps index 0 to ImageProvider.CAMERA and index 1 to ImageProvider.GALLERY. It passes that choice
 * to the ResultListener held in presenter and then dismisses the AlertDialog held in dialog.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import com.github.dhaval2404.imagepicker.listener.ResultListener;

/**
 * Click listener shared by the camera and gallery options of the image source dialog.
 */
public final class DialogOptionClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Both presenter and dialog are held as Object and cast at each click.
     */
    public final Object presenter;
    public final Object dialog;

    public DialogOptionClickListener(int index, Object presenter, Object dialog) {
        this.index = index;
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        // The listener receives the choice first, and only then is the dialog dismissed.
        if (index == 0) {
            ((ResultListener) this.presenter).onResult(ImageProvider.CAMERA);
            ((AlertDialog) this.dialog).dismiss();
        } else if (index == 1) {
            ((ResultListener) this.presenter).onResult(ImageProvider.GALLERY);
            ((AlertDialog) this.dialog).dismiss();
        } else {
            // Any other index throws NullPointerException.
            throw null;
        }
    }
}
