/*
 * Holds the login form's state and runs a login attempt. The email and password text watchers
 * write the edited text into the email and password LiveData and recompute formValid, which only
 * reports whether both are non-empty. login() then applies the CredentialsValidator rules: it
 * posts a one-shot event for the first invalid field, or moves loginState to loading and starts a
 * LoginCoroutine on the view model scope. LoginState lists the states that observers react to.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import javax.inject.Inject;

import app.errors.FailureMessageMapper;
import app.extensions.ExtensionsKt;
import app.permissions2.PermissionsViewStore;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class LoginViewModel extends FailureViewModel {

    /**
     * Object responsible for credentials validation
     */
    @NotNull
    public final CredentialsValidator credentialsValidator;

    /**
     * Use case that logs in and fetches user data
     */
    @NotNull
    public final LoginAndFetchUserDataUseCase loginUseCase;

    @NotNull
    public final PermissionsViewStore firstTimeActionsRepository;

    @NotNull
    public final FailureMessageMapper failureRecognizer;

    @NotNull
    public final LoginAnalytics loginAnalytics;

    /**
     * Current user email
     */
    @NotNull
    public final MutableLiveData<String> email;

    /**
     * Current user password
     */
    @NotNull
    public final MutableLiveData<String> password;

    /**
     * Tells if both email and password are currently filled in
     */
    @NotNull
    public final MutableLiveData<Boolean> formValid;

    /**
     * Event that notifies user about invalid email input.
     */
    @NotNull
    public final SingleLiveEvent<Object> invalidEmailEvent;

    /**
     * Event that notifies user about invalid password input.
     */
    @NotNull
    public final SingleLiveEvent<Object> invalidPasswordEvent;

    @NotNull
    public final SingleLiveEvent<Object> passwordResetEvent;

    @NotNull
    public final SingleLiveEvent<LoginState> loginState;

    @NotNull
    public final SingleLiveEvent<String> errorMessage;

    /**
     * Only checks that both values are non-null and non-empty, not their format; format rules are
     * applied later by login(). For example, email "a" with password "x" gives true, while any
     * empty field gives false.
     */
    public final boolean isFormValid() {
        CharSequence emailValue = this.email.getValue();
        boolean valid = false;
        if (emailValue != null && emailValue.length() != 0) {
            CharSequence passwordValue = this.password.getValue();
            if (passwordValue != null && passwordValue.length() != 0) {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * Called when user wants to log in. If user input is invalid, the matching invalid-input event
     * is posted, and if not, the login is launched.
     */
    public final void login() {

        // Filled by the two failure branches and posted at the end. The success branch returns
        // early, so exactly one event fires per failed call.
        SingleLiveEvent<Object> event;
        Object object;

        // Email is checked first, so when both fields are invalid only invalidEmailEvent is
        // posted.
        if (!credentialsValidator.isEmailValid(email.getValue())) {
            event = invalidEmailEvent;
            // The event carries no data, so a new plain Object serves as its value.
            object = new Object();
        } else if (!credentialsValidator.isPasswordValid(password.getValue())) {
            event = invalidPasswordEvent;
            object = new Object();
        } else {
            // Set before launching, so observers see loading even before the coroutine runs.
            loginState.setValue(LoginState.LoadingState.INSTANCE);
            String email = this.email.getValue();
            // LiveData values can be null while LoginRequest expects non-null strings, so null
            // becomes the empty string.
            if (email == null) {
                email = "";
            }
            String password = this.password.getValue();
            if (password == null) {
                password = "";
            }
            LoginRequest loginRequest = new LoginRequest(email, password);
            // Running in viewModelScope ties the request to this view model's lifetime: the
            // request is cancelled when the view model is cleared.
            CoroutineScope $this$launchInScope$iv = ViewModelKt.getViewModelScope(this);
            Dispatchers dispatcher$iv = Dispatchers.INSTANCE;
            // Starts on the main dispatcher with default start, so this call returns at once.
            // LoginCoroutine receives this view model and the built request.
            BuildersKt.launch(
                    $this$launchInScope$iv,
                    Dispatchers.getMain(),
                    CoroutineStart.DEFAULT,
                    new LoginCoroutine(this, loginRequest, null)
            );
            return;
        }
        event.setValue(object);
    }

    /**
     * Possible login states.
     */
    public static abstract class LoginState {

        /**
         * The marker parameter exists only for the subclasses' super(null) calls and is ignored.
         */
        public LoginState(DefaultConstructorMarker marker) {}

        public LoginState() {}

        /**
         * Stateless singleton without an equals override, so a check only matches the shared
         * INSTANCE, not a newly constructed IdleState.
         */
        public static final class IdleState extends LoginState {

            @NotNull
            public static final LoginState.IdleState INSTANCE = new LoginState.IdleState();

            public IdleState() {
                super(null);
            }
        }

        /**
         * Carries an error message and compares by value, so two ErrorState objects with the same
         * message are equal.
         */
        public static final class ErrorState extends LoginState {

            @NotNull
            public final String message;

            /**
             * A null message is rejected with an exception before the field is set.
             */
            public ErrorState(@NotNull String message) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
            }

            @Override
            public int hashCode() {
                return this.message.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ErrorState)) {
                    return false;
                }
                ErrorState errorState = (ErrorState) other;
                if (!Intrinsics.areEqual(this.message, errorState.message)) {
                    return false;
                }
                return true;
            }

            @NotNull
            @Override
            public String toString() {
                return "Error(message=" + this.message + ')';
            }
        }

        /**
         * Login is in progress
         */
        public static final class LoadingState extends LoginState {

            @NotNull
            public static final LoginState.LoadingState INSTANCE = new LoginState.LoadingState();

            /**
             * Compared by identity like IdleState, so test against INSTANCE.
             */
            public LoadingState() {
                super(null);
            }
        }

        public static final class SuccessState extends LoginState {

            /**
             * Identity comparison again; only the shared INSTANCE matches.
             */
            @NotNull
            public static final LoginState.SuccessState INSTANCE = new LoginState.SuccessState();

            public SuccessState() {
                super(null);
            }
        }

        /**
         * The service refused the login because of too many failed attempts (error code CP-003).
         */
        public static final class LoginTooManyAttemptsState extends LoginState {

            @NotNull
            public static final LoginState.LoginTooManyAttemptsState INSTANCE = new LoginState.LoginTooManyAttemptsState();

            public LoginTooManyAttemptsState() {
                super(null);
            }
        }
    }

    /**
     * Field order matters: email and password must hold their empty strings before formValid is
     * built, because isFormValid reads both.
     */
    @Inject
    public LoginViewModel(@NotNull CredentialsValidator credentialsValidator,
            @NotNull LoginAndFetchUserDataUseCase loginAndFetchUserDataUseCase,
            @NotNull PermissionsViewStore firstTimeActionsRepository,
            @NotNull FailureMessageMapper failureRecognizer,
            @NotNull LoginAnalytics loginAnalytics) {
        super();
        this.credentialsValidator = credentialsValidator;
        loginUseCase = loginAndFetchUserDataUseCase;
        this.firstTimeActionsRepository = firstTimeActionsRepository;
        this.failureRecognizer = failureRecognizer;
        this.loginAnalytics = loginAnalytics;
        MutableLiveData<String> sVar = new MutableLiveData<String>();
        sVar.setValue("");
        email = sVar;

        MutableLiveData<String> sVar$ = new MutableLiveData<String>();
        sVar$.setValue("");
        password = sVar$;

        MutableLiveData<Boolean> sVar$$ = new MutableLiveData<Boolean>();
        // With both fields empty this evaluates to false, so the form starts invalid.
        sVar$$.setValue(this.isFormValid());
        formValid = sVar$$;

        // The one-shot events start with no value, so nothing fires until login() or other code
        // posts to them.
        invalidEmailEvent = new SingleLiveEvent<Object>();

        invalidPasswordEvent = new SingleLiveEvent<Object>();

        passwordResetEvent = new SingleLiveEvent<Object>();

        loginState = new SingleLiveEvent<LoginState>();

        errorMessage = new SingleLiveEvent<String>();
    }

}
