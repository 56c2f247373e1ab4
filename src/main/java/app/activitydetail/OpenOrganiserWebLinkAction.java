/*
 * Opens a stored URL in a browser. It logs an analytics selection event, builds a VIEW intent
 * carrying the Custom Tabs session and instant-apps extras, sets the parsed URL as its data and
 * starts it from the fragment's context.
 */
package app.activitydetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.SelectionEvent;
import app.ui.base.BaseFragment2;
import androidx.core.content.ContextCompat;

public final class OpenOrganiserWebLinkAction extends Lambda implements Function0 {
    public final BaseFragment2 $navigator;
    public final String $url;

    public OpenOrganiserWebLinkAction(BaseFragment2 baseFragment2, String str) {
        super(0);
        this.$navigator = baseFragment2;
        this.$url = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.$navigator.getFirebaseTracker().logEvent(SelectionEvent.OPEN_ORGANISER_WEB_LINK);
        Intent intent = new Intent("android.intent.action.VIEW");
        // Putting the Custom Tabs session extra, even with a null binder, marks the VIEW intent as
        // a Custom Tabs launch for browsers that support it.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while it is attached.
        Context requireContext = this.$navigator.requireContext();
        Uri parse = Uri.parse(this.$url);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
        intent.setData(parse);
        ContextCompat.startActivity(requireContext, intent, null);
        return Unit.INSTANCE;
    }
}
