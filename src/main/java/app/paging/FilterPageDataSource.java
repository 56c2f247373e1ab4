/*
 * Page-keyed data source with integer keys that loads pages through two suspending provider
 * functions, one for the first page and one taking the page key, both given the same stored
 * request. Initial and later loads go to helper functions that receive the stored coroutine scope,
 * this object and the paging callback. The failure interceptor is stored beside the providers and
 * is not called in this class.
 */
package app.paging;

import app.util.either.Either;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import uk.co.norralio.getoutside.core.exception.Failure;
import androidx.paging.PageKeyedDataSource;

public final class FilterPageDataSource<ItemType, Request> extends PageKeyedDataSource<Integer, ItemType> {
    @NotNull
    public final Function1<Failure, Unit> failureInterceptor;
    @NotNull
    public final Function2<Request, Continuation<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, Object> initialPageProvider;
    @NotNull
    public final Function3<Integer, Request, Continuation<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, Object> nextPageProvider;
    /**
     * The request is passed unchanged to every page load. It is not null-checked, so a null
     * request reaches the providers as it is.
     */
    public final Request request;
    @NotNull
    public final CoroutineScope scope;

    public FilterPageDataSource(@NotNull CoroutineScope scope, @NotNull Function2<? super Request, ? super Continuation<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, ? extends Object> initialPageProvider, @NotNull Function3<? super Integer, ? super Request, ? super Continuation<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, ? extends Object> nextPageProvider, @NotNull Function1<? super Failure, Unit> failureInterceptor, Request request) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(initialPageProvider, "initialPageProvider");
        Intrinsics.checkNotNullParameter(nextPageProvider, "nextPageProvider");
        Intrinsics.checkNotNullParameter(failureInterceptor, "failureInterceptor");
        this.scope = scope;
        // Casting through the raw type drops the wildcard bounds so the providers can be stored
        // with fixed parameter types; nothing is checked at run time.
        this.initialPageProvider = (Function2<Request, Continuation<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, Object>) (Function2) initialPageProvider;
        this.nextPageProvider = (Function3<Integer, Request, Continuation<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, Object>) (Function3) nextPageProvider;
        this.failureInterceptor = (Function1<Failure, Unit>) failureInterceptor;
        this.request = request;
    }

    /** The first page: fetched in the scope, handed to the callback with 1 as the next page key. */
    @Override
    public void loadInitial(@NotNull LoadInitialParams<Integer> params, @NotNull LoadInitialCallback<Integer, ItemType> callback) {
        // The params, including the initial load size hint, are not passed on, so the size of the
        // first page is decided by the providers.
        PagedDataSourceKt.launchLoadInitial(scope, this, callback);
    }

    /** The page after params.key; an empty page ends the paging. */
    @Override
    public void loadAfter(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, ItemType> callback) {
        // Unlike the initial load, params is passed on, so the helper gets the key of the page to
        // fetch.
        PagedDataSourceKt.launchLoadAfter(scope, this, params, callback);
    }

    /**
     * Never asked for: the first page is given no previous key, so the list only grows forwards.
     */
    @Override
    public void loadBefore(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, ItemType> callback) {
        callback.onResult(java.util.Collections.<ItemType>emptyList(), null);
    }
}
