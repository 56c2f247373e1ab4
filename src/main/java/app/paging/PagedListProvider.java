/*
 * Base class that builds live paged lists from a pair of page-loading functions and a request,
 * using one shared paging configuration. Each createPagedList call wraps the functions in a new
 * FilterPageDataSource running in the global coroutine scope. It puts that source in a factory and
 * hands the factory to LivePagedListBuilder, with the IO thread executor for fetching.
 */
package app.paging;

import androidx.lifecycle.LiveData;

import app.util.either.Either;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.concurrent.Executor;

import uk.co.norralio.getoutside.core.exception.Failure;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

public class PagedListProvider {

    @NotNull
    public final PagedList.Config pagedListConfig;

    public PagedListProvider()
    {
        if (20 == 0) {
            throw new IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in the PagedList, so either placeholders must be enabled, or prefetch distance must be > 0.");
        }
        // Pages hold 20 items and the first load hint is also 20, so the first page and later
        // pages share the size the reviews functions request. A prefetch distance of 20 asks for
        // the next page when the reader is within 20 items of the end. Placeholders are off and
        // the list size has no upper bound.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setEnablePlaceholders(false).setInitialLoadSizeHint(20).setMaxSize(Integer.MAX_VALUE).build();
        Intrinsics.checkNotNullExpressionValue(config, "Builder()\n        .setEn\u2026TS_SIZE)\n        .build()");
        this.pagedListConfig = config;
    }

    @NotNull
    public final <ItemType, Request> LiveData<PagedList<ItemType>> createPagedList(@NotNull Function2<? super Request, ? super Continuation<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, ? extends Object> initialPageProvider, @NotNull Function3<? super Integer, ? super Request, ? super Continuation<? super Either<? extends Failure, ? extends List<? extends ItemType>>>, ? extends Object> nextPageProvider, @NotNull Function1<? super Failure, Unit> failureInterceptor, Request extraParams) {
        Intrinsics.checkNotNullParameter(initialPageProvider, "initialPageProvider");
        Intrinsics.checkNotNullParameter(nextPageProvider, "nextPageProvider");
        Intrinsics.checkNotNullParameter(failureInterceptor, "failureInterceptor");
        // GlobalScope is not tied to any screen, so loads started in it are not cancelled when the
        // LiveData's observers go away.
        FilterPageDataSource dataSource = new FilterPageDataSource(GlobalScope.INSTANCE, initialPageProvider,
            nextPageProvider, failureInterceptor, extraParams);
        PagedDataSourceFactory factory = new PagedDataSourceFactory(dataSource);
        PagedList.Config config = this.pagedListConfig;
        Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();
        Intrinsics.checkExpressionValueIsNotNull(fetchExecutor, "ArchTaskExecutor.getIOThreadExecutor()");
        Intrinsics.checkParameterIsNotNull(factory, "receiver$0");
        Intrinsics.checkParameterIsNotNull(config, "config");
        Intrinsics.checkParameterIsNotNull(fetchExecutor, "fetchExecutor");
        Executor notifyExecutor = ArchTaskExecutor.getMainThreadExecutor();
        // Only the fetch executor is set, so results are delivered on the builder's default notify
        // executor.
        LiveData pagedList = new LivePagedListBuilder(factory, config).setFetchExecutor(fetchExecutor).build();
        Intrinsics.checkExpressionValueIsNotNull(pagedList, "LivePagedListBuilder(thi\u2026tor)\n            .build()");
        return pagedList;
    }
}
