/*
 * Decides where the splash screen sends the user each time a login-state value arrives, taking any
 * dynamic link in the launch Intent into account. It builds a DeepLinkIntentLambda from a
 * StartIntentHandler, the activity, the login flag and the activity's injected DeepLinkState. With
 * no Intent it invokes that lambda with null at once. Otherwise FirebaseDynamicLinks resolves the
 * Intent, and the success or failure listener continues the flow.
 */
package app.splash;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import kotlin.jvm.internal.Intrinsics;

import app.deeplink.DeepLinkFailureListener;
import app.deeplink.DeepLinkIntentLambda;
import app.deeplink.DeepLinkState;
import app.deeplink.DeepLinkSuccessListener;

import uk.co.norralio.getoutside.core.splash.SplashActivity;

public final class LoginStateObserver implements Observer {
    public final SplashActivity activity;

    @Override
    public final void onChanged(Object o) {
        SplashActivity splashActivity = this.activity;
        Boolean bool = (Boolean) o;
        int i = SplashActivity.initialFlags;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intent intent = splashActivity.getIntent();
        // The emitted value must be a non-null Boolean; a null emission fails here before anything
        // is launched.
        Intrinsics.checkNotNullExpressionValue(bool, "isLogged");
        boolean booleanValue = bool;
        DeepLinkState deepLinkState = splashActivity.injectedGateway;
        // The activity's DeepLinkState must be injected before the first emission arrives, or an
        // uninitialized-property error is raised.
        if (deepLinkState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dynamicLinkInterceptor");
            throw null;
        }
        StartIntentHandler startIntentHandler = new StartIntentHandler(splashActivity);
        Intrinsics.checkNotNullParameter(splashActivity, "activity");
        Intrinsics.checkNotNullParameter(startIntentHandler, "defaultActivityLauncher");
        DeepLinkIntentLambda deepLinkIntentLambda = new DeepLinkIntentLambda(startIntentHandler, splashActivity, booleanValue, deepLinkState);
        if (intent == null) {
            deepLinkIntentLambda.invoke(null);
            return;
        }
        FirebaseAnalytics.getInstance(splashActivity);
        Class<FirebaseDynamicLinks> cls = FirebaseDynamicLinks.class;
        FirebaseDynamicLinks dynamicLinks;
        synchronized (cls) {
            FirebaseApp app = FirebaseApp.getInstance();
            synchronized (cls) {
                dynamicLinks = FirebaseDynamicLinks.getInstance();
            }
        }
        // Both listeners are registered with the activity, so they are removed when the activity
        // stops and a late result does not reach a stopped screen.
        dynamicLinks.getDynamicLink(intent).addOnSuccessListener(splashActivity, new DeepLinkSuccessListener(intent, deepLinkIntentLambda)).addOnFailureListener(splashActivity, new DeepLinkFailureListener(deepLinkIntentLambda, intent));
    }

    public LoginStateObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
