/*
 * Binds a list of DetailedItem cells into a RecyclerView for one HomeSection, optionally followed
 * by one "show more" footer row. getItemCount and getItemViewType decide whether a position is a
 * cell (type 1) or the footer (type 2). onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it. Binding reads three pieces of shared state: the items list, params
 * (cell width and selected position) and footerParams. setItems and a changed selected item both
 * call notifyDataSetChanged, so every visible row is rebound. Cell clicks go to the
 * HomeAdapterListener and footer clicks go to footerParams.footerClickListener.
 */
package app.home.adapter.activities;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import io.supercharge.shimmerlayout.ShimmerLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.dialog.UiExtensionsKt;
import app.extensions.ExtensionsKt;
import app.home.adapter2.HomeAdapterListener;
import app.home.model.DetailedItem;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.home.adapter.FacilitiesView;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection;
import uk.os.getoutside.R;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ActivitiesAdapter extends RecyclerView.Adapter {
    /**
     * Holds the property reference for selectedItem, built once in the static block.
     * setSelectedItem passes entry 0 to the delegate, which hands it on to afterChange.
     */
    public static final KProperty<Object>[] delegatedProperties;
    @NotNull
    public final HomeSection section;
    @NotNull
    public final HomeAdapterListener listener;
    /**
     * Fixed for the adapter's life: showFooter adds the extra last row and footerClickListener
     * receives footer clicks.
     */
    @NotNull
    public final FooterParams footerParams;
    @NotNull
    public ActivitiesAdapterParams params;
    @NotNull
    public final ReadWriteProperty selectedItemDelegate;
    @NotNull
    public List<DetailedItem> items;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl selectedItemProperty = new MutablePropertyReference1Impl(ActivitiesAdapter.class, "selectedItem", "getSelectedItem()I", 0);
        Reflection.mutableProperty1(selectedItemProperty);
        properties[0] = selectedItemProperty;
        delegatedProperties = properties;
    }

    // Observes the selected position and refreshes the list when it changes.
    public static final class SelectedItemObservable extends ObservableProperty {
        public final Object initialValue;
        public final ActivitiesAdapter adapter;

        /**
         * value becomes the delegate's starting value, and the given adapter is the one updated
         * and redrawn on a change.
         */
        public SelectedItemObservable(Object initialValue, Object value, ActivitiesAdapter activitiesAdapter) {
            super(value);
            this.initialValue = initialValue;
            this.adapter = activitiesAdapter;
        }

        /**
         * Runs after each write. When the position really changes, for example from -1 to 2, it
         * rebuilds params with copy mask 3: this keeps shouldHideFacilitiesView and
         * customizedCellWidth and takes 2 as selectedItem. It then redraws every row, so the old
         * cell loses its selected mark and the new one gains it. Writing the same position again
         * does nothing.
         */
        @Override
        public void afterChange(@NotNull KProperty property, Object oldValue, Object newValue) {
            Intrinsics.checkNotNullParameter(property, "property");
            int newPosition = ((Number) newValue).intValue();
            if (((Number) oldValue).intValue() != newPosition) {
                ActivitiesAdapter activitiesAdapter = this.adapter;
                activitiesAdapter.setParams(ActivitiesAdapterParams.copy(activitiesAdapter.params, false, null, newPosition, 3));
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Null arguments fail the Kotlin checks at once. params and the delegate both start at -1, so
     * they agree before the first selection.
     */
    public ActivitiesAdapter(@NotNull HomeSection section2, @NotNull HomeAdapterListener listener2, @NotNull FooterParams footerParams2) {
        Intrinsics.checkNotNullParameter(section2, "section");
        Intrinsics.checkNotNullParameter(listener2, "listener");
        Intrinsics.checkNotNullParameter(footerParams2, "footerParams");
        this.section = section2;
        this.listener = listener2;
        this.footerParams = footerParams2;
        this.params = new ActivitiesAdapterParams(false, null, -1);
        Integer initialValue = -1;
        this.selectedItemDelegate = new SelectedItemObservable(initialValue, initialValue, this);
        this.items = new ArrayList<>();
    }

    /**
     * When bit 4 of mask is set, the given footerParams is replaced by new FooterParams(false,
     * null, 2). With the bit clear the given value is used, and other bits are ignored.
     */
    public ActivitiesAdapter(HomeSection homeSection, HomeAdapterListener homeAdapterListener, FooterParams footerParams2, int mask) {
        this(homeSection, homeAdapterListener, (mask & 4) != 0 ? new FooterParams(false, null, 2) : footerParams2);
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer only when showFooter is set: five items give 5 rows without
        // a footer and 6 with one.
        return this.footerParams.showFooter ? this.items.size() + 1 : this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits just past the last item. With five items and a footer, position 5 is
        // type 2 and positions 0 to 4 are type 1; without a footer every position is type 1.
        return (this.footerParams.showFooter && this.items.size() == position) ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder comes from onCreateViewHolder, so it is either a cell or the footer. A footer
        // position equals items.size(), so items.get is only reached for cell positions.
        ActivitiesBaseViewHolder viewHolder = (ActivitiesBaseViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof ActivityViewHolder) {
            ActivityViewHolder activityHolder = (ActivityViewHolder) viewHolder;
            HomeSection homeSection = this.section;
            DetailedItem item = this.items.get(position);
            ActivitiesAdapterParams params2 = this.params;
            HomeAdapterListener listener2 = this.listener;
            Intrinsics.checkNotNullParameter(homeSection, "section");
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(params2, "params");
            Intrinsics.checkNotNullParameter(listener2, "listener");
            final View bindItem = activityHolder.itemView;
            // The width is applied only when customizedCellWidth is set. With null, the root
            // view's layout width is left as it stands.
            Number width = params2.customizedCellWidth;
            if (width != null) {
                int cellWidth = width.intValue();
                ((ConstraintLayout) (bindItem == null ? null : bindItem.findViewById(R.id.itemHomeActivityCellRootView))).getLayoutParams().width = cellWidth;
            }
            ((ShapeableImageView) (bindItem == null ? null : bindItem.findViewById(R.id.itemActivityCellImage))).setOnClickListener(new ActivityCellClickListener(listener2, item, position, homeSection));
            ((AppCompatTextView) (bindItem == null ? null : bindItem.findViewById(R.id.itemActivityCellTitle))).setText(item.title);
            // Events show a relative date text, passed together with isRecurring to
            // setTextWithMore.
            if (item.type == ActivityKind.EVENT) {
                View descriptionView = bindItem == null ? null : bindItem.findViewById(R.id.itemHomeActvityCellDescription);
                Intrinsics.checkNotNullExpressionValue(descriptionView, "itemHomeActvityCellDescription");
                AppCompatTextView description = (AppCompatTextView) descriptionView;
                Boolean isRecurring = item.isRecurring;
                Context context = activityHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                UiExtensionsKt.setTextWithMore(description, isRecurring, ExtensionsKt.relativeDateText(item, context));
                AppCompatTextView description2 = (AppCompatTextView) (bindItem == null ? null : bindItem.findViewById(R.id.itemHomeActvityCellDescription));
                Intrinsics.checkNotNullExpressionValue(description2, "");
                CharSequence text = description2.getText();
                Intrinsics.checkNotNullExpressionValue(text, "text");
                // Reads the text back after setTextWithMore, so the row is hidden when the text
                // that was actually set is empty, and shown otherwise.
                ExtensionsKt.setVisibleOrGone(description2, text.length() > 0);
            } else {
                // Other kinds show their plain description and make the row visible whatever that
                // description holds.
                AppCompatTextView description3 = (AppCompatTextView) (bindItem == null ? null : bindItem.findViewById(R.id.itemHomeActvityCellDescription));
                description3.setText(item.description);
                description3.setVisibility(View.VISIBLE);
            }
            // Routes hide the facilities row. Every other kind fills and shows it, so a recycled
            // view always gets its facilities visibility set.
            if (item.type == ActivityKind.ROUTE) {
                ((FacilitiesView) (bindItem == null ? null : bindItem.findViewById(R.id.itemActivtyCellFacilities))).setVisibility(View.GONE);
            } else {
                View facilitiesView = bindItem == null ? null : bindItem.findViewById(R.id.itemActivtyCellFacilities);
                Intrinsics.checkNotNullExpressionValue(facilitiesView, "itemActivtyCellFacilities");
                // The facility list is handed to FacilitiesView as an int array.
                FacilitiesView.updateFacilities$default((FacilitiesView) facilitiesView, ExtensionsKt.toIntArray(item.facilities), 0, false, 6);
                ((FacilitiesView) (bindItem == null ? null : bindItem.findViewById(R.id.itemActivtyCellFacilities))).setVisibility(View.VISIBLE);
            }
            // Image loading for the cell is handed to showPlaceholder, together with the item and
            // the shimmer layout around the image.
            View imageView = bindItem == null ? null : bindItem.findViewById(R.id.itemActivityCellImage);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemActivityCellImage");
            AppCompatImageView appCompatImageView = (AppCompatImageView) imageView;
            Context context2 = activityHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
            View shimmerLayout = bindItem == null ? null : bindItem.findViewById(R.id.itemActivityCellImageShimmer);
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "itemActivityCellImageShimmer");
            ExtensionsKt.showPlaceholder(appCompatImageView, context2, item, (ShimmerLayout) shimmerLayout);
            View selected = bindItem == null ? null : bindItem.findViewById(R.id.itemActivityCellSelectedImage);
            Intrinsics.checkNotNullExpressionValue(selected, "itemActivityCellSelectedImage");
            // Only the cell whose position equals params.selectedItem shows the selected mark;
            // with the initial -1, none does.
            ExtensionsKt.setVisibleOrGone(selected, position == params2.selectedItem);
            // The private indicator is only updated in MY_ACTIVITIES, where it shows for private
            // events and hides for everything else. In other sections its visibility is not
            // changed here.
            if (homeSection == HomeSection.MY_ACTIVITIES) {
                if (item.type == ActivityKind.EVENT && item.activityVisibility == ActivityVisibility.PRIVATE) {
                    View indicator = bindItem == null ? null : bindItem.findViewById(R.id.itemActivityCellPrivateIndicator);
                    Intrinsics.checkNotNullExpressionValue(indicator, "itemActivityCellPrivateIndicator");
                    ExtensionsKt.show(indicator);
                } else {
                    View indicator2 = bindItem == null ? null : bindItem.findViewById(R.id.itemActivityCellPrivateIndicator);
                    Intrinsics.checkNotNullExpressionValue(indicator2, "itemActivityCellPrivateIndicator");
                    ExtensionsKt.hide(indicator2);
                }
            }
        } else if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) viewHolder;
            HomeSection homeSection2 = this.section;
            // The callback captures the footer's own position, which equals items.size().
            ShowMoreCallback callback = new ShowMoreCallback(this, position);
            Intrinsics.checkNotNullParameter(homeSection2, "section");
            // The footer text follows the section's ordinal, with its own string for each of 0 to
            // 3. Any other ordinal leaves the text untouched.
            int ordinal = homeSection2.ordinal();
            View bindFooter = footerHolder.itemView;
            if (ordinal == 0) {
                ((AppCompatTextView) (bindFooter == null ? null : bindFooter.findViewById(R.id.textViewShowMore))).setText(footerHolder.itemView.getContext().getString(R.string.show_more_activities_footer_text));
            } else if (ordinal == 1) {
                ((AppCompatTextView) (bindFooter == null ? null : bindFooter.findViewById(R.id.textViewShowMore))).setText(footerHolder.itemView.getContext().getString(R.string.show_more_routes_footer_text));
            } else if (ordinal == 2) {
                ((AppCompatTextView) (bindFooter == null ? null : bindFooter.findViewById(R.id.textViewShowMore))).setText(footerHolder.itemView.getContext().getString(R.string.show_more_places_footer_text));
            } else if (ordinal == 3) {
                ((AppCompatTextView) (bindFooter == null ? null : bindFooter.findViewById(R.id.textViewShowMore))).setText(footerHolder.itemView.getContext().getString(R.string.show_more_events_footer_text));
            }
            // Clicks go through ShowMoreClickListener to the callback, and on to
            // footerParams.footerClickListener if it is set.
            footerHolder.itemView.setOnClickListener(new ShowMoreClickListener(callback));
        }
    }

    /**
     * Inflates the cell layout for type 1 and the show-more layout for type 2, the only types
     * getItemViewType returns. Any other type throws an IllegalStateException that names it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ActivitiesBaseViewHolder activitiesBaseViewHolder;
        if (viewType == 1) {
            activitiesBaseViewHolder = new ActivityViewHolder(ExtensionsKt.inflateLayout(parent, R.layout.item_home_activity_cell));
        } else if (viewType == 2) {
            activitiesBaseViewHolder = new FooterViewHolder(ExtensionsKt.inflateLayout(parent, R.layout.item_home_activity_cell_show_more));
        } else {
            throw new IllegalStateException(Intrinsics.stringPlus("unexpected viewType ", Integer.valueOf(viewType)));
        }
        return activitiesBaseViewHolder;
    }

    /**
     * Writing the delegate runs afterChange, which updates params and redraws only when the
     * position differs. params is then set again unconditionally, so params.selectedItem equals
     * position after every call, even when the delegate saw no change (for example after setParams
     * replaced params with another selection).
     */
    public final void setSelectedItem(int position) {
        this.selectedItemDelegate.setValue(this, delegatedProperties[0], position);
        this.params = ActivitiesAdapterParams.copy(this.params, false, null, position, 3);
    }

    /**
     * Redraws every row; an empty list leaves only the footer, if one is shown.
     */
    public final void setItems(@NotNull List<DetailedItem> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.items = value;
        notifyDataSetChanged();
    }

    /** The name the nearby-activities carousel uses for {@link #setItems}: shows the given list. */
    public final void submitList(@NotNull List<DetailedItem> value) {
        setItems(value);
    }

    /**
     * Replaces params without redrawing. afterChange follows its own call with
     * notifyDataSetChanged; any other caller must trigger a redraw itself for the change to show.
     */
    public final void setParams(@NotNull ActivitiesAdapterParams activitiesAdapterParams) {
        Intrinsics.checkNotNullParameter(activitiesAdapterParams, "<set-?>");
        this.params = activitiesAdapterParams;
    }
}
