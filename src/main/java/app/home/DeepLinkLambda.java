/*
 * Forwards deep-link ActivityDetailParams from the home fragment to its MainView host, which opens
 * them as a search result.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.main.MainView;
import app.deeplink.ActivityDetailParams;
import uk.co.norralio.getoutside.features.home.HomeFragment;

public final class DeepLinkLambda extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public DeepLinkLambda(HomeFragment homeFragment) {
        // Arity 1, for the single params argument invoke receives.
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ActivityDetailParams activityDetailParams = (ActivityDetailParams) obj;
        MainView findHost = this.fragment.findHost();
        // When findHost returns null, the params are dropped and nothing opens; the lambda still
        // returns Unit.
        if (findHost != null) {
            Intrinsics.checkNotNullExpressionValue(activityDetailParams, "deepLink");
            findHost.openSearchResult(activityDetailParams);
        }
        return Unit.INSTANCE;
    }
}
