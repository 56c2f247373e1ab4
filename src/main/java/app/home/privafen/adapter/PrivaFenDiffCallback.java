/*
 * Single stateless DiffUtil callback, shared by every PrivaFenAdapter through its static instance.
 */
package app.home.privafen.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.home.model2.HomeItem2;

public final class PrivaFenDiffCallback extends DiffUtil.ItemCallback<HomeItem2> {
    @NotNull
    public static final PrivaFenDiffCallback INSTANCE = new PrivaFenDiffCallback();

    // Compares the whole items.
    @Override
    public boolean areContentsTheSame(HomeItem2 oldItem, HomeItem2 newItem) {
        // Checked only for pairs already judged to be the same item; it relies on HomeItem2's
        // equals, and a mismatch makes the adapter rebind that position.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Articles match on their link; the two footer items match on their type alone.
     */
    @Override
    public boolean areItemsTheSame(HomeItem2 oldItem, HomeItem2 newItem) {
        // Mixed types never match, so an Article against a VisitWebsite is false and DiffUtil
        // treats it as a removal plus an insertion; two articles with null urls do match.
        return oldItem instanceof HomeItem2.Article && newItem instanceof HomeItem2.Article
                ? Intrinsics.areEqual(((HomeItem2.Article) oldItem).url, ((HomeItem2.Article) newItem).url)
                : oldItem instanceof HomeItem2.SignUpToNewsletter && newItem instanceof HomeItem2.SignUpToNewsletter
                || oldItem instanceof HomeItem2.VisitWebsite && newItem instanceof HomeItem2.VisitWebsite;
    }
}
