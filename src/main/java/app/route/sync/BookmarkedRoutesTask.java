package app.route.sync;

import e0.i0_2;
import e0.r0.d;
import e0.r0.l.a.i;
import e0.w0.u.p;
import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import app.route.bookmark.BookmarkRepository;

/**
 * Coroutine body that loads the bookmarked routes stored locally.
 */
@e0.r0.l.a.e(c = "uk.co.norralio.route.sync.RouteSyncWorker$getBookmarkedRoutesLocally$2", f = "RouteSyncWorker.kt", l = {}, m = "invokeSuspend")
public final class BookmarkedRoutesTask extends i implements p {
    public final BookmarkRepository $repository;

    public BookmarkedRoutesTask(BookmarkRepository repository, d completion) {
        super(2, completion);
        this.$repository = repository;
    }

    @Override
    @f
    public final d<i0_2> f(@g Object value, @f d<?> completion) {
        j.e(completion, "completion");
        // Builds a fresh task on the same repository, bound to the given completion; the value
        // argument is ignored.
        BookmarkedRoutesTask task = new BookmarkedRoutesTask(this.$repository, completion);
        return (d<i0_2>) (d) task;
    }

    // Runs the body directly on this instance.
    @Override
    public final Object k(Object value, Object continuation) {
        d completion = (d) continuation;
        j.e(completion, "completion");
        BookmarkRepository repository = this.$repository;
        completion.getContext();
        c0.d.a.a.Q0(i0_2.a);
        return repository.getBookmarks();
    }

    @Override
    @g
    public final Object s(@f Object $result) {
        c0.d.a.a.Q0($result);
        return this.$repository.getBookmarks();
    }
}
