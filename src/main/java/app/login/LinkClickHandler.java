/*
 * Handles a tap on a link in the login screen's legal text by recording in analytics which
 * document was chosen. It only tracks the tap and performs no navigation itself.
 */
package app.login;

import app.analytics.AnalyticsTracker;
import app.analytics.SelectionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.login.LoginFragment;

public final class LinkClickHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final LoginFragment loginFragment;
    public final String termsUrl;
    public final String privacyUrl;

    public LinkClickHandler(LoginFragment loginFragment, String termsUrl, String privacyUrl) {
        super(1);
        this.loginFragment = loginFragment;
        this.termsUrl = termsUrl;
        this.privacyUrl = privacyUrl;
    }

    @Override
    public Unit invoke(String tappedUrl) {
        AnalyticsTracker tracker = loginFragment.getAnalytics();
        // The terms URL is checked first, so if both URLs held the same string only the terms
        // event would fire. Any other URL, including null, falls through with nothing tracked, and
        // areEqual tolerates null on either side.
        if (Intrinsics.areEqual(tappedUrl, termsUrl)) {
            tracker.trackSelectionOnly(SelectionEvent.TERMS_CONDITIONS);
        } else if (Intrinsics.areEqual(tappedUrl, privacyUrl)) {
            tracker.trackSelectionOnly(SelectionEvent.PRIVACY_POLICY);
        }
        return Unit.INSTANCE;
    }
}
