package uk.co.norralio.route.model.route.metadata;

import a0.d.g.q.c_2;

import e0.p;
import e0.w0.v.j;

import j0.d.a.f;

@p
public enum Platform {
    @c_2("ANDROID")
    ANDROID("ANDROID"),
    @c_2("IOS")
    IOS("IOS"),
    @c_2("WEB")
    WEB("WEB"),
    @c_2("UNSPECIFIED")
    UNSPECIFIED("UNSPECIFIED"),
    @c_2("OTHER")
    OTHER("OTHER");

    @f
    public static final Companion Companion = new Companion(null);

    @f
    private final String key;

    Platform(String key) {
        this.key = key;
    }

    @f
    public final String getKey() {
        return this.key;
    }

    @p
    public static final class Companion {
        private Companion() {
        }

        public Companion(e0.w0.v.f marker) {
            this();
        }

        @f
        public final Platform getPlatform(@f String str) {
            Platform platform;
            j.e(str, "key");
            // The search runs in declaration order, so the first constant with an equal key wins.
            Platform[] values = values();
            int i = 0;
            while (true) {
                // The bound 5 is the number of constants; add a platform without raising it and
                // the new one is never matched.
                if (i >= 5) {
                    platform = null;
                    break;
                }
                platform = values[i];
                if (j.a(platform.getKey(), str)) {
                    break;
                }
                i++;
            }
            // Unknown keys fall back to OTHER.
            return platform == null ? OTHER : platform;
        }

        @p
        public static final class Keys {
            @f
            public static final String ANDROID_KEY = "ANDROID";
            @f
            public static final String IOS_KEY = "IOS";
            @f
            public static final Keys INSTANCE = new Keys();
            @f
            public static final String OTHER_KEY = "OTHER";
            @f
            public static final String UNSPECIFIED_KEY = "UNSPECIFIED";
            @f
            public static final String WEB_KEY = "WEB";

            private Keys() {
            }
        }
    }
}
