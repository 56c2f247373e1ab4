package unnamed;

import android.view.View;

/**
 * Click listener shared by the camera and gallery options of the image source dialog.
 */
public final class DialogOptionClickListener implements View.OnClickListener {
    public final int index;
    public final Object presenter;
    public final Object dialog;

    public DialogOptionClickListener(int index, Object presenter, Object dialog) {
        this.index = index;
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 passes CAMERA and index 1 passes GALLERY. In both cases the presenter is called
        // before the dialog is dismissed. Any other index throws NullPointerException.
        int index = this.index;
        if (index == 0) {
            ((a0.c.b.a.d.b) this.presenter).a(a0.c.b.a.c.a.CAMERA);
            ((z.c.c.i) this.dialog).dismiss();
        } else if (index == 1) {
            ((a0.c.b.a.d.b) this.presenter).a(a0.c.b.a.c.a.GALLERY);
            ((z.c.c.i) this.dialog).dismiss();
        } else {
            throw null;
        }
    }
}
