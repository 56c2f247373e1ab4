/*
 * ListAdapter that shows tags as rows using the item_recent_review_tag layout, compared with
 * TagDiffCallback. While binding, the holder's root is searched by id for the count and title text
 * views. The count is formatted through the tag_count_placeholder string resource. Rows come from
 * the list submitted to the ListAdapter.
 */
package app.tag.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import uk.os.getoutside.R;

import androidx.recyclerview.widget.ListAdapter;

public final class TagAdapter extends ListAdapter {
    @NotNull
    public List<Tag> tags;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TagViewHolder tagViewHolder = (TagViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(tagViewHolder, "holder");
        // getItem reads the ListAdapter's currently submitted list at this position.
        Object n = getItem(i);
        Intrinsics.checkNotNullExpressionValue(n, "getItem(position)");
        Tag tag = (Tag) n;
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The count is passed as an Integer format argument, and getString formats it with
        // String.format rules, so the resource needs a placeholder that accepts an integer.
        View view = tagViewHolder.containerView;
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.item_recent_review_tag_count))).setText(tagViewHolder.containerView.getResources().getString(R.string.tag_count_placeholder, Integer.valueOf(tag.count)));
        // The title shows the tag name as it is.
        View view2 = tagViewHolder.containerView;
        ((AppCompatTextView) (view2 != null ? view2.findViewById(R.id.item_recent_review_tag_title) : null)).setText(tag.name);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view-type argument is ignored, so every row inflates the same layout.
        return new TagViewHolder(ExtensionsKt.inflateLayout(viewGroup, R.layout.item_recent_review_tag));
    }

    public TagAdapter() {
        super(TagDiffCallback.INSTANCE);
        this.tags = new ArrayList<>();
    }
}
