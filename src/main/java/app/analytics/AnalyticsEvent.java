/*
 * Defines the analytics events the app reports as subclasses of one abstract base that stores a
 * string resource id for the event name and an array of parameters. Every subclass except
 * SearchQueryEvent carries no data, keeps a shared INSTANCE, and passes null params with mask 2,
 * which the base turns into an empty array. SearchQueryEvent carries a single value, wrapping its
 * postfix in a one-element array and going through the marker constructor, which stores params
 * untouched. Both fields are final, so an event's resource and array reference cannot change after
 * construction.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import uk.os.getoutside.R;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AnalyticsEvent {
    /**
     * String resource id naming the event; turning it into text is left to whoever reads the
     * event.
     */
    public final int stringResId;

    @NotNull
    public final String[] params;

    public static final class AccountCreatedEvent extends AnalyticsEvent {
        /**
         * The event has no per-call data, so a single shared object is used; the constructor is
         * still public, and any other instance holds the same values.
         */
        @NotNull
        public static final AccountCreatedEvent INSTANCE = new AccountCreatedEvent();

        public AccountCreatedEvent() {
            // With mask 2, (2 & 2) != 0, so the null passed here is replaced by new String[0]
            // before being stored.
            super(R.string.successfully_created_account_event, null, 2);
        }
    }

    public static final class LoginSuccessEvent extends AnalyticsEvent {
        @NotNull
        public static final LoginSuccessEvent INSTANCE = new LoginSuccessEvent();

        public LoginSuccessEvent() {
            super(R.string.successful_login_event, null, 2);
        }
    }

    public static final class SearchQueryEvent extends AnalyticsEvent {
        public SearchQueryEvent(@NotNull String namePostfix) {
            // Java requires super to run first, so the one-element array is built before
            // namePostfix is checked; a null postfix still makes the check throw, and the
            // constructor never completes.
            super(R.string.search_query_event_placeholder, new String[]{namePostfix}, null);
            Intrinsics.checkNotNullParameter(namePostfix, "namePostfix");
        }
    }

    public static final class SearchQueryTextEvent extends AnalyticsEvent {
        @NotNull
        public static final SearchQueryTextEvent INSTANCE = new SearchQueryTextEvent();

        public SearchQueryTextEvent() {
            super(R.string.search_query_text, null, 2);
        }
    }

    public static final class AccountHubUpdateSuccessEvent extends AnalyticsEvent {
        @NotNull
        public static final AccountHubUpdateSuccessEvent INSTANCE = new AccountHubUpdateSuccessEvent();

        public AccountHubUpdateSuccessEvent() {
            // Account hub updates have three outcomes (success, failure, cancel), each with its
            // own resource and singleton.
            super(R.string.account_hub_update_success, null, 2);
        }
    }

    public static final class AccountHubUpdateFailureEvent extends AnalyticsEvent {
        @NotNull
        public static final AccountHubUpdateFailureEvent INSTANCE = new AccountHubUpdateFailureEvent();

        public AccountHubUpdateFailureEvent() {
            super(R.string.account_hub_update_failure, null, 2);
        }
    }

    public static final class AccountHubUpdateCancelEvent extends AnalyticsEvent {
        @NotNull
        public static final AccountHubUpdateCancelEvent INSTANCE = new AccountHubUpdateCancelEvent();

        public AccountHubUpdateCancelEvent() {
            super(R.string.account_hub_update_cancel, null, 2);
        }
    }

    public static final class ReportingContentSuccessEvent extends AnalyticsEvent {
        @NotNull
        public static final ReportingContentSuccessEvent INSTANCE = new ReportingContentSuccessEvent();

        public ReportingContentSuccessEvent() {
            super(R.string.reporting_content_success, null, 2);
        }
    }

    public static final class ReportingContentFailureEvent extends AnalyticsEvent {
        @NotNull
        public static final ReportingContentFailureEvent INSTANCE = new ReportingContentFailureEvent();

        public ReportingContentFailureEvent() {
            super(R.string.reporting_content_failure, null, 2);
        }
    }

    public static final class DeleteActivityPhotoSuccessEvent extends AnalyticsEvent {
        @NotNull
        public static final DeleteActivityPhotoSuccessEvent INSTANCE = new DeleteActivityPhotoSuccessEvent();

        public DeleteActivityPhotoSuccessEvent() {
            super(R.string.delete_activity_photo_success, null, 2);
        }
    }

    public static final class DeleteActivityPhotoFailureEvent extends AnalyticsEvent {
        @NotNull
        public static final DeleteActivityPhotoFailureEvent INSTANCE = new DeleteActivityPhotoFailureEvent();

        public DeleteActivityPhotoFailureEvent() {
            super(R.string.delete_activity_photo_failure, null, 2);
        }
    }

    public static final class CreateActivitySuccessEvent extends AnalyticsEvent {
        @NotNull
        public static final CreateActivitySuccessEvent INSTANCE = new CreateActivitySuccessEvent();

        public CreateActivitySuccessEvent() {
            // The create, edit and delete activity events come in success and failure pairs, each
            // pointing at a separate resource.
            super(R.string.create_activity_success_analytics, null, 2);
        }
    }

    public static final class CreateActivityFailureEvent extends AnalyticsEvent {
        @NotNull
        public static final CreateActivityFailureEvent INSTANCE = new CreateActivityFailureEvent();

        public CreateActivityFailureEvent() {
            super(R.string.create_activity_failure_analytics, null, 2);
        }
    }

    public static final class EditActivitySuccessEvent extends AnalyticsEvent {
        @NotNull
        public static final EditActivitySuccessEvent INSTANCE = new EditActivitySuccessEvent();

        public EditActivitySuccessEvent() {
            super(R.string.edit_activity_success_analytics, null, 2);
        }
    }

    public static final class EditActivityFailureEvent extends AnalyticsEvent {
        @NotNull
        public static final EditActivityFailureEvent INSTANCE = new EditActivityFailureEvent();

        public EditActivityFailureEvent() {
            super(R.string.edit_activity_failure_analytics, null, 2);
        }
    }

    public static final class DeleteActivitySuccessEvent extends AnalyticsEvent {
        @NotNull
        public static final DeleteActivitySuccessEvent INSTANCE = new DeleteActivitySuccessEvent();

        public DeleteActivitySuccessEvent() {
            super(R.string.delete_activity_success_analytics, null, 2);
        }
    }

    public static final class DeleteActivityFailureEvent extends AnalyticsEvent {
        @NotNull
        public static final DeleteActivityFailureEvent INSTANCE = new DeleteActivityFailureEvent();

        public DeleteActivityFailureEvent() {
            super(R.string.delete_activity_failure_analytics, null, 2);
        }
    }

    public static final class SignUpNewsletterSuccessEvent extends AnalyticsEvent {
        @NotNull
        public static final SignUpNewsletterSuccessEvent INSTANCE = new SignUpNewsletterSuccessEvent();

        public SignUpNewsletterSuccessEvent() {
            // Newsletter sign-up follows the same success and failure pattern as the events above.
            super(R.string.sign_up_to_newsletter_success_analytics, null, 2);
        }
    }

    public static final class SignUpNewsletterFailureEvent extends AnalyticsEvent {
        @NotNull
        public static final SignUpNewsletterFailureEvent INSTANCE = new SignUpNewsletterFailureEvent();

        public SignUpNewsletterFailureEvent() {
            super(R.string.sign_up_to_newsletter_failure_analytics, null, 2);
        }
    }

    // Bit 2 of defaultsMask replaces params with an empty array.
    public AnalyticsEvent(int stringResId, String[] params, int defaultsMask) {
        // Only bit 2 is tested: mask 2 or 3 gives an empty array, while mask 0 or 1 keeps params
        // exactly as passed, including null.
        params = (defaultsMask & 2) != 0 ? new String[0] : params;
        this.stringResId = stringResId;
        this.params = params;
    }

    /**
     * No defaulting happens here, so a null params would be stored as null; the marker argument
     * only selects this overload and is null in the one shown call.
     */
    public AnalyticsEvent(int stringResId, String[] params, DefaultConstructorMarker marker) {
        this.stringResId = stringResId;
        this.params = params;
    }
}
