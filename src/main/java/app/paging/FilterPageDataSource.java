package app.paging;

import app.util.either.Either;

import kotlin.Unit;
import e0.r0.d;
import e0.w0.u.l;
import e0.w0.u.p;
import e0.w0.u.q;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Pages are keyed by Integer page number. Holds the first-page and next-page fetchers, a failure
 * interceptor, the request passed to both fetchers, and the scope.
 */
public final class FilterPageDataSource<ItemType, Request> extends z.x.h<Integer, ItemType> {
    @NotNull
    public final l<Failure, Unit> failureInterceptor;
    @NotNull
    public final p<Request, d<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, Object> initialPageProvider;
    @NotNull
    public final q<Integer, Request, d<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, Object> nextPageProvider;
    public final Request request;
    @NotNull
    public final CoroutineScope scope;

    public FilterPageDataSource(@NotNull CoroutineScope scope, @NotNull p<? super Request, ? super d<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, ? extends Object> initialPageProvider, @NotNull q<? super Integer, ? super Request, ? super d<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, ? extends Object> nextPageProvider, @NotNull l<? super Failure, Unit> failureInterceptor, Request request) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(initialPageProvider, "initialPageProvider");
        Intrinsics.checkNotNullParameter(nextPageProvider, "nextPageProvider");
        Intrinsics.checkNotNullParameter(failureInterceptor, "failureInterceptor");
        this.scope = scope;
        // These unchecked casts drop the wildcards so the fields have exact type arguments. They
        // do not check anything at runtime.
        this.initialPageProvider = (p<Request, d<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, Object>) (p) initialPageProvider;
        this.nextPageProvider = (q<Integer, Request, d<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, Object>) (q) nextPageProvider;
        this.failureInterceptor = (l<Failure, Unit>) failureInterceptor;
        this.request = request;
    }
}
