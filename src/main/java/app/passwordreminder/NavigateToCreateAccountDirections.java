/*
 * Navigation directions for the create-account action. The email_text argument is held in a plain
 * map and turned into a Bundle on request, and the action id is fixed to the create-account
 * navigation action. Equality, hash and string form all depend on that one argument plus the fixed
 * id, so two instances with the same email compare equal.
 */
package app.passwordreminder;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.util.text.StringUtils;
import uk.os.getoutside.R;

public class NavigateToCreateAccountDirections implements NavDirections {
    /**
     * Keyed by argument name, and only email_text is read. Callers such as CreateAccountAction put
     * the value into this map directly after construction.
     */
    public final HashMap arguments = new HashMap();

    public NavigateToCreateAccountDirections() {
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("email_text")) {
            bundle.putString("email_text", (String) this.arguments.get("email_text"));
        } else {
            // If email_text was never set, the bundle still carries the key, with an empty string
            // as its value.
            bundle.putString("email_text", "");
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_create_account;
    }

    @NonNull
    public String getEmailText() {
        return (String) this.arguments.get("email_text");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NavigateToCreateAccountDirections that = (NavigateToCreateAccountDirections)obj;
        // If one side has the key and the other does not, they count as different, even when both
        // lookups would return null.
        if (this.arguments.containsKey("email_text") != that.arguments.containsKey("email_text")) {
            return false;
        }
        if (this.getEmailText() != null) {
            return this.getEmailText().equals(that.getEmailText());
        }
        return that.getEmailText() == null;
    }

    public int hashCode() {
        return StringUtils.computeIndex(
            this.getEmailText() != null ? this.getEmailText().hashCode() : 0,
            31,
            31,
            getActionId()
        );
    }

    public String toString() {
        return StringUtils.buildStringWithInt(
            "NavigateToCreateAccount(actionId=",
            getActionId(),
            "){emailText=").
            append(this.getEmailText()).
            append("}").toString();
    }

    /**
     * This is the overload chosen when a caller passes null, as CreateAccountAction does. It
     * starts with the same empty map as the no-argument constructor.
     */
    public NavigateToCreateAccountDirections(ConstructorMarker marker) {
    }

}
