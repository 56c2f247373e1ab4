/*
 * Turns a tap on its view into a request to show the facilities dialog, reaching the view model
 * through the fragment it was built with.
 */
package app.createplace.ui;

import android.view.View;

import uk.co.norralio.getoutside.features.createActivity.place.CreatePlaceFragment;

/**
 * Click handler that opens the facilities dialog through the view model.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final CreatePlaceFragment fragment;

    public ActionClickListener(CreatePlaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The cast assumes the fragment's view model is a CreatePlaceViewModel, and a view model
        // of any other type throws ClassCastException on the first tap.
        CreatePlaceViewModel createPlaceViewModel = (CreatePlaceViewModel) this.fragment.getViewModel();
        createPlaceViewModel.showFacilities();
    }
}
