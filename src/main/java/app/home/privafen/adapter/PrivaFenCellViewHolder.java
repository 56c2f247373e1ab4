/*
 * Binds an article into an inspired cell: after base sizing, it attaches a click handler carrying
 * the article, fills the title and reading time, starts the image shimmer on a rounded placeholder
 * background, and loads the image URL with a callback that stops the shimmer once the fetch ends.
 */
package app.home.privafen.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.supercharge.shimmerlayout.ShimmerLayout;

import uk.co.norralio.getoutside.core.extension.RoundedImageView;
import uk.os.getoutside.R;

import app.extensions.ExtensionsKt;
import app.home.model2.HomeItem2;

/**
 * Holds the get-inspired cell view.
 */
public final class PrivaFenCellViewHolder extends PrivaFenBaseViewHolder {

    @Override
    public void bindItem(@NotNull HomeItem2 item, @NotNull Function1<? super HomeItem2, Unit> listener) {
        // Runs first for every item type, so sizing applies even to the items rejected below.
        super.bindItem(item, listener);
        if (!(item instanceof HomeItem2.Article)) {
            // Non-article items get only sizing; their views keep whatever an earlier bind put
            // there.
            return;
        }
        ((ConstraintLayout) containerView.findViewById(R.id.itemPrivaFenCellRootView))
                .setOnClickListener(new PrivaFenCellClickListener(listener, item));
        HomeItem2.Article article = (HomeItem2.Article) item;
        ((AppCompatTextView) containerView.findViewById(R.id.itemPrivaFenCellTitle)).setText(article.title);
        ((AppCompatTextView) containerView.findViewById(R.id.itemPrivaFenCellDescription))
                .setText(article.readingTime);
        ((ShimmerLayout) containerView.findViewById(R.id.itemPrivaFenImageShimmer)).startShimmerAnimation();
        // The shimmer is started before the load so that it animates until the stopper callback
        // fires.
        ShimmerLayout shimmer = (ShimmerLayout) containerView.findViewById(R.id.itemPrivaFenImageShimmer);
        Context context = itemView.getContext();
        shimmer.setBackground(ExtensionsKt.getDrawableCompat(context, R.drawable.shimmer_rounded_placeholder));
        RoundedImageView image = (RoundedImageView) containerView.findViewById(R.id.itemPrivaFenImage);
        // The stopper holds this holder and finds the shimmer again through containerView when the
        // result arrives.
        ExtensionsKt.loadImageUrl(image, article.imageUrl, R.drawable.photo_placeholder, true,
                new PrivaFenCellShimmerStopper(this));
    }

    public PrivaFenCellViewHolder(@NotNull View containerView, @Nullable PrivaFenAdapterParams params) {
        super(containerView, params);
    }
}
