/*
 * Keeps the view model's password in step with the password field: after each edit it stores the
 * trimmed text and recomputes formValid. The other two callbacks are empty.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import app.extensions.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.features.login.LoginFragment;

public final class PasswordTextWatcher implements TextWatcher {

    public final LoginFragment fragment;

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // The fragment's viewModel must be initialised before the field is edited; otherwise an
        // exception is thrown.
        LoginViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            String newValue = ExtensionsKt.trimmedText(s);
            Objects.requireNonNull(viewModel);
            // The password is updated before formValid so that isFormValid sees the new value.
            viewModel.password.setValue(newValue);
            viewModel.formValid.setValue(viewModel.isFormValid());
        }
    }

    public PasswordTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }
}
