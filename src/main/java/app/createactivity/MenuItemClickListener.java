/*
 * Toolbar menu listener for the create-activity screen that calls the fragment's onReady when the
 * create item is tapped.
 */
package app.createactivity;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.createActivity.CreateActivityFragment;

public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final CreateActivityFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CreateActivityFragment createActivityFragment = this.fragment;
        int DEFAULT_INDEX = CreateActivityFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(createActivityFragment, "this$0");
        // Items are matched by id against the fragment's create menu item; any other item does
        // nothing.
        if (menuItem.getItemId() == createActivityFragment.getCreateMenuItem().getItemId()) {
            createActivityFragment.onReady();
        }
        // Returns true for every item, so each click counts as handled, including ones that did
        // nothing.
        return true;
    }

    public MenuItemClickListener(CreateActivityFragment createActivityFragment) {
        this.fragment = createActivityFragment;
    }
}
