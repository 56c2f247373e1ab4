package app.route.bookmark;

import android.content.Context;

import app.route.cache.RouteDatabaseProvider;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

public final class BookmarkRepositoryProvider {

    @f
    public static final BookmarkRepositoryProvider INSTANCE;

    @g
    public static BookmarkRepository instance;

    /**
     * Synchronized so that two first callers cannot each build a repository. The first context
     * fixes the store used, and later contexts are ignored.
     */
    @f
    public final synchronized BookmarkRepository getRepository(@f Context applicationContext) {
        BookmarkRepository bookmarkRepository;
        j.e(applicationContext, "applicationContext");
        if (instance == null) {
            // The field is public, so if it is set back to null, the next call builds a new
            // repository.
            instance = new DatabaseBookmarkRepository(RouteDatabaseProvider.getDatabase(applicationContext));
        }

        bookmarkRepository = instance;
        if (bookmarkRepository == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return bookmarkRepository;
    }

    static {
        BookmarkRepositoryProvider bookmarkRepositoryProvider = new BookmarkRepositoryProvider();
        INSTANCE = bookmarkRepositoryProvider;
    }
}
