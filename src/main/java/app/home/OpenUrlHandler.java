/*
 * One-argument callback that takes a URL string and opens it from the home fragment through
 * UiExtensionsKt.openUrl, returning Unit.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.UiExtensionsKt;
import uk.co.norralio.getoutside.features.home.HomeFragment;

public final class OpenUrlHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public OpenUrlHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String url = (String) obj;
        HomeFragment homeFragment = this.fragment;
        // The argument is cast to String and null-checked before use, so a null URL fails here
        // with a named message instead of inside openUrl.
        Intrinsics.checkNotNullExpressionValue(url, "url");
        UiExtensionsKt.openUrl(homeFragment, url, null, 2);
        return Unit.INSTANCE;
    }
}
