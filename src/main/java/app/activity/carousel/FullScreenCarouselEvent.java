/*
 * Navigation requests for the full-screen carousel, each subclass wrapping one non-null model that
 * the target screen needs. ShowReportReviewAction and OnEditClickedReference build these and set
 * them on the view model's navigationState, where an observer can branch on the subclass. Each
 * subclass compares, hashes and prints by its single field, so two events of the same subclass
 * with equal models are equal.
 */
package app.activity.carousel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;
import uk.co.norralio.getoutside.features.createActivity.event.EditEventUiModel;
import uk.co.norralio.getoutside.features.createActivity.place.EditPlaceUiModel;

public abstract class FullScreenCarouselEvent {

    /**
     * Accepts and ignores the marker; every subclass calls this form with null, so nothing here
     * depends on the argument.
     */
    public FullScreenCarouselEvent(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public FullScreenCarouselEvent() {
    }

    public static final class ReportReviewScreen extends FullScreenCarouselEvent {

        @NotNull
        public final ReportingSourceModel reportingSourceModel;

        public ReportReviewScreen(@NotNull ReportingSourceModel reportingSourceModel2) {
            super(null);
            // Rejects a null argument before storing it, so the field is never null on a
            // constructed instance.
            Intrinsics.checkNotNullParameter(reportingSourceModel2, "reportingSourceModel");
            this.reportingSourceModel = reportingSourceModel2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReportReviewScreen)) {
                return false;
            }
            // The instanceof test is enough because the class is final, so only another
            // ReportReviewScreen can match; the model's own equals decides the result.
            return Intrinsics.areEqual(this.reportingSourceModel, ((ReportReviewScreen) obj).reportingSourceModel);
        }

        public int hashCode() {
            // No null guard is needed since the constructor rejected null; equal models give equal
            // hashes, matching equals.
            return this.reportingSourceModel.hashCode();
        }

        @NotNull
        public String toString() {
            // Produces "ReportReviewScreen(reportingSourceModel=", then the model's toString, then
            // a closing parenthesis.
            StringBuilder sb = new StringBuilder("ReportReviewScreen(reportingSourceModel=");
            sb.append(this.reportingSourceModel);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Request to open the event editor with the given event model; it uses the same null check,
     * equality and hashing as ReportReviewScreen.
     */
    public static final class EditEvent extends FullScreenCarouselEvent {

        @NotNull
        public final EditEventUiModel editEventUiModel;

        public EditEvent(@NotNull EditEventUiModel editEventUiModel2) {
            super(null);
            Intrinsics.checkNotNullParameter(editEventUiModel2, "editEventUiModel");
            this.editEventUiModel = editEventUiModel2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditEvent)) {
                return false;
            }
            return Intrinsics.areEqual(this.editEventUiModel, ((EditEvent) obj).editEventUiModel);
        }

        public int hashCode() {
            return this.editEventUiModel.hashCode();
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("EditEvent(editEventUiModel=");
            sb.append(this.editEventUiModel);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Request to open the place editor; it mirrors EditEvent but holds an EditPlaceUiModel.
     */
    public static final class EditPlace extends FullScreenCarouselEvent {

        @NotNull
        public final EditPlaceUiModel editPlaceUiModel;

        public EditPlace(@NotNull EditPlaceUiModel editPlaceUiModel2) {
            super(null);
            Intrinsics.checkNotNullParameter(editPlaceUiModel2, "editPlaceUiModel");
            this.editPlaceUiModel = editPlaceUiModel2;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditPlace)) {
                return false;
            }
            return Intrinsics.areEqual(this.editPlaceUiModel, ((EditPlace) obj).editPlaceUiModel);
        }

        public int hashCode() {
            return this.editPlaceUiModel.hashCode();
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("EditPlace(editPlaceUiModel=");
            sb.append(this.editPlaceUiModel);
            sb.append(')');
            return sb.toString();
        }
    }
}
