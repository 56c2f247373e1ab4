/*
 * Navigation directions for the login action, used to send the user to login with an email already
 * chosen. The email_text argument sits in a map until getArguments copies it into a Bundle.
 * Equality, hash and string form are driven by that argument and the fixed login action id.
 */
package app.passwordreminder;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.util.text.StringUtils;
import uk.os.getoutside.R;

public class NavigateToLoginDirections implements NavDirections {
    /**
     * Callers such as LoginNavigationCallback write email_text into this map directly after
     * construction.
     */
    public final HashMap arguments = new HashMap();

    public NavigateToLoginDirections() {
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("email_text")) {
            bundle.putString("email_text", (String) this.arguments.get("email_text"));
        } else {
            // An unset email_text still reaches the destination, as an empty string, so the bundle
            // always has the key.
            bundle.putString("email_text", "");
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_login;
    }
    @NonNull
    public String getEmailText() {
        return (String)this.arguments.get("email_text");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        NavigateToLoginDirections that = (NavigateToLoginDirections)obj;
        // A key stored with a null value and an absent key are treated as different here.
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
            "NavigateToLogin(actionId=",
            getActionId(),
            "){emailText="
            ).
            append(this.getEmailText()).
            append("}").toString();
    }

    /**
     * LoginNavigationCallback reaches this overload by passing null. It behaves like the
     * no-argument constructor.
     */
    public NavigateToLoginDirections(ConstructorMarker marker) {
    }

}
