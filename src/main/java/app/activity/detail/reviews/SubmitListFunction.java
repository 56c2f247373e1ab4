/*
 * A one-argument Kotlin function reference bound to a ReviewListAdapter. It forwards each
 * PagedList it receives to the adapter's submitList, so paging updates can be delivered as a
 * (PagedList) -> Unit callback.
 */
package app.activity.detail.reviews;

import androidx.paging.PagedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.reviews.detail.list.ReviewListAdapter;

public final class SubmitListFunction extends FunctionReferenceImpl implements Function1 {
    public SubmitListFunction(Object receiver) {
        super(1, receiver, ReviewListAdapter.class, "submitList", "submitList(Landroidx/paging/PagedList;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // Only the cast guards the argument, so a null goes straight to submitList.
        PagedList pagedList = (PagedList) o;
        ((ReviewListAdapter) this.receiver).submitList(pagedList);
        return Unit.INSTANCE;
    }
}
