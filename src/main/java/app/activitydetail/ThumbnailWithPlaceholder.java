/*
 * Immutable value holding a thumbnail request, a placeholder int and a flag for hiding the view,
 * with equality, hash and text form over all three fields. A second constructor takes an extra
 * mask that can override the hide flag.
 */
package app.activitydetail;

import app.thumbnail.api.ThumbnailRequest;
import app.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThumbnailWithPlaceholder {
    public final int placeholder;
    @NotNull
    public final ThumbnailRequest request;
    public final boolean shouldHideView;

    /**
     * Only bit 4 of the mask is read. With it set, shouldHideView becomes false whatever the
     * argument was, so mask 4 with true stores false; with mask 0 the argument is kept. The
     * request is still required to be non-null.
     */
    public ThumbnailWithPlaceholder(ThumbnailRequest thumbnailRequest, int placeholder, boolean shouldHideView, int mask) {
        shouldHideView = (mask & 4) != 0 ? false : shouldHideView;
        Intrinsics.checkNotNullParameter(thumbnailRequest, "request");
        this.request = thumbnailRequest;
        this.placeholder = placeholder;
        this.shouldHideView = shouldHideView;
    }

    public ThumbnailWithPlaceholder(@NotNull ThumbnailRequest thumbnailRequest, int placeholder, boolean shouldHideView) {
        Intrinsics.checkNotNullParameter(thumbnailRequest, "request");
        this.request = thumbnailRequest;
        this.placeholder = placeholder;
        this.shouldHideView = shouldHideView;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbnailWithPlaceholder)) {
            return false;
        }
        ThumbnailWithPlaceholder thumbnailWithPlaceholder = (ThumbnailWithPlaceholder) obj;
        return Intrinsics.areEqual(this.request, thumbnailWithPlaceholder.request) && this.placeholder == thumbnailWithPlaceholder.placeholder && this.shouldHideView == thumbnailWithPlaceholder.shouldHideView;
    }

    @Override
    public int hashCode() {
        // Computed as ((request hash * 31) + placeholder) * 31 + flag, where the flag adds 1 or 0.
        // For example, request hash 2, placeholder 5 and flag true give (62 + 5) * 31 + 1 = 2078.
        int hashCode = ((this.request.hashCode() * 31) + this.placeholder) * 31;
        int i = this.shouldHideView ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builderWith = StringUtils.newBuilderWith("ThumbnailWithPlaceholder(request=");
        // The request is appended through its own toString, so this part of the text depends on
        // ThumbnailRequest.
        builderWith.append(this.request);
        builderWith.append(", placeholder=");
        builderWith.append(this.placeholder);
        builderWith.append(", shouldHideView=");
        return StringUtils.appendBooleanChar(builderWith, this.shouldHideView, ')');
    }
}
