// Stand-in for the Mapbox Maps SDK 9 (com.mapbox.mapboxsdk.Mapbox): the SDK's native renderer cannot
// run under Robolectric, so this keeps only the application context and access token in memory.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox instance;
    private final Context context;
    private String accessToken;

    private Mapbox(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            instance = new Mapbox(context.getApplicationContext(), accessToken);
        } else {
            instance.accessToken = accessToken;
        }
        return instance;
    }

    public static Context getApplicationContext() {
        return instance == null ? null : instance.context;
    }

    public static String getAccessToken() {
        return instance == null ? null : instance.accessToken;
    }
}
