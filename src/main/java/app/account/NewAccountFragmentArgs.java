/*
 * Typed arguments for the new-account screen, holding one email_text string. fromBundle builds
 * them from a navigation Bundle: a missing key yields an empty string, and a key mapped to null is
 * rejected. equals, hashCode and toString all derive from that single entry.
 */
package app.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewAccountFragmentArgs implements NavArgs {
    /**
     * Starts empty; fromBundle either puts email_text or throws, so every instance it returns has
     * the key.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static NewAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NewAccountFragmentArgs newAccountFragmentArgs = new NewAccountFragmentArgs();
        bundle.setClassLoader(NewAccountFragmentArgs.class.getClassLoader());
        // A missing key and a null value are handled differently: the first defaults to an empty
        // string, the second is an error.
        if (bundle.containsKey("email_text")) {
            String string = bundle.getString("email_text");
            if (string != null) {
                newAccountFragmentArgs.arguments.put("email_text", string);
            } else {
                // Thrown only when the key is present but holds null, so callers must either omit
                // the key or pass a string.
                throw new IllegalArgumentException("Argument \"email_text\" is marked as non-null but was passed a null value.");
            }
        } else {
            newAccountFragmentArgs.arguments.put("email_text", "");
        }
        return newAccountFragmentArgs;
    }

    @NonNull
    public String getEmailText() {
        return (String) this.arguments.get("email_text");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            NewAccountFragmentArgs newAccountFragmentArgs = (NewAccountFragmentArgs) obj;
            // An instance with the key is never equal to one without it, whatever the values.
            if (this.arguments.containsKey("email_text") != newAccountFragmentArgs.arguments.containsKey("email_text")) {
                return false;
            }
            if (getEmailText() != null) {
                if (!getEmailText().equals(newAccountFragmentArgs.getEmailText())) {
                    return false;
                }
                return true;
            } else if (newAccountFragmentArgs.getEmailText() != null) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: an empty email hashes to 31 + 0 = 31, and a null email also gives 31.
        return 31 + (getEmailText() != null ? getEmailText().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NewAccountFragmentArgs{emailText=");
        builder.append(getEmailText());
        builder.append("}");
        return builder.toString();
    }
}
