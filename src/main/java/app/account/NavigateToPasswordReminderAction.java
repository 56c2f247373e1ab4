/*
 * Navigation directions for the password reminder screen, holding an optional email_text string in
 * a map. The action id is fixed, and getArguments copies the email into a Bundle, substituting an
 * empty string when the key was never set. Equality, hashing and toString depend only on that
 * email entry, so instances built with the same email compare equal.
 */
package app.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import uk.os.getoutside.R;

public class NavigateToPasswordReminderAction implements NavDirections {
    /**
     * Argument storage keyed by name; ResetPasswordAction writes email_text here directly before
     * navigating.
     */
    public final HashMap arguments;

    /**
     * The MapViewModel argument is ignored, and construction proceeds exactly as in the
     * no-argument constructor.
     */
    public NavigateToPasswordReminderAction(MapViewModel ignored) {
        this();
    }

    public NavigateToPasswordReminderAction() {
        arguments = new HashMap();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        NavigateToPasswordReminderAction that = (NavigateToPasswordReminderAction) object;

        // Checks key presence first, so an absent key and a key mapped to null are treated as
        // different, even though both read back as null.
        if (arguments.containsKey("email_text") != that.arguments.containsKey("email_text")) {
            return false;
        }
        if (getEmailText() != null ? !getEmailText().equals(that.getEmailText()) : that.getEmailText() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with email hash h, this gives 31 * (31 + h) + the reminder action id; with no
        // email, h is 0.
        result = 31 * result + (getEmailText() != null ? getEmailText().hashCode() : 0);
        result = 31 * result + R.id.navigate_to_password_reminder_screen;
        return result;
    }

    @Override
    public String toString() {
        return "NavigateToPasswordReminderScreen(" + "actionId=" + R.id.navigate_to_password_reminder_screen + "){" +
                "emailText=" + getEmailText() +
                "}";
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_password_reminder_screen;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // When no email was put, an empty string is stored, so the Bundle always contains
        // email_text.
        if (arguments.containsKey("email_text")) {
            String emailText = (String) arguments.get("email_text");
            __result.putString("email_text", emailText);
        } else {
            __result.putString("email_text", "");
        }
        return __result;
    }

    @NonNull
    public String getEmailText() {
        return (String) arguments.get("email_text");
    }
}
