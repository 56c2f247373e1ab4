package app.paging;

import app.util.either.Either;

import e0.i0_2;
import e0.r0.d;
import e0.w0.u.l;
import e0.w0.u.p;
import e0.w0.u.q;
import e0.w0.v.j;

import f0.b.f0_2;

import j0.d.a.f;

import java.util.List;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Pages are keyed by Integer page number. Holds the first-page and next-page fetchers, a failure
 * interceptor, the request passed to both fetchers, and the scope.
 */
public final class FilterPageDataSource<ItemType, Request> extends z.x.h<Integer, ItemType> {
    @f
    public final l<Failure, i0_2> failureInterceptor;
    @f
    public final p<Request, d<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, Object> initialPageProvider;
    @f
    public final q<Integer, Request, d<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, Object> nextPageProvider;
    public final Request request;
    @f
    public final f0_2 scope;

    public FilterPageDataSource(@f f0_2 scope, @f p<? super Request, ? super d<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, ? extends Object> initialPageProvider, @f q<? super Integer, ? super Request, ? super d<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, ? extends Object> nextPageProvider, @f l<? super Failure, i0_2> failureInterceptor, Request request) {
        j.e(scope, "scope");
        j.e(initialPageProvider, "initialPageProvider");
        j.e(nextPageProvider, "nextPageProvider");
        j.e(failureInterceptor, "failureInterceptor");
        this.scope = scope;
        // These unchecked casts drop the wildcards so the fields have exact type arguments. They
        // do not check anything at runtime.
        this.initialPageProvider = (p<Request, d<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, Object>) (p) initialPageProvider;
        this.nextPageProvider = (q<Integer, Request, d<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, Object>) (q) nextPageProvider;
        this.failureInterceptor = (l<Failure, i0_2>) failureInterceptor;
        this.request = request;
    }
}
