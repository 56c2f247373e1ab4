package app.errors;

import timber.log.Timber;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.crash.ExceptionRecorder;
import app.data.ResourceProvider;

import uk.co.norralio.getoutside.core.exception.Failure;
import uk.co.norralio.getoutside.core.exception.HumanReadableException;
import uk.os.getoutside.R;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;

@Singleton
public final class FailureMessageMapper {

    @NotNull
    public final ResourceProvider resourceRepository;

    @NotNull
    public final ExceptionRecorder remoteLogger;

    @Inject
    public FailureMessageMapper(@NotNull ResourceProvider resourceProvider, @NotNull ExceptionRecorder remoteLogger) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceRepository");
        Intrinsics.checkNotNullParameter(remoteLogger, "remoteLogger");
        this.resourceRepository = resourceProvider;
        this.remoteLogger = remoteLogger;
    }

    @NotNull
    public final String mapFailureToMessage(@NotNull Throwable failure) {
        Intrinsics.checkNotNullParameter(failure, "failure");
        Timber.i("recognize failure " + failure, new Object[0]);
        // Every branch assigns a string resource id. Only HTTP errors and unrecognised failures
        // are recorded remotely.
        int textId;
        if (failure instanceof HumanReadableException) { // the exception already carries a message meant for the user
            textId = ((HumanReadableException) failure).resId; // use the exception's own string resource
        }
        else {
            if (failure instanceof UnknownHostException ? true : failure instanceof Failure.NetworkConnection) { // no network connection
                textId = R.string.please_check_internet_connection; // provide a user with an appropriate message
            } else if (failure instanceof Failure.HttpError) { // the server answered with an HTTP error
                this.remoteLogger.recordException(failure); // record the failure remotely
                textId = R.string.server_error_failure; // assign the res id of the server error failure
            } else if (failure instanceof SocketTimeoutException ? true : failure instanceof Failure.ServerError) {
                textId = R.string.server_error_try_again_later;
            } else if (failure instanceof ConnectException) {
                textId = R.string.server_error_try_again_later;
            } else {
                this.remoteLogger.recordException(failure);
                textId = R.string.unexpected_error;
            }
        }
        return this.resourceRepository.getString2(textId); // resolve the message text from the string resources
    }

    /** The user's message for a failure; the name some screens use for mapFailureToMessage. */
    @NotNull
    public final String recognize(@NotNull Throwable failure) {
        return mapFailureToMessage(failure);
    }
}
