package app.createactivity.event;

import android.text.Editable;
import android.text.TextWatcher;

import uk.co.norralio.getoutside.features.createActivity.event.CreateEventFragment;

/**
 * Passes the web link through trimmedText to the view model after every edit. Only
 * afterTextChanged acts, and it also fires on programmatic setText.
 */
public final class EventLocationTextWatcher implements TextWatcher {
    public final CreateEventViewModel viewModel;
    public final CreateEventFragment fragment;

    public EventLocationTextWatcher(
        CreateEventViewModel viewModel,
        CreateEventFragment fragment
    ) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        viewModel.setWebLink(CreateEventFragment.trimmedText(fragment, editable));
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {}
}
