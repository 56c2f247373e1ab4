/*
 * Opens a provider URL by replacing whatever dialog the fragment currently holds in its
 * errorDialog field with a web-link dialog for that URL. That field is shared with the fragment,
 * and the order is fixed: dismiss the old dialog, store the new one, then show it.
 */
package app.settings.dataproviders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.settings.appInformation.dataProviders.DataProvidersFragment;

import app.extensions.ExtensionsKt;

import androidx.appcompat.app.AppCompatDialog;

public final class OpenUrlAction extends Lambda implements Function1 {
    public final DataProvidersFragment fragment;

    public OpenUrlAction(DataProvidersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        String it = (String) p1;
        Intrinsics.checkNotNullParameter(it, "url");
        DataProvidersFragment dataProvidersFragment = this.fragment;
        // Dismissing first leaves only one dialog open; without this step the previous dialog
        // would stay on screen and its reference would be lost when the field is overwritten.
        AppCompatDialog currentDialog = dataProvidersFragment.errorDialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        AppCompatDialog showWebLinkDialog = ExtensionsKt.showWebLinkDialog(dataProvidersFragment, it);
        // The new dialog is stored before it is shown, so the next URL tap can find it in
        // errorDialog and dismiss it.
        dataProvidersFragment.errorDialog = showWebLinkDialog;
        showWebLinkDialog.show();
        return Unit.INSTANCE;
    }
}
