/*
 * Continuation for MapViewModel.runProperUseCase. It holds the view model, the last result and the
 * resume label that the suspend function's state machine reads.
 */
package app.map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(
    c = "uk.co.norralio.getoutside.features.map.MapViewModel",
    f = "MapViewModel.kt",
    l = {248, 250},
    m = "runProperUseCase"
)
public final class RunProperUseCaseContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final MapViewModel viewModel;

    @Nullable @Override public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resume, so runProperUseCase picks up its saved
        // state from this continuation rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;

        return MapViewModel.runProperUseCase(
            this.viewModel,
            null,
            null,
            0, null, null, this);
    }

    public RunProperUseCaseContinuation(MapViewModel viewModel, Continuation<? super RunProperUseCaseContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }
}
