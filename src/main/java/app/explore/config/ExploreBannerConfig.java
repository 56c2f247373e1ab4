/*
 * Supplies a one-entry settings map, built once in its injectable constructor. The key is read
 * from a string resource. The value is a HomeBannerRemoteData built with false and two nulls,
 * stored as a JSON string by Gson rather than as the object.
 */
package app.explore.config;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import app.home.model2.HomeBannerRemoteData;
import app.data.ResourceProvider;

import uk.os.getoutside.R;

public final class ExploreBannerConfig {
    /**
     * Immutable: Collections.singletonMap rejects put and remove with
     * UnsupportedOperationException.
     */
    @NotNull
    public final Map<String, Object> settings;

    @Inject
    public ExploreBannerConfig(@NotNull ResourceProvider resourceRepository,
                               @NotNull Gson gson) {
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Map<String, Object> singletonMap = Collections.singletonMap(
            resourceRepository.getString2(R.string.explore_screen_banner_remote_config),
            gson.toJson(new HomeBannerRemoteData(false,
                null,
                null))
        );
        Intrinsics.checkNotNullExpressionValue(singletonMap, "java.util.Collections.si\u2026(pair.first, pair.second)");
        settings = singletonMap;
    }
}
