/*
 * Writes a given string into the facilities-selected text view in the fragment's layout.
 */
package app.createplace.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.createActivity.place.CreatePlaceFragment;
import uk.os.getoutside.R;

public final class SelectedTextUpdater extends Lambda<Unit> implements Function1<String, Unit> {
    public final CreatePlaceFragment fragment;

    public SelectedTextUpdater(CreatePlaceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String str) {
        // The fragment must have a view, because otherwise the lookup gives null and setText
        // throws NullPointerException. A null str is passed on to setText as it is.
        View rootView = fragment.getView();
        ((AppCompatTextView) (rootView == null ? null : rootView.findViewById(R.id.createActivityFacilitiesSelected))).setText(str);
        return Unit.INSTANCE;
    }
}
