/*
 * Observer that applies a Boolean to the enabled state of the fragment's create menu item, so the
 * item can be tapped only while the value is true.
 */
package app.createactivity;

import android.view.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.createActivity.CreateActivityFragment;

public final class MenuItemEnabler extends Lambda implements Function1 {
    public final CreateActivityFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        CreateActivityFragment createActivityFragment = this.fragment;
        int DEFAULT_INDEX = CreateActivityFragment.DEFAULT_INDEX;
        MenuItem createMenuItem = createActivityFragment.getCreateMenuItem();
        // A null Boolean is rejected with an exception rather than treated as false.
        Intrinsics.checkNotNullExpressionValue(bool, "enabled");
        createMenuItem.setEnabled(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public MenuItemEnabler(CreateActivityFragment createActivityFragment) {
        super(1);
        this.fragment = createActivityFragment;
    }
}
