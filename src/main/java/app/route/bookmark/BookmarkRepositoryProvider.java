/*
 * Lazily builds one shared bookmark repository backed by the route database and hands it out
 * through a single static provider object.
 */
package app.route.bookmark;

import android.content.Context;

import app.route.cache.RouteDatabaseProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BookmarkRepositoryProvider {

    @NotNull
    public static final BookmarkRepositoryProvider INSTANCE;

    @Nullable
    public static BookmarkRepository instance;

    @NotNull
    public final synchronized BookmarkRepository getRepository(@NotNull Context applicationContext) {
        BookmarkRepository bookmarkRepository;
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        // The method is synchronized, so concurrent first calls create only one repository; later
        // calls reuse it and never touch the passed context.
        if (instance == null) {
            instance = new DatabaseBookmarkRepository(RouteDatabaseProvider.getDatabase(applicationContext));
        }

        bookmarkRepository = instance;
        // Throws IllegalArgumentException if the public static field is null at this point.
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
