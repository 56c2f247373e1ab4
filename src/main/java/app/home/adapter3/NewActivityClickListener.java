/*
 * Click handler for the bottom section of an activities home item. A click reports the section's
 * newActivityKind and newActivityVisibility to HomeActivityListener.onActivityVisibilityChanged.
 */
package app.home.adapter3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.home.HomeActivityListener;

import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem;

public final class NewActivityClickListener implements View.OnClickListener {
    public final HomeActivityListener newActivityClickListener;
    public final HomeItem.Activities.BottomSection bottomSection;

    public NewActivityClickListener(HomeActivityListener homeActivityListener, HomeItem.Activities.BottomSection bottomSection) {
        this.newActivityClickListener = homeActivityListener;
        this.bottomSection = bottomSection;
    }

    @Override
    public final void onClick(View view) {
        HomeActivityListener newActivityClickListener = this.newActivityClickListener;
        HomeItem.Activities.BottomSection bottomSection = this.bottomSection;
        Intrinsics.checkNotNullParameter(newActivityClickListener, "$newActivityClickListener");
        Intrinsics.checkNotNullParameter(bottomSection, "$bottomSection");
        // Both values are read from the bottom section when the click happens, not when the
        // handler is built, so they reflect that object at the moment of the click.
        newActivityClickListener.onActivityVisibilityChanged(bottomSection.newActivityKind, bottomSection.newActivityVisibility);
    }
}
