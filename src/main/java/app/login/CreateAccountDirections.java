/*
 * Describes the navigation action to the create-account screen, carrying one optional string
 * argument, email_text, in a raw map. getArguments turns that map into the Bundle the navigation
 * library reads, and getActionId names the action. Both constructors leave the map empty and no
 * method here writes to it, so an email only arrives when other code puts it into the public
 * arguments field.
 */
package app.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import uk.os.getoutside.R;

public class CreateAccountDirections implements NavDirections {

    public final HashMap arguments = new HashMap();

    /**
     * The NavigationArgs parameter is ignored; this behaves exactly like the no-argument
     * constructor.
     */
    public CreateAccountDirections(NavigationArgs navigationArgs) {}

    public CreateAccountDirections() {}

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // With no email_text entry the bundle still gets the key, holding an empty string.
        if (arguments.containsKey("email_text")) {
            String emailText = (String) arguments.get("email_text");
            __outBundle.putString("email_text", emailText);
        } else {
            __outBundle.putString("email_text", "");
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_create_account_screen;
    }

    /**
     * Reads the map directly, so it returns null when email_text is absent, not the empty string
     * that getArguments would write.
     */
    @NonNull
    public String getEmailText() {
        return (String) arguments.get("email_text");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            CreateAccountDirections that = (CreateAccountDirections) object;
            // Key presence is compared before the values, so an absent key and a key mapped to
            // null are unequal, although getEmailText returns null for both.
            if (arguments.containsKey("email_text") != that.arguments.containsKey("email_text")) {
                return false;
            }
            if (getEmailText() != null ? !getEmailText().equals(that.getEmailText()) : that.getEmailText() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and folds in the email hash (0 for null) and then the action id, each step
        // multiplying by 31.
        result = 31 * result + (getEmailText() != null ? getEmailText().hashCode() : 0);
        result = 31 * result + R.id.navigate_to_create_account_screen;
        return result;
    }

    @Override
    public String toString() {
        return "NavigateToCreateAccountScreen(actionId="
                +  R.id.navigate_to_create_account_screen 
                + "){" +
                "emailText=" + getEmailText() +
                "}";
    }
}
