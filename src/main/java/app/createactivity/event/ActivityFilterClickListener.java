/*
 * Click handler for the activity-filter control: each click casts the fragment's view model to
 * CreateEventViewModel and asks it to open location search with ActivityFilter.AllEvents.INSTANCE,
 * ignoring the clicked view.
 */
package app.createactivity.event;

import android.view.View;

import uk.co.norralio.getoutside.features.createActivity.event.CreateEventFragment;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;

public final class ActivityFilterClickListener implements View.OnClickListener {
    public final CreateEventFragment fragment;

    public ActivityFilterClickListener(CreateEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((CreateEventViewModel) fragment.requireViewModel()).openLocationSearch(ActivityFilter.AllEvents.INSTANCE);
    }

}
