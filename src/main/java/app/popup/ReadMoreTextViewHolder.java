package app.popup;

import uk.co.norralio.getoutside.core.platform.view.ReadMoreTextView;

/**
 * Only keeps a reference to the view; it declares no methods of its own.
 */
public final class ReadMoreTextViewHolder implements g0.a.a.a.c_2 {
    public final ReadMoreTextView readMoreTextView;

    public ReadMoreTextViewHolder(ReadMoreTextView readMoreTextView) {
        this.readMoreTextView = readMoreTextView;
    }
}
