/*
 * Text view that hides the end of long text behind a tappable read-more suffix and can show a
 * read-less suffix once expanded. setText keeps the full text and buffer type, and updateText
 * renders getDisplayableText, which chooses the full, collapsed or expanded form from trimMode,
 * the collapsed flag and measured line data. For line mode, setTextWithRespectToMaxLineCount
 * measures lines after the first layout, stores collapseIndex, lineCount and lastLineLength, and
 * renders again. The suffix carries TrimClickSpan, which posts a ReadMoreExpandRunnable when
 * tapped, and every render re-runs Linkify.ALL link detection.
 */
package uk.co.norralio.getoutside.core.platform.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import core.ui.res.attrs.AppStyleable;
import app.popup.ReadMoreExpandRunnable;
import app.popup.ReadMoreTextViewHolder;

import uk.os.getoutside.R;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import me.saket.bettermovementmethod.BetterLinkMovementMethod;

@Metadata
public final class ReadMoreTextView extends AppCompatTextView {
    public static final int UNSET = 0;
    /** The lines shown while collapsed when the layout gives no readMoreTrimLines. */
    public static final int DEFAULT_MAX_LINES = 3;
    @Nullable
    public CharSequence fullText;
    @Nullable
    public TextView.BufferType bufferType;
    public boolean showReadLess;
    public int collapseIndex;
    public int lastLineLength;
    public boolean collapsed;
    public int suffixLength;
    @Nullable
    public Function1<? super String, Unit> onLinkClickListener;
    public int lineCount;

    @NotNull
    public CharSequence trimCollapsedText;
    @NotNull
    public CharSequence trimExpandedText;
    @NotNull
    public final TrimClickSpan clickSpan;
    public int textColor;
    public int collapsedLength;
    public int maxLines;
    @Nullable
    public Typeface typeface;
    public int trimMode;

