package uk.co.norralio.getoutside.features.terms;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.saket.bettermovementmethod.BetterLinkMovementMethod;

/**
 * A TextView that shows a piece of HTML with links (such as terms_of_service_placeholder, filled
 * with the terms and privacy URLs) and makes the links clickable. A tapped link is first reported
 * to the listener given with the text, then opened the usual way (a view intent for its URL).
 */
public class OSLinkTextView extends AppCompatTextView {

    public OSLinkTextView(@NonNull Context context) {
        super(context);
    }

    public OSLinkTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OSLinkTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the HTML with underlined links and no click listener. */
    public final void setLinkText(@NonNull String html) {
        setLinkText(html, true, null);
    }

    /** Shows the HTML with underlined links; each tapped link's URL goes to onLinkClick. */
    public final void setLinkText(@NonNull String html, @Nullable Function1<? super String, Unit> onLinkClick) {
        setLinkText(html, true, onLinkClick);
    }

    /**
     * Shows the HTML; its links are underlined only when underlineLinks is true. Each tapped
     * link's URL goes to onLinkClick, when given, before the link is opened.
     */
    public final void setLinkText(@NonNull String html, boolean underlineLinks, @Nullable Function1<? super String, Unit> onLinkClick) {
        SpannableString text = new SpannableString(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        if (!underlineLinks) {
            // Each link span is replaced by one for the same URL that draws no underline.
            for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                text.removeSpan(span);
                text.setSpan(new PlainUrlSpan(span.getURL()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
        BetterLinkMovementMethod movementMethod = BetterLinkMovementMethod.newInstance();
        movementMethod.setOnLinkClickListener((textView, url) -> {
            if (onLinkClick != null) {
                onLinkClick.invoke(url);
            }
            // false: the link is then opened by its span.
            return false;
        });
        setMovementMethod(movementMethod);
    }

    /** A link drawn in the link colour without an underline. */
    static final class PlainUrlSpan extends URLSpan {
        PlainUrlSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            super.updateDrawState(paint);
            paint.setUnderlineText(false);
        }
    }
}
