/*
 * Forwards activity resume and pause callbacks to the Adjust SDK, so Adjust's session state
 * follows whichever activity is in the foreground. The other five lifecycle callbacks only check
 * their arguments for null and otherwise do nothing. The class holds no state, so the single
 * shared INSTANCE can serve every activity in the app.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Stateless, so one instance is enough for all activities.
     */
    @NotNull
    public static final AdjustLifecycleCallbacks INSTANCE = new AdjustLifecycleCallbacks();

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        // checkNotNullParameter throws if the platform passes a null activity; apart from that
        // check this callback is empty.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Called on every pause, so moving between two activities produces a pause for the old one
        // followed by a resume for the new one.
        Adjust.onPause();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Pairs with the onPause call above.
        Adjust.onResume();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Both parameters are checked, though neither is used afterwards.
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
