/*
 * Click listener for the home row's edit icon. Each click runs the holder's onEditClicked callback
 * with no arguments, apart from the row click that reports the item.
 */
package app.location.list.holders;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HomeEditClickListener implements View.OnClickListener {
    public final HomeLocationViewHolder holder;

    public HomeEditClickListener(HomeLocationViewHolder homeLocationViewHolder) {
        holder = homeLocationViewHolder;
    }

    @Override
    public final void onClick(View view) {
        HomeLocationViewHolder homeLocationViewHolder = holder;
        Intrinsics.checkNotNullParameter(homeLocationViewHolder, "this$0");
        homeLocationViewHolder.onEditClicked.invoke();
    }
}
