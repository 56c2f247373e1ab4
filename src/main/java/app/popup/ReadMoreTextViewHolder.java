package app.popup;

import uk.co.norralio.getoutside.core.platform.view.ReadMoreTextView;
import me.saket.bettermovementmethod.BetterLinkMovementMethod;

/**
 * Only keeps a reference to the view; it declares no methods of its own.
 */
public final class ReadMoreTextViewHolder implements BetterLinkMovementMethod.OnLinkClickListener {
    public final ReadMoreTextView readMoreTextView;

    public ReadMoreTextViewHolder(ReadMoreTextView readMoreTextView) {
        this.readMoreTextView = readMoreTextView;
    }
}
