/*
 * RecyclerView adapter that shows each SelectableTag as a TextView chip. onCreateViewHolder
 * inflates item_selectable_tag. onBindViewHolder reads the tag at that position from the mutable
 * tags list, styles it by its selected flag and attaches a listener that reports the tag to
 * onTagClick. The list starts empty and nothing here calls a notify method, so whoever replaces
 * tags must tell RecyclerView.
 */
package app.review.addreview.bindings.tags;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.os.getoutside.R;

public final class SelectableTagAdapter extends RecyclerView.Adapter<SelectableTagViewHolder> {
    @NotNull
    public final Function1<SelectableTag, Unit> onTagClick;
    @NotNull
    public List<SelectableTag> tags;

    /*
        Binds the tag's name, colours by selection state, and click listener.
     */
    @Override
    public void onBindViewHolder(SelectableTagViewHolder selectableTagViewHolder, int position) {
        SelectableTagViewHolder holder = selectableTagViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SelectableTag tag = this.tags.get(position);
        Function1<SelectableTag, Unit> onTagClick = this.onTagClick;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(onTagClick, "listener");
        // The item layout's root must be a TextView, because any other root view fails this cast.
        TextView textView = (TextView) holder.itemView;
        // Selected tags get neutral1 text on the selected background; other tags get secondary
        // text on the normal background.
        Pair pair = tag.selected ? new Pair(R.color.neutral1, R.drawable.tag_background_selected) : new Pair(R.color.secondary, R.drawable.tag_background_normal);
        int textColorRes = ((Number) pair.getFirst()).intValue();
        int backgroundRes = ((Number) pair.getSecond()).intValue();
        textView.setText(tag.tagName);
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setTextColor(ExtensionsKt.getColorInt(context, textColorRes));
        textView.setBackgroundResource(backgroundRes);
        // A new listener is built on every bind, so a recycled view reports the tag it shows now,
        // not the one it was first bound to.
        holder.itemView.setOnClickListener(new SelectableTagClickListener(onTagClick, tag));
    }

    /*
        Inflates a tag item.
     */
    @Override
    public SelectableTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectableTagViewHolder selectableTagViewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        selectableTagViewHolder = new SelectableTagViewHolder(ExtensionsKt.inflateLayout(parent, R.layout.item_selectable_tag));
        return selectableTagViewHolder;
    }

    public SelectableTagAdapter(@NotNull Function1<? super SelectableTag, Unit> listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The cast only narrows the declared type, because a listener that accepts a supertype of
        // SelectableTag can also take a SelectableTag.
        this.onTagClick = (Function1<SelectableTag, Unit>) listener;
        this.tags = new ArrayList<>();
    }

    /*
        Returns the number of tags.
     */
    @Override
    public int getItemCount() {
        return this.tags.size();
    }
}
