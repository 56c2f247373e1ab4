package app.home.privafen.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.home.model2.HomeItem;

public final class PrivaFenDiffCallback extends DiffUtil.ItemCallback<HomeItem> {
    @NotNull
    public static final PrivaFenDiffCallback INSTANCE = new PrivaFenDiffCallback();

    // Compares the whole items.
    @Override
    public boolean areContentsTheSame(HomeItem oldItem, HomeItem newItem) {
        // Whole-item equality: any field change makes the contents count as different.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Articles match on their link; the two footer items match on their type alone.
     */
    @Override
    public boolean areItemsTheSame(HomeItem oldItem, HomeItem newItem) {
        // An article never matches a footer item, and the two footer types never match each other.
        // Any two items of the same footer type always match, so each footer type behaves as a
        // single item.
        return oldItem instanceof HomeItem.Article && newItem instanceof HomeItem.Article
                ? Intrinsics.areEqual(((HomeItem.Article) oldItem).link, ((HomeItem.Article) newItem).link)
                : oldItem instanceof HomeItem.SignUpToNewsletter && newItem instanceof HomeItem.SignUpToNewsletter
                || oldItem instanceof HomeItem.VisitWebsite && newItem instanceof HomeItem.VisitWebsite;
    }
}
