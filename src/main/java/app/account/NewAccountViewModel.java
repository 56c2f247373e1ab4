/*
 * Holds the state of the new-account form and runs registration. The four text fields live in
 * LiveData seeded with empty strings, and one-shot SingleLiveEvent channels carry invalid-email
 * and invalid-password signals, plus further events for alerts, errors, navigation, the login
 * email and toasts. register validates the email, then the password, switches on loading, and
 * launches a CreateAccountCoroutine on the main dispatcher in the view-model scope, passing a
 * UserRequest built from the fields. isFormValid reports whether all four fields are non-empty.
 */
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
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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

    /**
     * Current form email; it starts as an empty string and is read by register, isFormValid and
     * LogInClickListener.
     */
    @NotNull
    public final MutableLiveData<String> email;

    @NotNull
    public final MutableLiveData<String> password;

    @NotNull
    public final MutableLiveData<String> firstName;

    @NotNull
    public final MutableLiveData<String> lastName;

    /**
     * Seeded once from isFormValid during construction; no code in this class updates it
     * afterwards.
     */
    @NotNull
    public final MutableLiveData<Boolean> formValid;

    /**
     * Starts false; register sets it true only after both checks pass, just before the coroutine
     * launches.
     */
    @NotNull
    public final MutableLiveData<Boolean> loading;

    /**
     * Fired with a fresh Object as a bare signal; the payload carries no data, and the same is
     * true of invalidPasswordEvent.
     */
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

    /**
     * Carries the email the log-in screen should use; LogInClickListener sets it, with an empty
     * string in place of null.
     */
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

        MutableLiveData<String> emailData = new MutableLiveData<>();
        emailData.setValue("");
        this.email = emailData;

        MutableLiveData<String> passwordData = new MutableLiveData<String>();
        passwordData.setValue("");
        this.password = passwordData;

        MutableLiveData<String> firstNameData = new MutableLiveData<String>();
        firstNameData.setValue("");
        this.firstName = firstNameData;

        MutableLiveData<String> lastNameData = new MutableLiveData<String>();
        lastNameData.setValue("");
        this.lastName = lastNameData;

        MutableLiveData<Boolean> formValidData = new MutableLiveData<Boolean>();
        // This must come after the four field assignments above, because isFormValid reads them;
        // at this point it yields false, since every field is empty.
        formValidData.setValue(this.isFormValid());
        this.formValid = formValidData;

        MutableLiveData<Boolean> loadingData = new MutableLiveData<Boolean>();
        loadingData.setValue(Boolean.FALSE);
        this.loading = loadingData;

        this.invalidEmailEvent = new SingleLiveEvent<>();
        this.invalidPasswordEvent = new SingleLiveEvent<>();
        this.alertEvent = new SingleLiveEvent<>();
        this.errorMessageEvent = new SingleLiveEvent<>();
        this.navigateEvent = new SingleLiveEvent<>();
        this.loginEmailEvent = new SingleLiveEvent<>();
        this.toastMessageEvent = new SingleLiveEvent<>();

    }

    public final void register() {
        // The email is checked first, so when both email and password are bad, only the
        // invalid-email event fires.
        if (!this.credentialsValidator.isEmailValid(email.getValue())) {
            this.invalidEmailEvent.setValue(new Object());
            return;
        }
        // The password goes through the validator's general input check rather than the email
        // check.
        if (!this.credentialsValidator.isInputValid(password.getValue())) {
            this.invalidPasswordEvent.setValue(new Object());
            return;
        }
        // Loading is switched on only after both checks pass; rejected input returns early and
        // leaves it unchanged.
        this.loading.setValue(Boolean.TRUE);
        String emailText = email.getValue();
        String emailTextNew;
        // Each field that is null in its LiveData is sent as an empty string, so none of the four
        // text values given to UserRequest is null.
        if (emailText == null) {
            emailTextNew = "";
        } else {
            emailTextNew = emailText;
        }
        String passwordText = password.getValue();
        String passwordTextNew;
        if (passwordText == null) {
            passwordTextNew = "";
        } else {
            passwordTextNew = passwordText;
        }
        String firstNameText = firstName.getValue();
        String firstNameTextNew;
        if (firstNameText == null) {
            firstNameTextNew = "";
        } else {
            firstNameTextNew = firstNameText;
        }
        String lastNameText = lastName.getValue();
        String lastNameTextNew;
        if (lastNameText == null) {
            lastNameTextNew = "";
        } else {
            lastNameTextNew = lastNameText;
        }
        UserRequest requestData = new UserRequest(emailTextNew, firstNameTextNew, lastNameTextNew, passwordTextNew, null, 16);

        int defaultStartIndex = 2;
        // Runs in viewModelScope on the main dispatcher, so the coroutine is cancelled when the
        // view model is cleared; it receives this view model and the request.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new CreateAccountCoroutine(this, requestData, null));
    }

    // True when all four form fields are non-empty.
    public final boolean isFormValid() {
        CharSequence textEmail = email.getValue();
        boolean valid = false;
        if (textEmail != null && textEmail.length() != 0) {
            CharSequence password = this.password.getValue();
            if (password != null && password.length() != 0) {
                CharSequence firstName = this.firstName.getValue();
                boolean namesFilled;
                if (firstName != null && firstName.length() != 0) {
                    CharSequence lastName = this.lastName.getValue();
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
