/*
 * Contract for recording analytics opt-in and whether the permission dialog has been shown.
 */
package app.analytics.consent;

public interface AnalyticsConsent {
    void enableAnalytics();

    void disableAnalytics();

    boolean isPermissionDialogDisplayed();

    boolean isAnalyticsEnabled();

    void setPermissionDialogDisplayed();
}
