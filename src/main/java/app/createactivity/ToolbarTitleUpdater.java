/*
 * Observer that applies CreateActivityToolbarData to the create-activity screen. The action button
 * text becomes the create menu item's title, and the toolbar title becomes the Toolbar's title.
 */
package app.createactivity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import uk.co.norralio.getoutside.features.createActivity.CreateActivityFragment;
import uk.os.getoutside.R;

public final class ToolbarTitleUpdater extends Lambda implements Function1 {
    public final CreateActivityFragment fragment;

    @Override
    public Object invoke(Object obj) {
        CreateActivityToolbarData createActivityToolbarData = (CreateActivityToolbarData) obj;
        Intrinsics.checkNotNullParameter(createActivityToolbarData, "it");
        CreateActivityFragment createActivityFragment = this.fragment;
        int DEFAULT_INDEX = CreateActivityFragment.DEFAULT_INDEX;
        // The menu item is updated first, then the toolbar is looked up in the fragment's current
        // view.
        createActivityFragment.getCreateMenuItem().setTitle(createActivityToolbarData.actionButtonText);
        CreateActivityFragment createActivityFragment2 = this.fragment;
        String str = createActivityToolbarData.toolbarTitle;
        Objects.requireNonNull(createActivityFragment2);
        Intrinsics.checkNotNullParameter(str, "title");
        // If the fragment has no view, or the view has no toolbar with that id, the lookup yields
        // null and setTitle throws, so this must run while the view exists.
        View view = createActivityFragment2.getView();
        ((Toolbar) (view == null ? null : view.findViewById(R.id.createActivityToolbar))).setTitle(str);
        return Unit.INSTANCE;
    }

    public ToolbarTitleUpdater(CreateActivityFragment createActivityFragment) {
        super(1);
        this.fragment = createActivityFragment;
    }
}
