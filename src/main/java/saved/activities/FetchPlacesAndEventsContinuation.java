/*
 * Carries one in-progress fetchPlacesAndEvents call on a given SyriTixUseCase. Resuming it
 * re-enters that static function with this object as the continuation, so the function can read
 * back the saved fields and label.
 */
package saved.activities;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspension state for SyriTixUseCase.fetchPlacesAndEvents. The fields keep its locals
 * across suspension points, and label records where to resume.
 */
@DebugMetadata(c = "uk.co.norralio.getoutside.features.saved.SyriTixUseCase", f = "SyriTixUseCase.kt", l = {57, 59, 59}, m = "fetchPlacesAndEvents")
public final class FetchPlacesAndEventsContinuation extends ContinuationImpl {
    public Object bookmarks;
    public Object placesResult;
    public Object eventsResult;
    public Object result;
    public int label;
    public final SyriTixUseCase this$0;

    public FetchPlacesAndEventsContinuation(SyriTixUseCase syriTixUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = syriTixUseCase;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // Stores the value or failure the suspended step resumed with, for fetchPlacesAndEvents to
        // read.
        this.result = obj;
        // Setting the sign bit of label flags this call as a resume of this continuation, not a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return SyriTixUseCase.fetchPlacesAndEvents(this.this$0, null, null, null, this);
    }
}
