/*
 * Event types passed from click handlers through the privacy view model to its observers: Dismiss
 * and Reset carry no data, ShowGuidance carries a guidance string plus an activity kind, and
 * VisibilitySelected carries the chosen visibility. Dismiss and Reset are shared single instances
 * without equals overrides, so they match only by identity, while the two data-carrying types
 * compare by field value.
 */
package app.createactivity.privacy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public abstract class CreateActivityEvent {

    public static final class Dismiss extends CreateActivityEvent {
        @NotNull
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    public static final class Reset extends CreateActivityEvent {
        @NotNull
        public static final Reset INSTANCE = new Reset();

        public Reset() {
            super(null);
        }
    }

    public static final class ShowGuidance extends CreateActivityEvent {
        @NotNull
        public final ActivityKind activityKind;
        @NotNull
        public final String guidanceText;

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowGuidance)) {
                return false;
            }
            ShowGuidance showGuidance = (ShowGuidance) obj;
            // The text is compared with a null-tolerant equality check, while the kind is compared
            // with ==, so it matches by reference.
            if (!Intrinsics.areEqual(this.guidanceText, showGuidance.guidanceText)) {
                return false;
            }
            return this.activityKind == showGuidance.activityKind;
        }

        @Override
        public int hashCode() {
            // Combines the text hash and then the kind hash with multiplier 31; a text hash of 10
            // and a kind hash of 2 give 10*31+2 = 312. Both fields must be non-null here, because
            // neither is checked.
            return (this.guidanceText.hashCode() * 31) + this.activityKind.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ShowGuidanceView(guidanceViewDescriptionText=");
            sb.append(this.guidanceText);
            sb.append(", activityKind=");
            sb.append(this.activityKind);
            sb.append(')');
            return sb.toString();
        }

        /**
         * Takes the guidance text first and the kind second; neither is null-checked despite the
         * annotations.
         */
        public ShowGuidance(@NotNull String str, @NotNull ActivityKind activityKind2) {
            super(null);
            this.guidanceText = str;
            this.activityKind = activityKind2;
        }
    }

    public static final class VisibilitySelected extends CreateActivityEvent {
        @NotNull
        public final uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility visibility;

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VisibilitySelected)) {
                return false;
            }
            // Visibility values match only when they are the same reference.
            return this.visibility == ((VisibilitySelected) obj).visibility;
        }

        @Override
        public int hashCode() {
            return this.visibility.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateToCreateEvent(eventVisibility=" + this.visibility + ')';
        }

        public VisibilitySelected(@NotNull uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility activityVisibility) {
            super(null);
            this.visibility = activityVisibility;
        }
    }

    public CreateActivityEvent() {
    }

    /**
     * This overload takes a marker it ignores; every subclass here calls it with null.
     */
    public CreateActivityEvent(DefaultConstructorMarker marker) {
    }
}
