package app.passwordreminder;

import javax.inject.Inject;

import app.login.CredentialsValidator;
import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import features.login.LoginUseCase;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * State for the password reminder screen. Dependencies arrive by injection, and every field is
 * final and set once here.
 */
public final class PasswordReminderViewModel extends FailureViewModel {
    @NotNull
    public final CredentialsValidator credentialsValidator;
    @NotNull
    public final LoginUseCase passwordReminderUseCase;
    @NotNull
    public final FailureMessageMapper failureRecognizer;
    @NotNull
    public final SingleLiveEvent<String> errorMessage;
    @NotNull
    public final SingleLiveEvent<Unit> navigationEvent;
    @NotNull
    public final MutableLiveData<String> email;
    @NotNull
    public final MutableLiveData<Boolean> isLoading;
    @NotNull
    public final MutableLiveData<Boolean> resetSent;
    @NotNull
    public final ResourceProvider resourceRepository;
    @NotNull
    public final SingleLiveEvent<String> toastMessage;

    @Inject
    public PasswordReminderViewModel(
        @NotNull CredentialsValidator credentialsValidator,
        @NotNull LoginUseCase passwordReminderUseCase,
        @NotNull FailureMessageMapper failureRecognizer,
        @NotNull ResourceProvider resourceRepository
    ) {
        super();

        this.credentialsValidator = credentialsValidator;
        this.passwordReminderUseCase = passwordReminderUseCase;
        this.failureRecognizer = failureRecognizer;
        this.resourceRepository = resourceRepository;
        // errorMessage, navigationEvent and toastMessage are created with no value passed in,
        // unlike the s holders below.
        this.errorMessage = new SingleLiveEvent<>();
        this.navigationEvent = new SingleLiveEvent<>();
        // l is called on each new holder before it is stored: an empty string for email, and
        // Boolean.FALSE for isLoading and resetSent.
        MutableLiveData<String> emailData = new MutableLiveData<>();
        emailData.setValue("");
        this.email = emailData;
        MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
        loadingData.setValue(Boolean.FALSE);
        this.isLoading = loadingData;
        MutableLiveData<Boolean> resetSentData = new MutableLiveData<>();
        resetSentData.setValue(Boolean.FALSE);
        this.resetSent = resetSentData;
        this.toastMessage = new SingleLiveEvent<>();
    }

    /**
     * Asks the service to send a password reset link to email (already checked by the screen).
     * resetSent is true while the request is on its way; ResetPasswordCoroutine clears it and posts
     * the outcome: the email again on errorMessage when the link was sent, navigationEvent when no
     * account has that email, a message on toastMessage for any other failure.
     */
    public final void resetPassword(@NotNull String email) {
        this.email.setValue(email);
        this.resetSent.setValue(Boolean.TRUE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ResetPasswordCoroutine(this, email, null));
    }
}
