/*
 * Builds a modal popup list of PopupMenuModel titles anchored to the given view with bottom-end
 * gravity. The constructor first resolves flag bits into a default background, offset and layout.
 * It then sets up the adapter and measures each item to size the popup. Finally it applies
 * position and background and routes item clicks through PopupItemClickListener.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.os.getoutside.R;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

public final class DropDownMenu extends ListPopupWindow
{

	/**
	 * Binds each row to its model's title; the row layout's root view must be a TextView or the
	 * cast in getView fails.
	 */
	public static final class DropDownMenuAdapter extends ArrayAdapter<PopupMenuModel> {

		@Override
		public @NotNull View getView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
			Intrinsics.checkNotNullParameter(parent, "parent");
			TextView view = (TextView)super.getView(position, convertView, parent);
			PopupMenuModel popupMenuModel = getItem(position);
			view.setText(popupMenuModel == null ? null : popupMenuModel.title);
			return view;
		}

      public DropDownMenuAdapter(@NotNull Context context, int layoutId, @NotNull List<PopupMenuModel> items) {
			super(context, layoutId, items);
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(items, "items");
      }


   }

	public DropDownMenu(
			Context context,
			View anchor,
			int verticalOffset,
			List<PopupMenuModel> list,
			int backgroundDrawableId,
			int layoutId,
			int flags
	){
		super(
				context,
				null,
				R.attr.listPopupWindowStyle,
				0
		);
		// Flag bits replace arguments with defaults: 16 picks the default background drawable, 4
		// forces a zero vertical offset and 32 picks the default row layout, so flags 20 applies
		// the first two.
		if((flags & 0b10000) != 0){
			backgroundDrawableId = R.drawable.drop_down_menu_background;
		}
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(anchor, "anchor");
		Intrinsics.checkNotNullParameter(list, "list");
		if((flags & 0b100) != 0){
			verticalOffset = 0;
		}
		if((flags & 0b100000) != 0){
			layoutId = R.layout.view_drop_down_item;
		}
		adapter = new DropDownMenuAdapter(context, layoutId, list);
		setAdapter(adapter);
		FrameLayout frameLayout = new FrameLayout(context);
		int minWidth = context.getResources().getDimensionPixelSize(R.dimen.dropDownMenuMinWidth);
		int width = 0;
		// BEGIN measure code to find max width of any item
			int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			int count = adapter.getCount();
			int viewType = 0;
			View view = null;
			// Each row is measured unconstrained and the widest sets the width, raised to minWidth
			// if smaller: rows of 180 and 240 px with a 200 px minimum give 240, and rows all
			// under 200 give 200.
			for (int i = 0; i < count; i++) {
				int positionType = adapter.getItemViewType(i);
				// A row view is reused as convertView only while the view type stays the same; on
				// a type change it is dropped so getView builds a fresh one.
				if (positionType != viewType) {
					view = null;
					viewType = positionType;
				}
				view = adapter.getView(i, view, frameLayout);
				view.measure(widthMeasureSpec, heightMeasureSpec);
				int itemWidth = view.getMeasuredWidth();
				if (itemWidth > width) {
					width = itemWidth;
				}
			}
		// END measure code to find max width of any item
		setWidth(width < minWidth ? minWidth : width);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setModal(true);
		setAnchorView(anchor);
		setDropDownGravity(Gravity.BOTTOM | Gravity.END);
		setHorizontalOffset(-context.getResources().getDimensionPixelOffset(R.dimen.padding_moderate_big_even));
		setVerticalOffset(verticalOffset);
		// A zero id sets no background, leaving what the popup style gives.
		if(backgroundDrawableId != 0){
			Drawable drawable = ContextCompat.getDrawable(context, backgroundDrawableId);
			setBackgroundDrawable(
				drawable
			);
		}
		setOnItemClickListener(new PopupItemClickListener(this));
	}

	@NotNull
	public final DropDownMenuAdapter adapter;



}
