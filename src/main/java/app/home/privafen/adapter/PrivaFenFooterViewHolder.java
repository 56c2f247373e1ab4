/*
 * Fills the shared footer layout from a footer item after base sizing: a newsletter or website
 * item supplies the title, description and icon, and the website item also rotates the icon by an
 * angle read from an integer resource. The root view then gets a click handler that passes the
 * item to the adapter's function.
 */
package app.home.privafen.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.os.getoutside.R;

import app.home.model2.HomeItem2;

/**
 * Holds the get inspired footer view.
 */
public final class PrivaFenFooterViewHolder extends PrivaFenBaseViewHolder {

    @Override
    public void bindItem(@NotNull HomeItem2 item, @NotNull Function1<? super HomeItem2, Unit> listener) {
        // Sizing comes first for every item, articles included.
        super.bindItem(item, listener);
        if (item instanceof HomeItem2.Article) {
            // Articles return before any view or click handler is touched, so the layout keeps
            // what an earlier bind set.
            return;
        }
        // An item that is neither footer type skips both branches but still gets the click handler
        // below.
        if (item instanceof HomeItem2.SignUpToNewsletter) {
            HomeItem2.SignUpToNewsletter newsletter = (HomeItem2.SignUpToNewsletter) item;
            ((AppCompatTextView) containerView.findViewById(R.id.itemHomePrivaFenFooterTitle))
                    .setText(newsletter.title);
            ((AppCompatTextView) containerView.findViewById(R.id.itemHomePrivaFenFooterDescription))
                    .setText(newsletter.description);
            ((AppCompatImageView) containerView.findViewById(R.id.itemHomePrivaFenFooterIcon))
                    .setImageResource(newsletter.iconRes);
        } else if (item instanceof HomeItem2.VisitWebsite) {
            // setRotation takes degrees, and reading the angle from resources lets it vary by
            // configuration.
            HomeItem2.VisitWebsite website = (HomeItem2.VisitWebsite) item;
            ((AppCompatTextView) containerView.findViewById(R.id.itemHomePrivaFenFooterTitle))
                    .setText(website.title);
            ((AppCompatTextView) containerView.findViewById(R.id.itemHomePrivaFenFooterDescription))
                    .setText(website.description);
            ((AppCompatImageView) containerView.findViewById(R.id.itemHomePrivaFenFooterIcon))
                    .setImageResource(website.iconRes);
            ((AppCompatImageView) containerView.findViewById(R.id.itemHomePrivaFenFooterIcon))
                    .setRotation(containerView.getContext().getResources().getInteger(R.integer.image_view_rotation_180));
        }
        ((ConstraintLayout) containerView.findViewById(R.id.itemPrivaFenFooterCellRootView))
                .setOnClickListener(new PrivaFenFooterClickListener(listener, item));
    }

    public PrivaFenFooterViewHolder(@NotNull View containerView, @Nullable PrivaFenAdapterParams params) {
        super(containerView, params);
    }
}
