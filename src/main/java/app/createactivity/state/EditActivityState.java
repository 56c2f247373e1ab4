/*
 * A closed set of states for editing an activity: an error carrying a message, a request to open
 * the event editor with its UI model and visibility, and a request to open the place editor with
 * its UI model. Each state is an immutable value whose equals, hashCode and toString use only its
 * own fields, so two states built from equal data compare equal and print alike.
 */
package app.createactivity.state;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.StringUtils;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.createActivity.event.EditEventUiModel;
import uk.co.norralio.getoutside.features.createActivity.place.EditPlaceUiModel;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Both constructors do nothing; every nested state calls the marker constructor with null.
 */
public abstract class EditActivityState {

    public EditActivityState(DefaultConstructorMarker marker) {}

    public EditActivityState() {}

    public static final class ErrorState extends EditActivityState {
        @NotNull
        public final String message;

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null and the other state types, so an error never equals an
            // open-screen state.
            if (!(obj instanceof EditActivityState.ErrorState)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((EditActivityState.ErrorState) obj).message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Produces text such as Error(message=abc).
            return StringUtils.appendStringCharToString(
                    StringUtils.newBuilderWith("Error(message="),
                    this.message,
                    ')'
            );
        }

        public ErrorState(@NotNull String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }

    public static final class OpenEditEventScreen extends EditActivityState {
        @NotNull
        public final EditEventUiModel uiModel;
        @NotNull
        public final ActivityVisibility visibility;

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditActivityState.OpenEditEventScreen)) {
                return false;
            }
            EditActivityState.OpenEditEventScreen openEditEventScreen = (EditActivityState.OpenEditEventScreen) obj;
            // visibility is compared with ==, so it matches only the same instance, while uiModel
            // goes through the null-tolerant Intrinsics.areEqual.
            return this.visibility == openEditEventScreen.visibility && Intrinsics.areEqual(this.uiModel, openEditEventScreen.uiModel);
        }

        @Override
        public int hashCode() {
            // The result is uiModel's hash plus 31 times visibility's hash. For hashes 5 and 2
            // that gives 5 + 62 = 67, and it covers the same two fields that equals checks.
            return this.uiModel.hashCode() + (this.visibility.hashCode() * 31);
        }

        @Override
        @NotNull
        public String toString() {
            return StringUtils.newBuilderWith("OpenEditEventScreen(visibility=")
                    .append(this.visibility)
                    .append(", uiModel=")
                    .append(this.uiModel)
                    .append(')')
                    .toString();
        }

        /**
         * Null arguments fail here with an exception, which lets equals, hashCode and toString use
         * the fields without checks.
         */
        public OpenEditEventScreen(@NotNull ActivityVisibility visibility, @NotNull EditEventUiModel uiModel) {
            super(null);
            Intrinsics.checkNotNullParameter(visibility, "visibility");
            Intrinsics.checkNotNullParameter(uiModel, "uiModel");
            this.visibility = visibility;
            this.uiModel = uiModel;
        }
    }

    public static final class OpenEditPlaceScreen extends EditActivityState {
        @NotNull
        public final EditPlaceUiModel uiModel;

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditActivityState.OpenEditPlaceScreen)) {
                return false;
            }
            // Equality rests on uiModel alone, since it is the only field.
            return Intrinsics.areEqual(this.uiModel, ((EditActivityState.OpenEditPlaceScreen) obj).uiModel);
        }

        @Override
        public int hashCode() {
            return this.uiModel.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return StringUtils.newBuilderWith("OpenEditPlaceScreen(uiModel=")
                    .append(this.uiModel)
                    .append(')')
                    .toString();
        }

        public OpenEditPlaceScreen(@NotNull EditPlaceUiModel uiModel) {
            super(null);
            Intrinsics.checkNotNullParameter(uiModel, "uiModel");
            this.uiModel = uiModel;
        }
    }
}
