package app.locationsearch;

import a0.d.a.e.d.q.c0_2;
import a0.d.a.e.d.q.d0_2;
import a0.d.a.e.g.h.a0_2;
import a0.d.a.e.g.h.b0_2;
import app.task.impl.f0_2;

import android.app.Activity;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Asks Play services whether the device's settings meet a location request. A
 * ResolutionFailureListener, built with the caller's activity and request code, reacts to the
 * outcome.
 */
public final class LocationSettingsChecker {

    @Inject
    public LocationSettingsChecker() {
    }

    // Checks the location settings for a single location request and hands the resulting task to ResolutionFailureListener
    public final void checkLocationSettings(@NotNull Activity activity, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        a0.d.a.e.d.o.a.g<a0.d.a.e.g.h.t> locationApi = LocationServices.a;
        a0.d.a.e.d.o.c_2 activityClient = new a0.d.a.e.h.h(activity);
        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.g(100);
        // The settings request holds exactly this one location request.
        locationRequests.add(locationRequest);
        a0.d.a.e.h.d request = new a0.d.a.e.h.d(locationRequests, false, false, null);
        a0_2 settingsApi = LocationServices.e;
        a0.d.a.e.d.o.d apiClient = activityClient.g;
        BasePendingResult pendingResult = apiClient.a(new b0_2(apiClient, request));
        a0.d.a.e.h.e response = new a0.d.a.e.h.e();
        d0_2 converter = new d0_2(response);
        a0.d.a.e.d.q.q.b statusConverter = a0.d.a.e.d.q.q.a;
        a0.d.a.e.m.i taskSource = new a0.d.a.e.m.i<>();
        // Bridges the pending result into a task, so a listener can be attached to it.
        pendingResult.a(new c0_2(pendingResult, taskSource, converter, statusConverter));
        f0_2 task = taskSource.a;
        ResolutionFailureListener failureListener = new ResolutionFailureListener(activity, requestCode);
        // Only the resolution listener is attached; nothing else observes the task here.
        task.f(a0.d.a.e.m.j.a, failureListener);
    }
}
