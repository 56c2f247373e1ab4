/*
 * Opens the things to do list for a chosen ThingsToDoWithLocation. The list view model is attached
 * to the host first, then the fragment navigates with that value as the direction's first
 * argument.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.thingstodo.list.ThingsToDoListViewModel;

import uk.co.norralio.getoutside.features.home.HomeFragment;
import uk.co.norralio.getoutside.features.home.model.ThingsToDoWithLocation;

public final class ThingsToDoHandler extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public ThingsToDoHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ThingsToDoWithLocation location = (ThingsToDoWithLocation) obj;
        HomeFragment homeFragment = this.fragment;

        HomeFragment fragment = homeFragment;
        ThingsToDoWithLocation thingsToDoWithLocation = location;
        fragment.attachViewModelToHost(ThingsToDoListViewModel.class);
        // Unlike the ThingsToDoListEvent branch of HomeEventHandler, which passes null, this
        // passes the selected data along.
        NavigateToThingsToDoList direction = new NavigateToThingsToDoList(thingsToDoWithLocation, null);
        fragment.navigateSafely(direction);
        return Unit.INSTANCE;
    }
}
