package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

import kotlin.jvm.internal.Intrinsics;

/**
 * One shared instance. Only pause and resume do work, forwarding to Adjust so its session tracking
 * follows whichever activity is in the foreground.
 */
public final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @j0.d.a.f
    public static final AdjustLifecycleCallbacks INSTANCE = new AdjustLifecycleCallbacks();

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(@j0.d.a.f Activity activity, @j0.d.a.g Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(@j0.d.a.f Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(@j0.d.a.f Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Without this pair, Adjust does not see the app leave and return to the foreground, so
        // sessions are not tracked.
        Adjust.onPause();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(@j0.d.a.f Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Adjust.onResume();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(@j0.d.a.f Activity activity, @j0.d.a.f Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(@j0.d.a.f Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(@j0.d.a.f Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
