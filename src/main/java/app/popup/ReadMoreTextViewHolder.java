package app.popup;

import android.widget.TextView;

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

    /**
     * A link in the text was tapped: the view's link listener gets the URL. The tap counts as
     * handled, so the movement method opens nothing itself.
     */
    @Override
    public boolean onClick(TextView textView, String url) {
        kotlin.jvm.functions.Function1<String, kotlin.Unit> listener = readMoreTextView.getOnLinkClickListener();
        if (listener != null) {
            listener.invoke(url);
        }
        return true;
    }
}
