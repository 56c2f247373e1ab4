/*
 * Carries what a paused fetch needs to continue. Three slots keep values across the pause, result
 * takes the value it resumes with, and label records where it stopped. Resuming re-enters
 * ThumbnailDataFetcher.fetchThumbnail with this object, which reads that state.
 */
package app.glide.thumbnail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This is the continuation class for the suspend function of fetchThumbnailImage()
 */
@DebugMetadata(
    c = "uk.co.norralio.getoutside.core.glide.ThumbnailDataFetcher",
    f = "ThumbnailDataFetcher.kt",
    l = {60},
    m = "fetchThumbnailImage"
)
public final class FetchThumbnailImageContinuation extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object result;
    public int label;
    public final ThumbnailDataFetcher fetcher;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR-ing in the sign bit marks the call as a resumption while keeping the low bits that
        // record the stopping point.
        this.label |= Integer.MIN_VALUE;
        return ThumbnailDataFetcher.fetchThumbnail(this.fetcher, null, null, this);
    }

    public FetchThumbnailImageContinuation(ThumbnailDataFetcher fetcher,
                                           Continuation<? super FetchThumbnailImageContinuation> completion) {
        super((Continuation) completion);
        this.fetcher = fetcher;
    }
}
