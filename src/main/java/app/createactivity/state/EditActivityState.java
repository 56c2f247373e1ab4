package app.createactivity.state;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.StringUtils;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.createActivity.event.EditEventUiModel;
import uk.co.norralio.getoutside.features.createActivity.place.EditPlaceUiModel;

/**
 * States for editing an activity: an error, or opening the event or place editor. Each subclass
 * compares and hashes by the values of its fields.
 */
public abstract class EditActivityState {

    /**
     * The argument is never read; every subclass shown calls this with null.
     */
    public EditActivityState(e0.w0.v.f marker) {}

    public EditActivityState() {}

    public static final class ErrorState extends EditActivityState {
        @j0.d.a.f
        public final String message;

        @Override
        public boolean equals(@j0.d.a.g Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditActivityState.ErrorState)) {
                return false;
            }
            // Errors with the same message are equal, so two identical errors compare as the same
            // state.
            return Intrinsics.areEqual(this.message, ((EditActivityState.ErrorState) obj).message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        @j0.d.a.f
        public String toString() {
            return StringUtils.appendStringCharToString(
                    StringUtils.newBuilderWith("Error(message="),
                    this.message,
                    ')'
            );
        }

        public ErrorState(@j0.d.a.f String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }

    public static final class OpenEditEventScreen extends EditActivityState {
        @j0.d.a.f
        public final EditEventUiModel uiModel;
        @j0.d.a.f
        public final ActivityVisibility visibility;

        @Override
        public boolean equals(@j0.d.a.g Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditActivityState.OpenEditEventScreen)) {
                return false;
            }
            EditActivityState.OpenEditEventScreen openEditEventScreen = (EditActivityState.OpenEditEventScreen) obj;
            // visibility is compared by reference, and before the uiModel.
            return this.visibility == openEditEventScreen.visibility && Intrinsics.areEqual(this.uiModel, openEditEventScreen.uiModel);
        }

        @Override
        public int hashCode() {
            // This is 31 * hash(visibility) + hash(uiModel). Visibility leads here although
            // uiModel is declared first; equals, toString and the constructor follow the same
            // visibility-first order.
            return this.uiModel.hashCode() + (this.visibility.hashCode() * 31);
        }

        @Override
        @j0.d.a.f
        public String toString() {
            return StringUtils.newBuilderWith("OpenEditEventScreen(visibility=")
                    .append(this.visibility)
                    .append(", uiModel=")
                    .append(this.uiModel)
                    .append(')')
                    .toString();
        }

        public OpenEditEventScreen(@j0.d.a.f ActivityVisibility visibility, @j0.d.a.f EditEventUiModel uiModel) {
            super(null);
            Intrinsics.checkNotNullParameter(visibility, "visibility");
            Intrinsics.checkNotNullParameter(uiModel, "uiModel");
            this.visibility = visibility;
            this.uiModel = uiModel;
        }
    }

    public static final class OpenEditPlaceScreen extends EditActivityState {
        @j0.d.a.f
        public final EditPlaceUiModel uiModel;

        @Override
        public boolean equals(@j0.d.a.g Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditActivityState.OpenEditPlaceScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.uiModel, ((EditActivityState.OpenEditPlaceScreen) obj).uiModel);
        }

        @Override
        public int hashCode() {
            return this.uiModel.hashCode();
        }

        @Override
        @j0.d.a.f
        public String toString() {
            return StringUtils.newBuilderWith("OpenEditPlaceScreen(uiModel=")
                    .append(this.uiModel)
                    .append(')')
                    .toString();
        }

        public OpenEditPlaceScreen(@j0.d.a.f EditPlaceUiModel uiModel) {
            super(null);
            Intrinsics.checkNotNullParameter(uiModel, "uiModel");
            this.uiModel = uiModel;
        }
    }
}
