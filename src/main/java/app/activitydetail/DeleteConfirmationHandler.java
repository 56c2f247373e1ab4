/*
 * No-argument function reference bound to an ActivityDetailViewModel that confirms a delete. It
 * publishes a loading delete state and then launches the delete coroutine in the view model scope.
 */
package app.activitydetail;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import uk.os.getoutside.R;

public final class DeleteConfirmationHandler extends FunctionReferenceImpl implements Function0 {
    public DeleteConfirmationHandler(Object activityDetailViewModel) {
        super(0, activityDetailViewModel, ActivityDetailViewModel.class, "onDeleteConfirmationClicked", "onDeleteConfirmationClicked()V", 0);
    }

    @Override // e0.w0.u.a
    public Unit invoke() {
        ActivityDetailViewModel activityDetailViewModel = (ActivityDetailViewModel) this.receiver;
        // Loading is set synchronously before the launch, so observers see the loading text before
        // any result the coroutine posts.
        activityDetailViewModel.deleteRequest.setValue(new DeleteState.Loading(activityDetailViewModel.resourceRepository.getString(R.string.delete_activity_loading)));
        BuildersKt.launch(ViewModelKt.getViewModelScope(activityDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteConfirmationCoroutine(activityDetailViewModel, null));
        return Unit.INSTANCE;
    }
}