    @JvmOverloads
    public ReadMoreTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // These defaults hold when attrs is null; with attrs, showReadLess is re-read with a false
        // default, so it ends true only without layout attributes or when the layout sets it.
        showReadLess = true;
        collapsed = true;
        trimCollapsedText = "";
        trimExpandedText = "";
        clickSpan = new TrimClickSpan();
        Intrinsics.checkNotNullParameter(context, "context");
        // In the layout editor nothing is loaded, leaving the font null and maxLines, trimMode and
        // suffixLength at 0.
        if (!this.isInEditMode()) {
            this.typeface = ResourcesCompat.getFont(context, R.font.gothic_a1_semi_bold);
            // Without attrs, maxLines stays 0 rather than 3, so line mode collapses after the
            // first line, and both suffix texts stay empty.
            if (attrs != null) {
                TypedArray styledAttributes = this.getContext().obtainStyledAttributes(attrs, AppStyleable.ReadMoreTextView);
                Intrinsics.checkNotNullExpressionValue(styledAttributes, "context.obtainStyledAttr…yleable.ReadMoreTextView)");

                collapsedLength = styledAttributes.getInt(4, 240);
                int trimCollapsedTextId = styledAttributes.getResourceId(2, R.string.read_more);
                int trimExpandedTextId = styledAttributes.getResourceId(3, R.string.read_less);

                trimCollapsedText = getResources().getString(trimCollapsedTextId);
                Intrinsics.checkNotNullExpressionValue(trimCollapsedText, "resources.getString(resourceIdTrimCollapsedText)");
                trimExpandedText = getResources().getString(trimExpandedTextId);
                Intrinsics.checkNotNullExpressionValue(trimExpandedText, "resources.getString(resourceIdTrimExpandedText)");
                maxLines = styledAttributes.getInt(5, 3);
                this.textColor = styledAttributes.getColor(0, ContextCompat.getColor(getContext(), R.color.primary));
                showReadLess = styledAttributes.getBoolean(1, false);
                this.trimMode = styledAttributes.getInt(6, 0);
                styledAttributes.recycle();
            }

            // Counts the "… " joiner (2 chars) on top of the suffix text plus a further 5; for a
            // 9-character suffix text this gives 16.
            this.suffixLength = trimCollapsedText.length() + 2 + 5;
        }
    }

    // Trim mode 0 trims by lines, trim mode 1 by characters.
    private final CharSequence getDisplayableText() {
        CharSequence displayableText;
        switch (this.trimMode) {
            case 0:
                // In line mode collapseIndex stays 0 until measured and is -1 when the text has
                // fewer lines than maxLines; either way the full text shows.
                displayableText = this.fullText != null && this.collapseIndex > 0 ? (this.collapsed ? (this.lineCount <= this.maxLines ? this.fullText : this.getCollapsedText()) : this.getExpandedText()) : this.fullText;
                break;
            case 1:
                // Example: with collapsedLength 240, a 300-character text shows collapsed or
                // expanded, while a 240-character one always shows whole.
                displayableText = this.fullText != null && this.fullText.length() > this.collapsedLength ? (this.collapsed ? this.getCollapsedText() : this.getExpandedText()) : this.fullText;
                break;
            default:
                displayableText = this.fullText;
        }

        return displayableText;
    }

    public final CharSequence getCollapsedText() {
        int trimEndIndex = this.fullText == null ? 0 : this.fullText.length();
        switch (this.trimMode) {
            case 0:
                // Makes room for the suffix on the last visible line. Example: collapseIndex 120,
                // lastLineLength 40 and suffixLength 16 keep 104 characters; with lastLineLength
                // 10 only the last character before collapseIndex is dropped, keeping 119.
                trimEndIndex = this.lastLineLength > this.suffixLength ? this.collapseIndex - this.suffixLength : this.collapseIndex - 1;
                if (trimEndIndex < 0) {
                    ++trimEndIndex;
                }
                break;
            case 1:
                // Keeps collapsedLength + 1 characters, e.g. 241 for 240, before the ellipsis.
                trimEndIndex = this.collapsedLength + 1;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.fullText, 0, trimEndIndex)
                .append("… ")
                .append(this.trimCollapsedText);
        SpannableStringBuilder s = spannableStringBuilder;
        Intrinsics.checkNotNullExpressionValue(s, "s");
        return this.applyClickSpan(s, this.trimCollapsedText);
    }

    private final int getLastLineLengthIndex() {
        // Characters on the last visible line: with line ends 50, 100 and 130 and maxLines 3, this
        // is 130 - 100 = 30; it is 0 when maxLines is 0 or the text has fewer lines.
        return this.maxLines > 0 && this.getLineCount() >= this.maxLines ? getLayout().getLineEnd(this.maxLines - 1) - getLayout().getLineEnd(this.maxLines - 2) : 0;
    }

    public final CharSequence getExpandedText() {
        // Without read-less, expanding shows the bare full text with no suffix to collapse it
        // again.
        if (!this.showReadLess) {
            return this.fullText;
        } else {
            CharSequence text = this.fullText;
            if (text != null) {
                SpannableStringBuilder s = new SpannableStringBuilder(text, 0, text.length())
                        .append(" ").append(this.trimExpandedText);
                Intrinsics.checkNotNullExpressionValue(s, "s");
                text = this.applyClickSpan(s, this.trimExpandedText);
            }

            return text;
        }
    }

    public final CharSequence applyClickSpan(SpannableStringBuilder builder, CharSequence text) {
        // Spans the last text.length() characters, which are the suffix the caller just appended.
        builder.setSpan(this.clickSpan, builder.length() - text.length(), builder.length(), 33);
        return builder;
    }

    public final void updateText() {
        // Calls the superclass directly so the displayed, possibly trimmed text does not overwrite
        // fullText through the override below.
        super.setText(getDisplayableText(), this.bufferType);
        setMovementMethod(getLinkMovementMethod());
        // Color 0 is transparent, so tapping the suffix or a link shows no highlight.
        setHighlightColor(0);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getOnLinkClickListener() {
        return (Function1<String, Unit>) this.onLinkClickListener;
    }

    public final void setOnLinkClickListener(@Nullable Function1<? super String, Unit> listener) {
        this.onLinkClickListener = listener;
    }

    private final LinkMovementMethod getLinkMovementMethod() {
        TextView view = this;
        // Builds a fresh BetterLinkMovementMethod on every render and runs Linkify over the text
        // just set, so links are found again after each collapse or expand.
        BetterLinkMovementMethod linkMethod = BetterLinkMovementMethod.newInstance();

        TextView[] views = new TextView[]{view};
        for (int index = 0; index < views.length; ++index) {
            TextView current = views[index];
            current.setMovementMethod(linkMethod);
            Linkify.addLinks(current, Linkify.ALL);
        }

        linkMethod.setOnLinkClickListener(new ReadMoreTextViewHolder(this));
        Intrinsics.checkNotNullExpressionValue(linkMethod, "linkify(Linkify.ALL, thi…       true\n            }");
        return linkMethod;
    }

    @Override
    public void setText(@Nullable CharSequence text, @NotNull TextView.BufferType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Null becomes an empty string; earlier measurements such as collapseIndex and lineCount
        // are kept, not reset.
        this.fullText = text == null ? (CharSequence) "" : text;
        this.bufferType = type;
        this.updateText();
    }

    public final void setTextWithRespectToMaxLineCount(@NotNull Spannable spannableText) {
        Intrinsics.checkNotNullParameter(spannableText, "spannableText");
        CharSequence currentText = this.getText();
        boolean isEmpty = currentText == null || currentText.length() == 0;

        // Only measures when the view shows no text yet; otherwise the call does nothing and the
        // current text stays.
        if (isEmpty) {
            this.setText((CharSequence) spannableText);
            final ViewTreeObserver observer = this.getViewTreeObserver();
            final ReadMoreTextView textView = this;
            // Measures the lines once laid out, then trims the text accordingly.
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Layouts with no lines yet are ignored; the first one with lines removes the
                    // listener so measuring happens once.
                    if (getLineCount() > 0) {
                        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int layoutLineCount = getLineCount();
                        textView.lineCount = layoutLineCount;
                        if (textView.getLayout() != null) {
                            textView.lastLineLength = textView.getLastLineLengthIndex();
                            int endIndex;
                            // Chooses the cut point: maxLines 0 cuts after the first line,
                            // maxLines within the line count after line maxLines (e.g. maxLines 3
                            // over five lines ending at 40, 82, 120 gives 120), and more than the
                            // laid-out lines gives -1, which shows the whole text.
                            if (textView.maxLines == 0) {
                                endIndex = textView.getLayout().getLineEnd(0);
                            } else if (1 <= textView.maxLines && textView.maxLines <= layoutLineCount) {
                                endIndex = textView.getLayout().getLineEnd(textView.maxLines - 1);
                            } else {
                                endIndex = -1;
                            }

                            textView.collapseIndex = endIndex;
                            textView.updateText();
                        }
                    }

                }
            });
        }

    }

    public final void setTextWithoutRespectToMaxLineCount(@NotNull Spannable spannableText) {
        Intrinsics.checkNotNullParameter(spannableText, "spannableText");
        // Skips measuring, so in line mode the text shows whole unless earlier measurements
        // remain.
        this.setText((CharSequence) spannableText);
    }

    public final class TrimClickSpan extends ClickableSpan {

        @Override
        public void onClick(@NotNull View widget) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            ReadMoreTextView textView = ReadMoreTextView.this;
            // Posts the work instead of doing it inside the click, so it runs after the current
            // touch event has been handled.
            textView.post(new ReadMoreExpandRunnable(textView));
        }

        @Override
        public void updateDrawState(@NotNull TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            // Not calling the superclass leaves out ClickableSpan's default link color and
            // underline, so the suffix uses textColor and the configured font.
            ds.setColor(textColor);
            ds.setTypeface(typeface);
        }
    }
}
