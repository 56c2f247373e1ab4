/*
 * Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig in this folder). The
 * app builds them with nothing set and hands them to setConfigSettingsAsync; with no server to
 * fetch from, they carry nothing this stand-in uses.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
