/*
 * Holds the single email_text argument received by the password reminder screen. fromBundle copies
 * the value out of the navigation bundle, or uses an empty string when the key is absent, so
 * instances it builds always hold a non-null email. Equality checks key presence and value, and
 * the hash and string form come from the email alone.
 */
package app.passwordreminder;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.text.StringUtils;

public class PasswordReminderFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public PasswordReminderFragmentArgs() {
    }

    @NonNull
    public static PasswordReminderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PasswordReminderFragmentArgs passwordReminderFragmentArgs = new PasswordReminderFragmentArgs();
        // A key present with a null value is rejected rather than replaced by the empty default,
        // so an absent key and an explicit null are handled differently.
        if (StringUtils.bundleContainsKey(PasswordReminderFragmentArgs.class, bundle, "email_text")) {
            String string = bundle.getString("email_text");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"email_text\" is marked as non-null but was passed a null value.");
            } else {
                passwordReminderFragmentArgs.arguments.put("email_text", string);
            }
        } else {
            passwordReminderFragmentArgs.arguments.put("email_text", "");
        }
        return passwordReminderFragmentArgs;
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
        PasswordReminderFragmentArgs passwordReminderFragmentArgs = (PasswordReminderFragmentArgs)obj;
        if (this.arguments.containsKey("email_text") != passwordReminderFragmentArgs.arguments.containsKey("email_text")) {
            return false;
        }
        if (this.getEmailText() != null) {
            return this.getEmailText().equals(passwordReminderFragmentArgs.getEmailText());
        }
        return passwordReminderFragmentArgs.getEmailText() == null;
    }

    public int hashCode() {
        // This adds 31 to the email's hash. An empty email gives 0 + 31 = 31, the same as a null
        // email.
        return (this.getEmailText() != null ? this.getEmailText().hashCode() : 0) + 31;
    }

    public String toString() {
        return StringUtils.newBuilderWith("PasswordReminderFragmentArgs{emailText=").append(this.getEmailText()).append("}").toString();
    }

}
