/*
 * Navigation directions for the login destination, carrying an optional email_text string in a
 * map. getActionId always returns the login action id, and getArguments turns the map into a
 * Bundle, putting an empty string when no email was set. equals and hashCode look only at the
 * email entry, so two instances with the same email are equal.
 */
package app.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import uk.os.getoutside.R;

public class NavigateToLoginAction implements NavDirections {
    /**
     * Holds the direction arguments by key; email_text is the only key this class reads.
     */
    public final HashMap arguments;

    /**
     * The MapViewModel parameter is not used; this constructor just delegates to the no-argument
     * one.
     */
    public NavigateToLoginAction(MapViewModel ignored) {
        this();
    }

    public NavigateToLoginAction() {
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

        NavigateToLoginAction that = (NavigateToLoginAction) object;

        // Presence is compared before value, so an unset entry and an entry explicitly mapped to
        // null are not equal, even though getEmailText returns null for both.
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
        // With an email hash of h, the result is 31 * (31 + h) + the action id; a missing email
        // counts h as 0.
        result = 31 * result + (getEmailText() != null ? getEmailText().hashCode() : 0);
        result = 31 * result + R.id.navigate_to_login;
        return result;
    }

    @Override
    public String toString() {
        return "NavigateToLogin(" + "actionId=" + R.id.navigate_to_login + "){" +
                "emailText=" + getEmailText() +
                "}";
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_login;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // A missing email falls back to an empty string, so the destination always receives the
        // email_text key.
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
