/*
 * Holds the saved state of a suspended call into ProvideEventMetadataUseCase: the value delivered
 * on resume, a label marking the resume point, and the use case instance to call back into.
 * Resuming re-enters ProvideEventMetadataUseCase.fetchLikesSummary with this object as its
 * continuation.
 */
package app.event.metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "uk.co.norralio.getoutside.core.interactor.activities.events.ProvideEventMetadataUseCase",
   f = "ProvideEventMetadataUseCase.kt",
   l = {185, 185},
   m = "provideActivityPhotos"
)
public final class ProvideActivityPhotosContinuation extends ContinuationImpl {
    public Object argument;
    public Object result;
    // OR-ing in Integer.MIN_VALUE sets the sign bit and leaves the lower bits, which record where
    // to continue, unchanged.
    public int label;
    public final ProvideEventMetadataUseCase useCase;

    public ProvideActivityPhotosContinuation(ProvideEventMetadataUseCase eventsProvider2, Continuation<? super ProvideActivityPhotosContinuation> completion) {
        super((Continuation) completion);
        this.useCase = eventsProvider2;
    }

    // Stores the result, flags the continuation as resumed and re-enters the suspending function.
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return ProvideEventMetadataUseCase.fetchLikesSummary(this.useCase, null, this);
    }
}
