package app.analytics;

/**
 * Outcomes of changing the email or password on the account hub, as the account settings sheet
 * names them; each is the matching account-hub analytics event.
 */
public final class AccountChangeEvent {
    private AccountChangeEvent() {
    }

    /** The account hub returned with a success code. */
    public static final class Success {
        public static final AnalyticsEvent INSTANCE = AnalyticsEvent.AccountHubUpdateSuccessEvent.INSTANCE;

        private Success() {
        }
    }

    /** The user cancelled on the account hub. */
    public static final class Cancelled {
        public static final AnalyticsEvent INSTANCE = AnalyticsEvent.AccountHubUpdateCancelEvent.INSTANCE;

        private Cancelled() {
        }
    }

    /** The account hub returned anything else. */
    public static final class Failure {
        public static final AnalyticsEvent INSTANCE = AnalyticsEvent.AccountHubUpdateFailureEvent.INSTANCE;

        private Failure() {
        }
    }
}
