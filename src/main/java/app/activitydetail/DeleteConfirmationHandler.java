package app.activitydetail;

import kotlin.Unit;
import e0.w0.u.a;
import e0.w0.v.i;

import uk.os.getoutside.R;

/**
 * Runs when the user confirms deletion of the activity.
 */
public final class DeleteConfirmationHandler extends i implements a<Unit> {
    public DeleteConfirmationHandler(Object activityDetailViewModel) {
        super(0, activityDetailViewModel, ActivityDetailViewModel.class, "onDeleteConfirmationClicked", "onDeleteConfirmationClicked()V", 0);
    }

    @Override // e0.w0.u.a
    public Unit c() {
        ActivityDetailViewModel activityDetailViewModel = (ActivityDetailViewModel) this.g;
        // The Loading state with its message is given to deleteRequest before the delete coroutine
        // is created.
        activityDetailViewModel.deleteRequest.l(new DeleteActivityState.Loading(activityDetailViewModel.resourceRepository.getString(R.string.delete_activity_loading)));
        c0.d.a.a.b0(z.k.b.e.K(activityDetailViewModel), null, null, new DeleteConfirmationCoroutine(activityDetailViewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
