package app.activitydetail;

@e0.r0.l.a.e(c = "uk.co.norralio.getoutside.features.activityDetail.ActivityDetailViewModel", f = "ActivityDetailViewModel.kt", l = {255, 265}, m = "getUiModelFor")
public final class UiModelForContinuation extends e0.r0.l.a.c_2 {
    public Object localI;
    public Object localJ;
    public Object localK;
    public Object result;
    public int label;
    public final ActivityDetailViewModel viewModel;

    public UiModelForContinuation(ActivityDetailViewModel activityDetailViewModel, e0.r0.d<? super UiModelForContinuation> dVar) {
        super((e0.r0.d) dVar);
        this.viewModel = activityDetailViewModel;
    }

    // Stores the result and sets the top bit of label, which marks this frame as already running.
    // The call to getUiModelFor then resumes from it rather than starting afresh.
    @Override
    @j0.d.a.g
    public final Object s(@j0.d.a.f Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ActivityDetailViewModel.getUiModelFor(this.viewModel, null, this);
    }
}
