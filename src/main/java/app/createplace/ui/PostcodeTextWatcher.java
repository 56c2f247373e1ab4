/*
 * Keeps the view model's organizer name updated from a text field, passing the text of each edit
 * through the fragment's trimmedText helper.
 */
package app.createplace.ui;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.features.createActivity.place.CreatePlaceFragment;

/**
 * Sends the organiser to the view model after every edit. Only afterTextChanged acts; the other two
 * callbacks do nothing.
 */
public final class PostcodeTextWatcher implements TextWatcher {
    public final CreatePlaceFragment fragment;
    public final CreatePlaceViewModel viewModel;

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }

    public PostcodeTextWatcher(CreatePlaceViewModel createPlaceViewModel, CreatePlaceFragment fragment) {
        this.viewModel = createPlaceViewModel;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // Runs once per completed edit. The editable, which may be null, goes to trimmedText
        // unchanged, and the result replaces the previous organizer name.
        this.viewModel.setOrganizerName(CreatePlaceFragment.trimmedText(fragment, editable));
    }
}
