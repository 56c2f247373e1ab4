/*
 * Immutable value that identifies reported content: its content type, the activity type and id of
 * its context, and an optional content id. It crosses process boundaries as a Parcelable, writing
 * its enums by name and reading them back through the separate Creator class, and it also
 * implements Serializable. Equality and hashing cover all four fields.
 */
package uk.co.norralio.getoutside.core.interactor.reportingcontent.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

import app.data.type.ActivityType;
import app.data.type.ContentType;

@Parcelize
public final class ReportingSourceModel implements Parcelable, Serializable {

    /**
     * Android looks up this static field to unparcel instances, so its Creator's read order must
     * match writeToParcel exactly.
     */
    @NotNull
    public static final Parcelable.Creator<ReportingSourceModel> CREATOR =
        new uk.co.norralio.getoutside.core.interactor.reportingcontent.model.Creator();

    @NotNull
    public final ContentType contentType;

    @NotNull
    public final ActivityType contextType;

    @NotNull
    public final String contextId;

    /**
     * This is the only nullable field. equals and hashCode both treat null as an ordinary value
     * that is distinct from any id.
     */
    @Nullable
    public final String contentId;

    public ReportingSourceModel(
        @NotNull ContentType contentType,
        @NotNull ActivityType contextType,
        @NotNull String contextId,
        @Nullable String contentId
    ) {
        this.contentType = contentType;
        this.contextType = contextType;
        this.contextId = contextId;
        this.contentId = contentId;
    }

    // Defaulting constructor: contentId is always taken as null.
    public ReportingSourceModel(
        ContentType contentType,
        ActivityType contextType,
        String contextId,
        String contentId,
        int mask
    ) {
        this(contentType, contextType, contextId, null);
        int contentIdDefault = mask & 8;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportingSourceModel)) {
            return false;
        }
        ReportingSourceModel otherSource = (ReportingSourceModel) other;
        // Enum constants are singletons, so reference comparison is enough for both type fields.
        if (contentType != otherSource.contentType) {
            return false;
        }
        if (contextType != otherSource.contextType) {
            return false;
        }
        if (!Intrinsics.areEqual(contextId, otherSource.contextId)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentId, otherSource.contentId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold over the fields in declaration order, with a null
        // contentId contributing 0. For example, if every field hashed to 1, the result would be
        // ((1*31+1)*31+1)*31+1 = 30784.
        int result = contentType.hashCode();
        result = result * 31 + contextType.hashCode();
        result = result * 31 + contextId.hashCode();
        result = result * 31 + (contentId == null ? 0 : contentId.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return new StringBuilder("ReportingSourceModel(contentType=")
            .append(contentType)
            .append(", contextType=")
            .append(contextType)
            .append(", contextId=")
            .append(contextId)
            .append(", contentId=")
            .append(contentId)
            .append(')')
            .toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // The enums go out as name() strings, so the writing and reading sides must agree on
        // constant names. writeString accepts null, so a missing contentId reads back as null.
        out.writeString(contentType.name());
        out.writeString(contextType.name());
        out.writeString(contextId);
        out.writeString(contentId);
    }
}
