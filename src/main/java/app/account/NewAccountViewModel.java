package app.account;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.di.ApplicationScope2;
import app.errors.FailureMessageMapper;
import app.login.CredentialsValidator;
import app.login.LoginUseCase;
import app.login.UserRequest;
import app.registration.RegisterUseCase;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

/**
 * Holds the form's four fields and loading state as observable values. It validates input, starts
 * registration and exposes one-shot events for the screen.
 */
public final class NewAccountViewModel extends FailureViewModel {

    @NotNull
    public final CredentialsValidator credentialsValidator;

    @NotNull
    public final RegisterUseCase registrationUseCase;

    @NotNull
    public final FailureMessageMapper failureRecognizer;

    @NotNull
    public final LoginUseCase loginUseCase;

    @NotNull
    public final NewAccountAnalytics newAccountAnalytics;

    @NotNull
    public final z.s.s<String> email;

    @NotNull
    public final z.s.s<String> password;

    @NotNull
    public final z.s.s<String> firstName;

    @NotNull
    public final z.s.s<String> lastName;

    @NotNull
    public final z.s.s<Boolean> formValid;

    @NotNull
    public final z.s.s<Boolean> loading;

    @NotNull
    public final SingleLiveEvent<Object> invalidEmailEvent;

    @NotNull
    public final SingleLiveEvent<Object> invalidPasswordEvent;

    @NotNull
    public final SingleLiveEvent<Object> alertEvent;

    @NotNull
    public final SingleLiveEvent<String> errorMessageEvent;

    @NotNull
    public final SingleLiveEvent<Object> navigateEvent;

    @NotNull
    public final SingleLiveEvent<String> loginEmailEvent;

    @NotNull
    public final SingleLiveEvent<String> toastMessageEvent;

    @Inject
    public NewAccountViewModel(@NotNull @ApplicationScope2 CredentialsValidator credentialsValidator, @NotNull RegisterUseCase registerUseCase,
                               @NotNull FailureMessageMapper failureMessageMapper, @NotNull LoginUseCase loginUseCase, @NotNull NewAccountAnalytics newAccountAnalytics) {
        this.credentialsValidator = credentialsValidator;
        this.registrationUseCase = registerUseCase;
        this.failureRecognizer = failureMessageMapper;
        this.loginUseCase = loginUseCase;
        this.newAccountAnalytics = newAccountAnalytics;

        z.s.s<String> emailData = new z.s.s<>();
        // Every field is seeded with an empty string, so reads start non-null and the form starts
        // invalid.
        emailData.l("");
        this.email = emailData;

        z.s.s<String> passwordData = new z.s.s<String>();
        passwordData.l("");
        this.password = passwordData;

        z.s.s<String> firstNameData = new z.s.s<String>();
        firstNameData.l("");
        this.firstName = firstNameData;

        z.s.s<String> lastNameData = new z.s.s<String>();
        lastNameData.l("");
        this.lastName = lastNameData;

        z.s.s<Boolean> formValidData = new z.s.s<Boolean>();
        // Must come after the four fields are seeded, because isFormValid reads them and would
        // otherwise dereference null fields.
        formValidData.l(this.isFormValid());
        this.formValid = formValidData;

        z.s.s<Boolean> loadingData = new z.s.s<Boolean>();
        loadingData.l(Boolean.FALSE);
        this.loading = loadingData;

        // Single-use events, so each alert or navigation is delivered once rather than replayed on
        // re-observation.
        this.invalidEmailEvent = new SingleLiveEvent<>();
        this.invalidPasswordEvent = new SingleLiveEvent<>();
        this.alertEvent = new SingleLiveEvent<>();
        this.errorMessageEvent = new SingleLiveEvent<>();
        this.navigateEvent = new SingleLiveEvent<>();
        this.loginEmailEvent = new SingleLiveEvent<>();
        this.toastMessageEvent = new SingleLiveEvent<>();

    }

    /**
     * Email is checked before password. The first failure emits its event and returns without
     * setting loading. Names are not validated here.
     */
    public final void register() {
        if (!this.credentialsValidator.isEmailValid(email.d())) {
            this.invalidEmailEvent.l(new Object());
            return;
        }
        if (!this.credentialsValidator.isInputValid(password.d())) {
            this.invalidPasswordEvent.l(new Object());
            return;
        }
        // Loading is set only once both checks pass.
        this.loading.l(Boolean.TRUE);
        String emailText = email.d();
        String emailTextNew;
        // Nulls in any field are sent as empty strings.
        if (emailText == null) {
            emailTextNew = "";
        } else {
            emailTextNew = emailText;
        }
        String passwordText = password.d();
        String passwordTextNew;
        if (passwordText == null) {
            passwordTextNew = "";
        } else {
            passwordTextNew = passwordText;
        }
        String firstNameText = firstName.d();
        String firstNameTextNew;
        if (firstNameText == null) {
            firstNameTextNew = "";
        } else {
            firstNameTextNew = firstNameText;
        }
        String lastNameText = lastName.d();
        String lastNameTextNew;
        if (lastNameText == null) {
            lastNameTextNew = "";
        } else {
            lastNameTextNew = lastNameText;
        }
        UserRequest requestData = new UserRequest(emailTextNew, firstNameTextNew, lastNameTextNew, passwordTextNew, null, 16);

        int defaultStartIndex = 2;
        // Registration runs asynchronously in CreateAccountCoroutine with the built request, so
        // this method returns before it finishes.
        c0.d.a.a.b0(z.k.b.e.K(this), f0.b.v2.o.c, null, new CreateAccountCoroutine(this, requestData, null), defaultStartIndex, null);
    }

    // True when all four form fields are non-empty.
    public final boolean isFormValid() {
        CharSequence textEmail = email.d();
        boolean valid = false;
        // A null value counts as empty.
        if (textEmail != null && textEmail.length() != 0) {
            CharSequence password = this.password.d();
            if (password != null && password.length() != 0) {
                CharSequence firstName = this.firstName.d();
                boolean namesFilled;
                if (firstName != null && firstName.length() != 0) {
                    CharSequence lastName = this.lastName.d();
                    namesFilled = lastName != null && lastName.length() != 0;
                } else {
                    namesFilled = false;
                }
                if (namesFilled) {
                    valid = true;
                }
            }
        }
        return valid;
    }
}
