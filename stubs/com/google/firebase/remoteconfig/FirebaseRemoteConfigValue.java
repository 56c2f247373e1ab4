/*
 * Stand-in for Firebase Remote Config's value type (see FirebaseRemoteConfig in this folder):
 * a string value and where it came from.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }

    /** One of FirebaseRemoteConfig.VALUE_SOURCE_STATIC, VALUE_SOURCE_DEFAULT. */
    public int getSource() {
        return source;
    }
}
