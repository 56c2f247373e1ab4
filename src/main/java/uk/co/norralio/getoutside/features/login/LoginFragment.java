/*
 * Drives the login screen by wiring the email and password fields, buttons and terms links to
 * listeners, then observing the view model's live data. Those observers toggle the login button,
 * show a progress overlay, open alert dialogs and navigate onward. Setup happens in
 * onActivityCreated, after onCreate has run injection, and needs the view to exist because each
 * lookup is cast and used straight away. Every dialog opened for this screen is stored in the
 * dialog field after the previous one is dismissed, so a new alert replaces the old. onDestroyView
 * undoes the watchers and dialog set up here.
 */
package uk.co.norralio.getoutside.features.login;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.dialog.UiExtensionsKt;
import app.extensions.ExtensionsKt;
import app.login.CreateAccountDirections;
import app.login.EmailTextWatcher;
import app.login.ForgotPasswordClickListener;
import app.login.HomeDirections;
import app.login.InvalidCredentialsDialog;
import app.login.LinkClickHandler;
import app.login.LoginButtonClickListener;
import app.login.LoginErrorDialog;
import app.login.LoginFragmentArgs;
import app.login.LoginSubmitListener;
import app.login.LoginViewModel;
import app.login.PasswordFocusListener;
import app.login.PasswordReminderDirections;
import app.login.PasswordTextWatcher;
import app.login.TooManyAttemptsDialog;
import app.ui.base.BaseFragment;
import app.ui.base.FailureViewModel;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import uk.co.norralio.getoutside.core.exception.Failure;
import uk.co.norralio.getoutside.features.newaccount.OverlayView;
import uk.co.norralio.getoutside.features.terms.OSLinkTextView;
import uk.os.getoutside.R;

@Metadata
public final class LoginFragment extends BaseFragment {
    public static final int PLACEHOLDER_INDEX = 0;
    /**
     * LoginFragmentArgs is resolved from the arguments Bundle on the first getValue, through
     * ArgumentsProvider. A fragment started without arguments therefore fails with
     * IllegalStateException at that read, not at construction.
     */
    @NotNull
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LoginFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Assigned in onActivityCreated. Every read in this class checks for null and throws
     * UninitializedPropertyAccessException, so calling submitLogin before that assignment fails
     * this way.
     */
    public LoginViewModel viewModel;
    /**
     * The alert currently owned by this fragment. Each path that opens a dialog dismisses this one
     * first and stores the new one, and onDestroyView dismisses and clears it.
     */
    @Nullable
    public AlertDialog dialog;
    /**
     * Kept so onDestroyView can remove the exact listener instances added to the two fields; both
     * are set back to null there.
     */
    @Nullable
    public TextWatcher emailTextWatcher;
    @Nullable
    public TextWatcher passwordTextWatcher;

    /**
     * The view must exist when this is called. If it does not, the cast gives null and
     * setVisibility throws.
     */
    public final void hideProgressBar() {
        View view = getView();
        ((OverlayView) (view == null ? null : view.findViewById(R.id.fragment_login_progress_bar))).setVisibility(View.GONE);
    }

