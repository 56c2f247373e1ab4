/*
 * Keeps the view model's email in step with the email field: after each edit it stores the field's
 * trimmed text and recomputes formValid. The before and during callbacks do nothing.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import app.extensions.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.features.login.LoginFragment;

/** Passes email input changes to the view model */
public final class EmailTextWatcher implements TextWatcher {

    /**
     * Read on every edit, so the fragment's viewModel must be set before the field can change.
     */
    public final LoginFragment fragment;

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        LoginViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            // This call always throws; the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            String newValue = ExtensionsKt.trimmedText(s);
            Objects.requireNonNull(viewModel);
            // Email is stored first so that isFormValid reads the new value.
            viewModel.email.setValue(newValue);
            viewModel.formValid.setValue(viewModel.isFormValid());
        }
    }

    public EmailTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }
}
