package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.ui.base.BaseFragment2;
import app.dialog.DialogAction;
import app.dialog.OpenAppSettingsFunction;

import uk.os.getoutside.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * One-argument function that configures one of two buttons of a dialog for the BaseFragment2 held
 * in fragment. The button texts come from the search location-permission title strings. Index 0
 * sets the positive title and wires its click to OpenAppSettingsFunction on that fragment. Index 1
 * sets the negative title with no click handler. invoke returns Unit.
 */
public final class LocationPermissionDialogAction extends Lambda implements Function1 {
    public final int index;
    public final Object fragment;

    public LocationPermissionDialogAction(int index, Object fragment) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver) {
        int index = this.index;
        // positiveTextId is looked up before branching, but only index 0 reads it.
        int positiveTextId = R.string.search_location_permissions_permanently_denied_dialog_positive_title;
        if (index != 0) {
            if (index == 1) {
                Intrinsics.checkNotNullParameter((DialogAction) receiver, "$this$null");
                String text = ((BaseFragment2) this.fragment).getString(R.string.search_location_permissions_permanently_denied_dialog_negative_title);
                Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.searc…ed_dialog_negative_title)");
                DialogAction dialogAction = (DialogAction) receiver;
                dialogAction.setText(text);
            } else {
                // Indices other than 0 and 1 throw NullPointerException.
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter((DialogAction) receiver, "$this$null");
            String text2 = ((BaseFragment2) this.fragment).getString(positiveTextId);
            Intrinsics.checkNotNullExpressionValue(text2, "getString(R.string.searc…ed_dialog_positive_title)");
            DialogAction dialogAction2 = (DialogAction) receiver;
            dialogAction2.setText(text2);
            // The handler keeps the same fragment instance, so the click acts on the fragment that
            // built the dialog.
            dialogAction2.onClick = new OpenAppSettingsFunction((BaseFragment2) this.fragment);
        }
        return Unit.INSTANCE;
    }
}
