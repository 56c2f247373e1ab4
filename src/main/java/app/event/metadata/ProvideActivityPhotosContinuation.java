package app.event.metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds suspension state for provideActivityPhotos, as named in its annotation. Result and label
 * carry data across resumes.
 */
@e0.r0.l.a.e(
   c = "uk.co.norralio.getoutside.core.interactor.activities.events.ProvideEventMetadataUseCase",
   f = "ProvideEventMetadataUseCase.kt",
   l = {185, 185},
   m = "provideActivityPhotos"
)
public final class ProvideActivityPhotosContinuation extends e0.r0.l.a.c_2 {
    public Object argument;
    public Object result;
    public int label;
    public final ProvideEventMetadataUseCase useCase;

    public ProvideActivityPhotosContinuation(ProvideEventMetadataUseCase eventsProvider2, e0.r0.d<? super ProvideActivityPhotosContinuation> completion) {
        super((e0.r0.d) completion);
        this.useCase = eventsProvider2;
    }

    // Stores the result, flags the continuation as resumed and re-enters the suspending function.
    @Override
    @Nullable
    public final Object s(@NotNull Object value) {
        this.result = value;
        // The top bit of label is set on top of the state kept in the lower bits. The call passes
        // null as its argument.
        this.label |= Integer.MIN_VALUE;
        return ProvideEventMetadataUseCase.fetchLikesSummary(this.useCase, null, this);
    }
}
