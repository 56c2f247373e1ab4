/*
 * Suspend lambda that takes a list of saved activities and returns it sorted by the captured
 * comparator, wrapped in a successful Either.Right. It never suspends. create stores the list in
 * L$0 for invokeSuspend to sort, while invoke sorts its list argument directly. The input list is
 * left unchanged and the result is a new ArrayList.
 */
package saved.activities;

import app.syritix.adapter.SavedActivity;
import app.util.either.Either;
import uk.co.norralio.getoutside.core.exception.Failure;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Comparator;

@DebugMetadata(c = "uk.co.norralio.getoutside.features.saved.SyriTixViewModelKt$toSortedBookmarks$2", f = "SyriTixViewModel.kt", l = {}, m = "invokeSuspend")
public final class SortedBookmarksContinuation extends SuspendLambda implements Function2<ArrayList<SavedActivity>, Continuation<? super Either.Right<Failure, ArrayList<SavedActivity>>>, Object> {
    // Captured when the lambda is built and passed on to every copy that create makes.
    public final Comparator<SavedActivity> $comparator;
    // Holds the list argument between create and invokeSuspend.
    public Object L$0;

    public SortedBookmarksContinuation(Comparator<SavedActivity> comparator, Continuation continuation) {
        super(2, continuation);
        this.$comparator = comparator;
    }

    @Override
    public Object invoke(ArrayList<SavedActivity> list, Continuation<? super Either.Right<Failure, ArrayList<SavedActivity>>> continuation) {
        Comparator<SavedActivity> comparator = this.$comparator;
        if (continuation != null) {
            continuation.getContext();
        }
        ResultKt.throwOnFailure(Unit.INSTANCE);
        // sortedWith is stable, so activities with equal ids keep their input order.
        return new Either.Right<>(new ArrayList<>(CollectionsKt.sortedWith(list, comparator)));
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        SortedBookmarksContinuation sortedBookmarksContinuation = new SortedBookmarksContinuation(this.$comparator, continuation);
        sortedBookmarksContinuation.L$0 = obj;
        return (Continuation<Unit>) (Continuation) sortedBookmarksContinuation;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // If the resume value is a failure, it is rethrown before any sorting happens.
        ResultKt.throwOnFailure(obj);
        ArrayList<SavedActivity> list = (ArrayList<SavedActivity>) this.L$0;
        return new Either.Right<>(new ArrayList<>(CollectionsKt.sortedWith(list, this.$comparator)));
    }
}
