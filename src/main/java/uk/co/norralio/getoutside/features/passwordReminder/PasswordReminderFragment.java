package uk.co.norralio.getoutside.features.passwordReminder;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dialog.AlertDialogData;
import app.dialog.UiExtensionsKt;
import app.extensions.ExtensionsKt;
import app.passwordreminder.EmailEditorActionListener;
import app.passwordreminder.InvalidEmailDialog;
import app.passwordreminder.NoAccountFoundDialog;
import app.passwordreminder.PasswordReminderFragmentArgs;
import app.passwordreminder.PasswordReminderViewModel;
import app.passwordreminder.ResetCheckEmailDialog;
import app.passwordreminder.SendResetLinkClickListener;
import app.ui.base.BaseFragment2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uk.os.getoutside.R;

/**
 * Reset password screen: takes the email of an account (filled in from the email_text argument)
 * and asks the service to mail a reset link to it. A badly formed email gets the invalid-email
 * dialog; a sent link gets the check-your-email dialog, whose OK leads to login; an email with no
 * account gets the no-account dialog (try again or create an account); other failures are shown
 * as a toast.
 */
public final class PasswordReminderFragment extends BaseFragment2 {

    /** Set in onActivityCreated; read it through getViewModel. */
    @Nullable
    public PasswordReminderViewModel viewModel;

    /** The dialog on screen, if any; a new one replaces it. */
    @Nullable
    public AlertDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onActivityCreated asks for the view model factory.
        getComponent().inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (viewModel == null) {
            viewModel = new ViewModelProvider(getViewModelStore(), getViewModelFactory()).get(PasswordReminderViewModel.class);
        }
        PasswordReminderViewModel model = getViewModel();
        View root = requireView();
        Toolbar toolbar = root.findViewById(R.id.fragment_password_reminder_toolbar);
        toolbar.setNavigationOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        TextInputEditText emailInput = root.findViewById(R.id.text_input_email);
        emailInput.setOnEditorActionListener(new EmailEditorActionListener(this));
        MaterialButton sendButton = root.findViewById(R.id.btn_send_reset_link);
        sendButton.setOnClickListener(new SendResetLinkClickListener(this));
        // The email from the screen that opened this one; a re-created view keeps what was typed.
        if (savedInstanceState == null) {
            emailInput.setText(getEmailArgument());
        }

        // While the request is on its way the progress overlay covers the form.
        observeLiveData(model.resetSent, (Function1<Boolean, Unit>) sending -> {
            boolean inFlight = Boolean.TRUE.equals(sending);
            ExtensionsKt.setVisibleOrGone(requireView().findViewById(R.id.fragment_password_reminder_progress_bar), inFlight);
            sendButton.setEnabled(!inFlight);
            return Unit.INSTANCE;
        });
        // The link was sent: errorMessage carries the email it was sent to.
        observeLiveData(model.errorMessage, (Function1<String, Unit>) email -> {
            showDialog(new ResetCheckEmailDialog(this, email));
            return Unit.INSTANCE;
        });
        // No account has this email.
        observeLiveData(model.navigationEvent, (Function1<Unit, Unit>) unit -> {
            showDialog(new NoAccountFoundDialog(this));
            return Unit.INSTANCE;
        });
        observeLiveData(model.toastMessage, (Function1<String, Unit>) message -> {
            ExtensionsKt.showToast(requireContext(), message);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroyView() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroyView();
    }

    /**
     * Sends the reset link to the email in the form. The view that asked (the button, or the email
     * field on the keyboard's Done) gives up the keyboard first.
     */
    public final void sendResetLink(@Nullable View view) {
        if (view != null) {
            ExtensionsKt.hideKeyboard(view);
        }
        View root = getView();
        if (root == null) {
            return;
        }
        TextInputEditText emailInput = root.findViewById(R.id.text_input_email);
        String email = String.valueOf(emailInput.getText()).trim();
        PasswordReminderViewModel model = getViewModel();
        if (!model.credentialsValidator.isEmailValid(email)) {
            showDialog(new InvalidEmailDialog(this, getString(R.string.invalid_email_format_message_title),
                    getString(R.string.invalid_email_format_message), emailInput));
            return;
        }
        model.resetPassword(email);
    }

    @NotNull
    public final PasswordReminderViewModel getViewModel() {
        PasswordReminderViewModel model = viewModel;
        if (model == null) {
            throw new IllegalStateException("viewModel is set in onActivityCreated");
        }
        return model;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_password_reminder;
    }

    @Override
    @NotNull
    public String getScreenName() {
        return getString(R.string.password_reminder_analytics_name);
    }

    /** The email_text argument, or "" when the screen was opened without arguments. */
    @NotNull
    private String getEmailArgument() {
        Bundle arguments = getArguments();
        return arguments == null ? "" : PasswordReminderFragmentArgs.fromBundle(arguments).getEmailText();
    }

    private void showDialog(@NotNull Function1<? super AlertDialogData, Unit> init) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = UiExtensionsKt.buildAlertDialog(this, init);
        dialog.show();
    }
}
