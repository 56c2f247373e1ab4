/*
 * Kotlin one-argument function that starts the given Intent from the splash activity and then
 * finishes that activity, which takes the splash screen off the back stack. LoginStateObserver
 * passes it to DeepLinkIntentLambda as the default launcher.
 */
package app.splash;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.core.splash.SplashActivity;

public final class StartIntentHandler extends Lambda implements Function1 {
    public final SplashActivity activity;

    @Override
    public Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        // A null Intent fails here before anything is started.
        Intrinsics.checkNotNullParameter(intent, "startIntent");
        this.activity.startActivity(intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public StartIntentHandler(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }
}
