/*
 * Configures a dialog action that opens a web link: given a DialogAction as receiver, it sets the
 * label to the localized open string and installs an OpenOrganiserWebLinkAction for the stored URL
 * as its click handler.
 */
package app.activitydetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.DialogAction;
import app.ui.base.BaseFragment2;
import uk.os.getoutside.R;

public final class OpenLinkMenuBuilder extends Lambda implements Function1 {
    public final BaseFragment2 $navigator;
    public final String $url;

    public OpenLinkMenuBuilder(BaseFragment2 baseFragment2, String str) {
        super(1);
        this.$navigator = baseFragment2;
        this.$url = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        DialogAction dialogAction = (DialogAction) obj;
        Intrinsics.checkNotNullParameter(dialogAction, "$this$null");
        String string = this.$navigator.getString(R.string.open);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.open)");
        dialogAction.setText(string);
        // The navigator and URL are handed on unchanged; nothing is logged or opened until the
        // action is clicked.
        dialogAction.onClick = new OpenOrganiserWebLinkAction(this.$navigator, this.$url);
        return Unit.INSTANCE;
    }
}
