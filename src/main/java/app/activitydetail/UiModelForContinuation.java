/*
 * Holds the suspension state for ActivityDetailViewModel.getUiModelFor: that function's saved
 * locals, the latest resumed result, and a label marking the resume point. On resumption it calls
 * back into getUiModelFor with itself as the continuation.
 */
package app.activitydetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "uk.co.norralio.getoutside.features.activityDetail.ActivityDetailViewModel", f = "ActivityDetailViewModel.kt", l = {255, 265}, m = "getUiModelFor")
public final class UiModelForContinuation extends ContinuationImpl {
    // Slots in which getUiModelFor saves values it needs across a suspension.
    public Object localI;
    public Object localJ;
    public Object localK;
    public Object result;
    // Resume point of getUiModelFor; invokeSuspend also sets its sign bit.
    public int label;
    public final ActivityDetailViewModel viewModel;

    public UiModelForContinuation(ActivityDetailViewModel activityDetailViewModel, Continuation<? super UiModelForContinuation> dVar) {
        super((Continuation) dVar);
        this.viewModel = activityDetailViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit lets getUiModelFor tell that it is resuming with this object rather
        // than starting a new call, while the lower bits keep the resume point.
        this.label |= 0x80000000;
        // Passes null as the second argument and this object as the continuation. The result is
        // either a suspension marker or the finished value.
        return ActivityDetailViewModel.getUiModelFor(this.viewModel, null, this);
    }
}
