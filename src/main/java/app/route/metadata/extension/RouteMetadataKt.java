/*
 * Orders two routes by the last-modified time in their metadata, failing fast when either time is
 * missing.
 */
package app.route.metadata.extension;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.route.model.route.metadata.RouteMetadata;

public final class RouteMetadataKt {

    /**
     * The comparison is strictly greater, so equal times give false: 2000 against 1500 is true,
     * and 1500 against 1500 is false. A null time on either side throws IllegalArgumentException
     * before anything is compared.
     */
    public static final boolean isNewerThan(@NotNull RouteMetadata $this$isNewerThan, @NotNull RouteMetadata otherRoute) {
        Intrinsics.checkNotNullParameter($this$isNewerThan, "$this$isNewerThan");
        Intrinsics.checkNotNullParameter(otherRoute, "otherRoute");
        Number lastModifiedAt = $this$isNewerThan.getMetadata().getLastModifiedAt();
        if (lastModifiedAt == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        long thisModifiedAt = lastModifiedAt.longValue();
        Number lastModifiedAt2 = otherRoute.getMetadata().getLastModifiedAt();
        if (lastModifiedAt2 == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return thisModifiedAt > lastModifiedAt2.longValue();
    }
}
