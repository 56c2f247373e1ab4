package app.map;

/**
 * Continuation state for the suspending runProperUseCase in MapViewModel. The l values list the
 * two resume points.
 */
@e0.r0.l.a.e(
    c = "uk.co.norralio.getoutside.features.map.MapViewModel",
    f = "MapViewModel.kt",
    l = {248, 250},
    m = "runProperUseCase"
)
public final class RunProperUseCaseContinuation extends e0.r0.l.a.c_2 {

    public Object result;
    public int label;

    public final MapViewModel viewModel;

    @j0.d.a.g @Override public final Object s(@j0.d.a.f Object result) {
        this.result = result;
        // The sign bit marks a resumption. The null and zero arguments go unused on that path,
        // since state comes from this object.
        this.label |= Integer.MIN_VALUE;

        return MapViewModel.runProperUseCase(
            this.viewModel,
            null,
            null,
            0, null, null, this);
    }

    public RunProperUseCaseContinuation(MapViewModel viewModel, e0.r0.d<? super RunProperUseCaseContinuation> continuation) {
        super((e0.r0.d) continuation);
        this.viewModel = viewModel;
    }
}
