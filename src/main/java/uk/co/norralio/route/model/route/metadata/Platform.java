/*
 * Maps the five platform values to fixed string keys. The keys serve both as Gson names through
 * SerializedName and as the lookup key for getPlatform. getPlatform scans values() in declaration
 * order and returns the first constant whose key equals the input, or a fallback when nothing
 * matches. Keys repeats the same strings as compile-time constants.
 */
package uk.co.norralio.route.model.route.metadata;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public enum Platform {
    @SerializedName("ANDROID")
    ANDROID("ANDROID"),
    @SerializedName("IOS")
    IOS("IOS"),
    @SerializedName("WEB")
    WEB("WEB"),
    @SerializedName("UNSPECIFIED")
    UNSPECIFIED("UNSPECIFIED"),
    @SerializedName("OTHER")
    OTHER("OTHER");

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final String key;

    Platform(String key) {
        this.key = key;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Platform getPlatform(@NotNull String str) {
            Platform platform;
            // A null argument throws here, before the scan starts.
            Intrinsics.checkNotNullParameter(str, "key");
            Platform[] values = values();
            int i = 0;
            while (true) {
                // The bound 5 equals the number of constants, so every value is checked, in
                // declaration order. Example: "IOS" fails at i=0 (ANDROID) and matches at i=1,
                // returning IOS.
                if (i >= 5) {
                    platform = null;
                    break;
                }
                platform = values[i];
                // The comparison is exact and case-sensitive, so "ios" matches nothing, leaves
                // platform null and ends up as OTHER.
                if (Intrinsics.areEqual(platform.getKey(), str)) {
                    break;
                }
                i++;
            }
            // Unknown keys fall back to OTHER.
            return platform == null ? OTHER : platform;
        }

        @Metadata
        public static final class Keys {
            @NotNull
            public static final String ANDROID_KEY = "ANDROID";
            @NotNull
            public static final String IOS_KEY = "IOS";
            @NotNull
            public static final Keys INSTANCE = new Keys();
            @NotNull
            public static final String OTHER_KEY = "OTHER";
            @NotNull
            public static final String UNSPECIFIED_KEY = "UNSPECIFIED";
            @NotNull
            public static final String WEB_KEY = "WEB";

            private Keys() {
            }
        }
    }
}
