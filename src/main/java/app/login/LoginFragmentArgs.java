/*
 * Typed navigation arguments for the login screen, holding a single email value in a string-keyed
 * map. fromBundle reads the bundle and fills the map. The getter, equality, hash and text form all
 * read that same entry.
 */
package app.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {
    public final HashMap<String, Object> arguments = new HashMap<>();

    @NonNull
    public static LoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LoginFragmentArgs __result = new LoginFragmentArgs();
        // The class loader is set before any read, so values in the bundle are unmarshalled with
        // this class's loader.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        // A missing key yields an empty email, but a key present with a null value is rejected
        // with IllegalArgumentException. As a result, an instance built by fromBundle always holds
        // a non-null string.
        if (bundle.containsKey("email_text")) {
            String emailText = bundle.getString("email_text");
            if (emailText == null) {
                throw new IllegalArgumentException(
                    "Argument \"email_text\" is marked as non-null but was passed a null value."
                );
            }
            __result.arguments.put("email_text", emailText);
        } else {
            __result.arguments.put("email_text", "");
        }
        return __result;
    }

    @NonNull
    public String getEmailText() {
        return (String) arguments.get("email_text");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || LoginFragmentArgs.class != o.getClass()) {
            return false;
        }
        LoginFragmentArgs other = (LoginFragmentArgs) o;
        if (arguments.containsKey("email_text") != other.arguments.containsKey("email_text")) {
            return false;
        }
        if (getEmailText() != null ? !getEmailText().equals(other.getEmailText()) : other.getEmailText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 plus the email's hash; for the empty default that is 31 + 0 = 31.
        return 31 + (getEmailText() != null ? getEmailText().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoginFragmentArgs{"
                + "emailText="
                + getEmailText()
                + "}";
    }
}
