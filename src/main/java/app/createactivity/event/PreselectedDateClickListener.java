package app.createactivity.event;

import android.view.View;

import uk.co.norralio.getoutside.features.createActivity.event.CreateEventFragment;

/**
 * The preselected date is fixed at construction. When it changes, DateClickBinderLambda installs a
 * new listener rather than updating this one.
 */
public final class PreselectedDateClickListener implements View.OnClickListener {
    public final CreateEventFragment fragment;
    public final j0.f.a.k newDateWhichShouldBePreselected;

    public PreselectedDateClickListener(
        CreateEventFragment fragment,
        j0.f.a.k newDateWhichShouldBePreselected
    ) {
        this.fragment = fragment;
        this.newDateWhichShouldBePreselected = newDateWhichShouldBePreselected;
    }

    @Override
    public final void onClick(View view) {
        fragment.hideKeyboard();
        fragment.showDatePicker(newDateWhichShouldBePreselected);
    }
}
