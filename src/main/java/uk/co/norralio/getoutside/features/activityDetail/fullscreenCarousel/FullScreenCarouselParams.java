/*
 * Bundles what the full-screen photo carousel needs as one immutable Serializable value: the
 * context it was opened from, the starting position, the photos, and the owning activity's ids,
 * kind, reporting sources and outcome. FullScreenCarouselFragment reads it from its navigation
 * arguments and hands it to its view model. equals, hashCode and toString each cover all eight
 * fields.
 */
package uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel;

import app.util.text.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.List;

import app.activitydetail.ActivityPhoto;
import app.createactivity.CreateActivityOutcome;

import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public final class FullScreenCarouselParams implements Serializable {

    @NotNull
    public final FullScreenContext fullScreenContext;

    /**
     * Starting page; FullScreenCarouselFragment uses it only when no saved pager position exists.
     */
    public final int position;

    @NotNull
    public final List<ActivityPhoto> items;

    /**
     * May be null, unlike activityId. equals treats two nulls as equal, and hashCode counts a null
     * as 0.
     */
    @Nullable
    public final String activityOwnerId;

    @NotNull
    public final String activityId;

    @NotNull
    public final ActivityKind activityKind;

    @NotNull
    public final List<ReportingSourceModel> reportingSourceModels;

    /**
     * Nullable; it is included in equals, hashCode and toString like the other fields.
     */
    @Nullable
    public final CreateActivityOutcome activityUiModel;

    /**
     * Where the carousel was opened from. equals compares it by identity, which works because each
     * enum constant is a single instance.
     */
    public  enum FullScreenContext {
        PLACE,
        EVENT,
        ROUTE,
        REVIEW;
        @NotNull
        public static final
        Companion Companion = new Companion(null);

        /**
         * Takes a marker argument it ignores and has no members.
         */
        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }
    }

    public FullScreenCarouselParams(@NotNull FullScreenContext fullScreenContext, int position,
                                    @NotNull List<ActivityPhoto> items,
                                    @Nullable String activityOwnerId, @NotNull String activityId,
                                    @NotNull ActivityKind
                                        activityKind,
                                    @NotNull List<ReportingSourceModel> reportingSourceModels,
                                    @Nullable
                                        CreateActivityOutcome activityUiModel) {
        // Every non-null parameter is checked before any field is set; activityOwnerId and
        // activityUiModel may be null.
        Intrinsics.checkNotNullParameter(fullScreenContext, "fullScreenContext");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Intrinsics.checkNotNullParameter(activityKind, "activityKind");
        Intrinsics.checkNotNullParameter(reportingSourceModels, "reportingSourceModels");
        this.fullScreenContext = fullScreenContext;
        this.position = position;
        this.items = items;
        this.activityOwnerId = activityOwnerId;
        this.activityId = activityId;
        this.activityKind = activityKind;
        this.reportingSourceModels = reportingSourceModels;
        this.activityUiModel = activityUiModel;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof FullScreenCarouselParams)) return false;

        FullScreenCarouselParams that = (FullScreenCarouselParams) other;
        // Fields are compared in declaration order, returning false at the first difference.
        // fullScreenContext and activityKind are compared by reference, the rest through equals.
        if (fullScreenContext != that.fullScreenContext) return false;
        if (position != that.position) return false;
        if (!Intrinsics.areEqual(items, that.items)) return false;
        if (!Intrinsics.areEqual(activityOwnerId, that.activityOwnerId)) return false;
        if (!Intrinsics.areEqual(activityId, that.activityId)) return false;
        if (activityKind != that.activityKind) return false;
        if (!Intrinsics.areEqual(reportingSourceModels, that.reportingSourceModels)) return false;
        return true && Intrinsics.areEqual(activityUiModel, that.activityUiModel);
    }

    @Override
    public int hashCode() {
        // The running hash starts from the context and position: a context hash of 7 and a
        // position of 2 give (7 * 31 + 2) * 31 = 6789.
        int result = (fullScreenContext.hashCode() * 31 + position) * 31;
        String str = activityOwnerId;
        // Each step feeds the running value into the next field, in the order items,
        // activityOwnerId, activityId, activityKind, reportingSourceModels, activityUiModel.
        int withActivityId = StringUtils.hashStringAndMultiply(activityId, (StringUtils.hashListAndMultiply(items, result, 31)
            + (str == null ? 0 : str.hashCode())) * 31, 31);
        int hashCode = StringUtils.hashListAndMultiply(reportingSourceModels,
            (activityKind.hashCode() + withActivityId) * 31, 31);
        CreateActivityOutcome acm  = activityUiModel;
        // A null activityUiModel adds 0, so it hashes the same as leaving that term out.
        return hashCode + (acm != null ? acm.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Produces FullScreenCarouselParams(fullScreenContext=..., position=..., ...) using each
        // field's own toString, with a null field printed as null.
        StringBuilder sb = StringUtils.newBuilderWith("FullScreenCarouselParams(fullScreenContext=");
        sb.append(fullScreenContext);
        sb.append(", position=");
        sb.append(position);
        sb.append(", items=");
        sb.append(items);
        sb.append(", activityOwnerId=");
        sb.append(activityOwnerId);
        sb.append(", activityId=");
        sb.append(activityId);
        sb.append(", activityKind=");
        sb.append(activityKind);
        sb.append(", reportingSourceModels=");
        sb.append(reportingSourceModels);
        sb.append(", activityUiModel=");
        sb.append(activityUiModel);
        sb.append(')');
        return sb.toString();
    }
}
