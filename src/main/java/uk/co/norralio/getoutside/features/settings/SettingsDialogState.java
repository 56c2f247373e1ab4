package uk.co.norralio.getoutside.features.settings;

/**
 * Whether the settings screen has one of its dialogs (units, notifications, log out) showing.
 * A back press on the screen clears it (see app.home.navigation.ResetDialogAction).
 */
public final class SettingsDialogState {
    public boolean shown;
}
