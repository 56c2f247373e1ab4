/*
 * Turns a paging failure from the reviews list into view-model state. It logs the failure, then
 * does one of three things: signals an empty list, ignores the end-of-results marker, or maps the
 * failure to a message. It is built around a ReviewsViewModel given as its receiver, and
 * ReviewsViewModel hands it to the paged list as the failure callback.
 */
package app.activity.detail.reviews;

import timber.log.Timber;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import uk.co.norralio.getoutside.core.exception.Failure;
import uk.co.norralio.getoutside.core.interactor.paging.EmptyInitialResultsException;
import uk.co.norralio.getoutside.core.interactor.paging.NoMoreResultsException;
import uk.co.norralio.getoutside.core.interactor.ratingAndReview.InternalGetReviewsException;

public final class FailureHandler extends FunctionReferenceImpl implements Function1 {

    public FailureHandler(Object viewModel) {
        // Arity 1 and the view model as receiver; invoke casts that receiver back to
        // ReviewsViewModel, so the object passed here must be one.
        super(1, viewModel, ReviewsViewModel.class, "recognizeError",
                "recognizeError(Luk/co/norralio/getoutside/core/exception/Failure;)V", 0);
    }

    @Override
    public Object invoke(Object failureArg) {
        Failure failure = (Failure) failureArg;
        ReviewsViewModel viewModel = (ReviewsViewModel) this.receiver;
        Timber.w("failure fetch more reviews " + failure, new Object[0]);
        // The empty-initial marker posts to emptyState and the no-more-results marker does
        // nothing. Any other failure sets errorMessage.
        if (Objects.equals(failure, EmptyInitialResultsException.instance)) {
            viewModel.emptyState.setValue(Unit.INSTANCE);
        } else if (!Objects.equals(failure, NoMoreResultsException.instance)) {
            // An InternalGetReviewsException is unwrapped, so the message is chosen from the
            // exception it carries rather than from the wrapper.
            Throwable exception = failure instanceof InternalGetReviewsException
                    ? ((InternalGetReviewsException) failure).exception
                    : failure;
            viewModel.errorMessage.setValue(viewModel.failureRecognizer.mapFailureToMessage(exception));
        }
        return Unit.INSTANCE;
    }

}