    /**
     * A null email throws IllegalArgumentException before any navigation. Otherwise the email is
     * stored under email_text in the directions' arguments and handed to navigateSafely.
     */
    public final void navigateToCreateAccount(String email) {
        CreateAccountDirections createAccountDirections = new CreateAccountDirections(null);
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email_text\" is marked as non-null but was passed a null value.");
        }
        createAccountDirections.arguments.put("email_text", email);
        Intrinsics.checkNotNullExpressionValue(createAccountDirections, "navigateToCreateAccountS…een().setEmailText(email)");
        navigateSafely(createAccountDirections);
    }

    /**
     * Same contract as navigateToCreateAccount: null throws, otherwise the email is stored as
     * email_text and sent to the password reminder destination.
     */
    public final void navigateToPasswordReminder(String email) {
        PasswordReminderDirections passwordReminderDirections = new PasswordReminderDirections(null);
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email_text\" is marked as non-null but was passed a null value.");
        }
        passwordReminderDirections.arguments.put("email_text", email);
        Intrinsics.checkNotNullExpressionValue(passwordReminderDirections, "navigateToPasswordReminder().setEmailText(email)");
        navigateSafely(passwordReminderDirections);
    }

    /**
     * Order matters here. The view model is created first because every observer at the end reads
     * it. Both text watchers are attached before the email field is filled from the navigation
     * argument.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider reuses a LoginViewModel already held in this fragment's store, or
        // otherwise creates one with the factory from BaseFragment.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, getViewModelFactory());
        ViewModel createdViewModel = viewModelProvider.get(LoginViewModel.class);
        Intrinsics.checkNotNullExpressionValue(createdViewModel, "ViewModelProvider(this, factory)[T::class.java]");
        this.viewModel = (LoginViewModel) createdViewModel;
        View toolbarRoot = getView();
        setToolbar((Toolbar) (toolbarRoot == null ? null : toolbarRoot.findViewById(R.id.fragment_login_toolbar)));
        String termsUrl = getString(R.string.terms_conditions_link);
        Intrinsics.checkNotNullExpressionValue(termsUrl, "getString(R.string.terms_conditions_link)");
        String privacyUrl = getString(R.string.privacy_link);
        Intrinsics.checkNotNullExpressionValue(privacyUrl, "getString(R.string.privacy_link)");
        // The placeholder string takes the two URLs as format arguments, and LinkClickHandler
        // receives the same two URLs.
        String termsText = getString(R.string.terms_of_service_placeholder, termsUrl, privacyUrl);
        Intrinsics.checkNotNullExpressionValue(termsText, "getString(R.string.terms…er, termsUrl, privacyUrl)");
        View termsRoot = getView();
        ((OSLinkTextView) (termsRoot == null ? null : termsRoot.findViewById(R.id.textview_terms_of_service))).setLinkText(termsText, new LinkClickHandler(this, termsUrl, privacyUrl));
        View forgotPasswordRoot = getView();
        ((MaterialButton) (forgotPasswordRoot == null ? null : forgotPasswordRoot.findViewById(R.id.btn_forgot_password))).setOnClickListener(new ForgotPasswordClickListener(this));
        // The email watcher is added and also saved in emailTextWatcher so the same instance can
        // be removed later; the password field follows the same pattern.
        View emailRoot = getView();
        TextView emailInput = (TextView) (emailRoot == null ? null : emailRoot.findViewById(R.id.text_input_email));
        Intrinsics.checkNotNullExpressionValue(emailInput, "text_input_email");
        EmailTextWatcher emailWatcher = new EmailTextWatcher(this);
        emailInput.addTextChangedListener(emailWatcher);
        this.emailTextWatcher = emailWatcher;
        View passwordRoot = getView();
        TextView passwordInput = (TextView) (passwordRoot == null ? null : passwordRoot.findViewById(R.id.text_input_password));
        Intrinsics.checkNotNullExpressionValue(passwordInput, "text_input_password");
        PasswordTextWatcher passwordWatcher = new PasswordTextWatcher(this);
        passwordInput.addTextChangedListener(passwordWatcher);
        this.passwordTextWatcher = passwordWatcher;
        // This runs after both watchers are registered, so setting the argument's email text fires
        // EmailTextWatcher just as typing would.
        View emailTextRoot = getView();
        ((TextInputEditText) (emailTextRoot == null ? null : emailTextRoot.findViewById(R.id.text_input_email))).setText(((LoginFragmentArgs) this.navArgs.getValue()).getEmailText());
        // The email keyboard shows a Next action, handled by PasswordFocusListener; the password
        // field below uses Done, handled by LoginSubmitListener.
        View emailImeRoot = getView();
        ((TextInputEditText) (emailImeRoot == null ? null : emailImeRoot.findViewById(R.id.text_input_email))).setImeOptions(EditorInfo.IME_ACTION_NEXT);
        View emailActionRoot = getView();
        ((TextInputEditText) (emailActionRoot == null ? null : emailActionRoot.findViewById(R.id.text_input_email))).setOnEditorActionListener(new PasswordFocusListener(this));
        View passwordImeRoot = getView();
        ((TextInputEditText) (passwordImeRoot == null ? null : passwordImeRoot.findViewById(R.id.text_input_password))).setImeOptions(EditorInfo.IME_ACTION_DONE);
        View passwordSubmitRoot = getView();
        ((TextInputEditText) (passwordSubmitRoot == null ? null : passwordSubmitRoot.findViewById(R.id.text_input_password))).setOnEditorActionListener(new LoginSubmitListener(this));
        // LoginButtonClickListener handles taps, while the formValid observer below decides
        // whether the button is enabled.
        View loginButtonRoot = getView();
        ((MaterialButton) (loginButtonRoot == null ? null : loginButtonRoot.findViewById(R.id.btn_login))).setOnClickListener(new LoginButtonClickListener(this));
        LoginViewModel formViewModel = this.viewModel;
        if (formViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Mirrors formValid onto the login button's enabled state. The Boolean is unboxed, so a
        // null emission would throw NullPointerException.
        observeLiveData(formViewModel.formValid, new Function1() {
            @Override
            public Object invoke(Object obj) {
                Boolean enabled = (Boolean) obj;
                View view = LoginFragment.this.getView();
                Button button = (MaterialButton) (view == null ? null : view.findViewById(R.id.btn_login));
                button.setEnabled(enabled);
                return Unit.INSTANCE;
            }
        });
        LoginViewModel errorViewModel = this.viewModel;
        if (errorViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // An error message hides the progress overlay and replaces any open dialog with a
        // LoginErrorDialog carrying that message.
        observeLiveData(errorViewModel.errorMessage, new Function1() {
            @Override
            public Object invoke(Object obj) {
                String message = (String) obj;
                LoginFragment loginFragment = LoginFragment.this;
                int placeholderIndex = LoginFragment.PLACEHOLDER_INDEX;
                loginFragment.hideProgressBar();
                AppCompatDialog currentDialog = loginFragment.dialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                (loginFragment.dialog = UiExtensionsKt.alertDialog(loginFragment, new LoginErrorDialog(loginFragment, message))).show();
                return Unit.INSTANCE;
            }
        });
        LoginViewModel emailViewModel = this.viewModel;
        if (emailViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Kinds 0, 1 and 2 select the email-format, password-format and no-account branches of
        // ValidationErrorHandler for these three events.
        observeLiveData(emailViewModel.invalidEmailEvent, new ValidationErrorHandler(0, this));
        LoginViewModel passwordViewModel = this.viewModel;
        if (passwordViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        observeLiveData(passwordViewModel.invalidPasswordEvent, new ValidationErrorHandler(1, this));
        LoginViewModel resetViewModel = this.viewModel;
        if (resetViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        observeLiveData(resetViewModel.passwordResetEvent, new ValidationErrorHandler(2, this));
        LoginViewModel stateViewModel = this.viewModel;
        if (stateViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Four login states have a branch: too many attempts, loading, success and error. Any
        // other state leaves the screen unchanged.
        observeLiveData(stateViewModel.loginState, new Function1() {
            @Override
            public Object invoke(Object obj) {
                LoginViewModel.LoginState loginState = (LoginViewModel.LoginState) obj;
                LoginFragment loginFragment = LoginFragment.this;
                int placeholderIndex = LoginFragment.PLACEHOLDER_INDEX;
                Objects.requireNonNull(loginFragment);
                if (loginState instanceof LoginViewModel.LoginState.LoginTooManyAttemptsState) {
                    loginFragment.hideProgressBar();
                    AppCompatDialog currentDialog = loginFragment.dialog;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                    (loginFragment.dialog = UiExtensionsKt.alertDialog(loginFragment, new TooManyAttemptsDialog(loginFragment))).show();
                } else if (loginState instanceof LoginViewModel.LoginState.LoadingState) {
                    // Loading only shows the overlay; every other branch here hides it again.
                    View view = loginFragment.getView();
                    ((OverlayView) (view == null ? null : view.findViewById(R.id.fragment_login_progress_bar))).setVisibility(View.VISIBLE);
                } else if (loginState instanceof LoginViewModel.LoginState.SuccessState) {
                    loginFragment.hideProgressBar();
                    FragmentActivity activity = loginFragment.requireActivity();
                    // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, when fine
                    // location is granted. requireActivity throws IllegalStateException if the
                    // fragment is not attached.
                    boolean locationGranted = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0;
                    LoginViewModel currentViewModel = loginFragment.viewModel;
                    if (currentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    boolean firstTime = currentViewModel.firstTimeActionsRepository.hasSeenPermissionsView();
                    // Home is only reached when location access is granted and the repository check passes
                    NavDirections navDirections;
                    // Either a missing fine-location grant or a false hasSeenPermissionsView routes to
                    // the permissions screen.
                    if (!locationGranted || !firstTime) {
                        navDirections = new ActionOnlyNavDirections(R.id.navigate_to_permissions);
                    } else {
                        navDirections = new HomeDirections(null);
                    }
                    // Both destinations go through navigateSafely, the same helper used for the
                    // create-account and password reminder routes.
                    loginFragment.navigateSafely(navDirections);
                } else if (loginState instanceof LoginViewModel.LoginState.ErrorState) {
                    // An ErrorState hides the overlay and replaces any open dialog with
                    // InvalidCredentialsDialog.
                    loginFragment.hideProgressBar();
                    AppCompatDialog currentDialog = loginFragment.dialog;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                    (loginFragment.dialog = UiExtensionsKt.alertDialog(loginFragment, new InvalidCredentialsDialog(loginFragment))).show();
                }
                return Unit.INSTANCE;
            }
        });
        // The view model is read through its FailureViewModel type to observe failureLiveData. As
        // elsewhere, a missing view model throws before the observer is registered.
        FailureViewModel failureViewModel = this.viewModel;
        if (failureViewModel != null) {
            observeLiveData(failureViewModel.failureLiveData, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    Throwable failure = (Failure) obj;
                    LoginFragment loginFragment = LoginFragment.this;
                    int placeholderIndex = LoginFragment.PLACEHOLDER_INDEX;
                    loginFragment.hideProgressBar();
                    // The failure's toString becomes the message text. Nothing is stored in the
                    // dialog field on this path, so an open dialog stays open.
                    UiExtensionsKt.showMessage(LoginFragment.this, failure.toString(), null, 2);
                    return Unit.INSTANCE;
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Injection runs here, earlier in the lifecycle than onActivityCreated, which relies on
     * getViewModelFactory.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
    }

    /**
     * Undoes what onActivityCreated attached. Both watchers are removed using the saved instances,
     * the open dialog is dismissed, and all three references are cleared before the superclass
     * method runs.
     */
    @Override
    public void onDestroyView() {
        View view = getView();
        ((TextInputEditText) (view == null ? null : view.findViewById(R.id.text_input_email))).removeTextChangedListener(this.emailTextWatcher);
        View passwordRoot = getView();
        ((TextInputEditText) (passwordRoot == null ? null : passwordRoot.findViewById(R.id.text_input_password))).removeTextChangedListener(this.passwordTextWatcher);
        AppCompatDialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        this.dialog = null;
        this.emailTextWatcher = null;
        this.passwordTextWatcher = null;
        super.onDestroyView();
    }

    /**
     * Hides the soft keyboard from whichever view has focus, skipping that step when there is no
     * view or nothing is focused. It then asks the view model to log in.
     */
    public final void submitLogin() {
        View view = getView();
        if (view != null) {
            View focused = view.findFocus();
            if (focused != null) {
                ExtensionsKt.hideKeyboard(focused);
            }
        }
        LoginViewModel loginViewModel = this.viewModel;
        if (loginViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        loginViewModel.login();
    }

    public final String getEmailText() {
        View view = getView();
        return StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) (view == null ? null : view.findViewById(R.id.text_input_email))).getText())).toString();
    }

    @Override
    @NotNull
    public String getAnalyticsScreenName() {
        return getString(R.string.login_analytics_name);
    }

    /**
     * Overridden with an empty body, so this screen shows nothing for an expired session.
     */
    @Override
    public void showSessionExpiredDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    /**
     * The arguments arrive as message, title, input but are passed to InvalidInputDialog as input,
     * fragment, title, message. Any open dialog is dismissed first and the new one is kept in
     * dialog.
     */
    public final void showInvalidInputDialog(String message, String title, TextInputEditText input) {
        AppCompatDialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        (this.dialog = UiExtensionsKt.alertDialog(this, new InvalidInputDialog(input, this, title, message))).show();
    }
}
