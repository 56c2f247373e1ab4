package app.paging;

import androidx.lifecycle.LiveData;

import app.util.either.Either;

import kotlin.Unit;
import e0.r0.d;
import e0.w0.u.l;
import e0.w0.u.p;
import e0.w0.u.q;
import kotlin.jvm.internal.Intrinsics;

import f0.b.h1;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.concurrent.Executor;

import uk.co.norralio.getoutside.core.exception.Failure;

public class PagedListProvider {

    @NotNull
    public final z.x.j.f pagedListConfig;

    public PagedListProvider()
    {
        // The value tested is the constant 20, so this never throws. Placeholders must be enabled
        // or prefetch must be above zero.
        if (20 == 0) {
            throw new IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in the PagedList, so either placeholders must be enabled, or prefetch distance must be > 0.");
        }
        // Built once per provider and shared by every paged list that this provider creates.
        z.x.j.f config = new z.x.j.f(20, 20, false, 20, Integer.MAX_VALUE);
        Intrinsics.checkNotNullExpressionValue(config, "Builder()\n        .setEn\u2026TS_SIZE)\n        .build()");
        this.pagedListConfig = config;
    }

    /**
     * Wires the two page functions into a data source and returns a LiveData of paged lists.
     * Failures are handed to failureInterceptor.
     */
    @NotNull
    public final <ItemType, Request> LiveData<z.x.j<ItemType>> createPagedList(@NotNull p<? super Request, ? super d<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, ? extends Object> initialPageProvider, @NotNull q<? super Integer, ? super Request, ? super d<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, ? extends Object> nextPageProvider, @NotNull l<? super Failure, Unit> failureInterceptor, Request extraParams) {
        Intrinsics.checkNotNullParameter(initialPageProvider, "initialPageProvider");
        Intrinsics.checkNotNullParameter(nextPageProvider, "nextPageProvider");
        Intrinsics.checkNotNullParameter(failureInterceptor, "failureInterceptor");
        FilterPageDataSource dataSource = new FilterPageDataSource(h1.f, initialPageProvider,
            nextPageProvider, failureInterceptor, extraParams);
        // The factory returns this one data source on every request rather than creating a fresh
        // one.
        PagedDataSourceFactory factory = new PagedDataSourceFactory(dataSource);
        z.x.j.f config = this.pagedListConfig;
        Executor fetchExecutor = z.d.a.a.a.c;
        Intrinsics.checkExpressionValueIsNotNull(fetchExecutor, "ArchTaskExecutor.getIOThreadExecutor()");
        Intrinsics.checkParameterIsNotNull(factory, "receiver$0");
        Intrinsics.checkParameterIsNotNull(config, "config");
        Intrinsics.checkParameterIsNotNull(fetchExecutor, "fetchExecutor");
        Executor notifyExecutor = z.d.a.a.a.b;
        // fetchExecutor is passed twice, so both of those slots run on the same executor as the
        // fetches. Notifications use notifyExecutor.
        LiveData pagedList = new z.x.g(fetchExecutor, null, factory, config, notifyExecutor, fetchExecutor, null).b;
        Intrinsics.checkExpressionValueIsNotNull(pagedList, "LivePagedListBuilder(thi\u2026tor)\n            .build()");
        return pagedList;
    }
}
