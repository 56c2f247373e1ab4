/*
 * Asks Google Play services whether the device's location settings satisfy one location request,
 * on behalf of an activity. Only failure is handled. A ResolutionFailureListener built from the
 * activity and request code is registered to run on the main thread, and success has no listener.
 */
package app.locationsearch;

import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

import android.app.Activity;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LocationSettingsChecker {

    @Inject
    public LocationSettingsChecker() {
    }

    // Checks the location settings for a single location request and hands the resulting task to ResolutionFailureListener
    public final void checkLocationSettings(@NotNull Activity activity, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        SettingsClient activityClient = LocationServices.getSettingsClient(activity);
        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        LocationRequest locationRequest = new LocationRequest();
        // 100 is LocationRequest.PRIORITY_HIGH_ACCURACY, so the check is against high-accuracy
        // settings.
        locationRequest.setPriority(100);
        locationRequests.add(locationRequest);
        LocationSettingsRequest request = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build();
        Task task = activityClient.checkLocationSettings(request);
        ResolutionFailureListener failureListener = new ResolutionFailureListener(activity, requestCode);
        // The listener runs on the main thread, and it receives the requestCode given by the
        // caller.
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
    }
}
