/*
 * Immutable request pairing an activity, identified by kind and id, with an ImageUrlResponse, all
 * in public final fields. Equals, hashCode and toString combine all three, and the nested
 * ImageUrlResponse takes part through its own value-based equality and hash.
 */
package m.a.a.a.c.j.s.model;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LinkPhotosRequest {
    @NotNull
    public final ActivityKind activityKind;
    @NotNull
    public final String activityId;
    @NotNull
    public final ImageUrlResponse imageUrls;

    /**
     * All three arguments are required; a null one throws an exception naming that parameter
     * before any field is set.
     */
    public LinkPhotosRequest(@NotNull ActivityKind activityKind2, @NotNull String activityId2, @NotNull ImageUrlResponse imageUrls2) {
        Intrinsics.checkNotNullParameter(activityKind2, "activityKind");
        Intrinsics.checkNotNullParameter(activityId2, "activityId");
        Intrinsics.checkNotNullParameter(imageUrls2, "imageUrls");
        this.activityKind = activityKind2;
        this.activityId = activityId2;
        this.imageUrls = imageUrls2;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof LinkPhotosRequest)) {
                return false;
            }
            LinkPhotosRequest linkPhotosRequest = (LinkPhotosRequest) other;
            // activityKind is compared by reference, so equality holds only when both requests
            // hold the same kind object.
            if (this.activityKind != linkPhotosRequest.activityKind || !Intrinsics.areEqual(this.activityId, linkPhotosRequest.activityId) || !Intrinsics.areEqual(this.imageUrls, linkPhotosRequest.imageUrls)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier scheme as ImageUrlResponse, with activityKind first and the image
        // URLs' hash added last.
        int i = ((this.activityKind.hashCode() * 31) + this.activityId.hashCode()) * 31;
        return this.imageUrls.hashCode() + i;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("LinkPhotosRequest(activityKind=").append(this.activityKind).append(", activityId=").append(this.activityId).append(", imageUrls=").append(this.imageUrls).append(')').toString();
    }
}
