package app.activitydetail;

/**
 * Zero-argument bound reference that forwards to the view model's onRefresh.
 */
public final class RefreshFunction extends e0.w0.v.i implements e0.w0.u.a {
    public RefreshFunction(ActivityDetailViewModel viewModel) {
        super(0, viewModel, ActivityDetailViewModel.class, "onRefresh", "onRefresh()V", 0);
    }

    @Override
    public Object c() {
        ActivityDetailViewModel activityDetailViewModel = (ActivityDetailViewModel) this.g;
        activityDetailViewModel.onRefresh();
        return kotlin.Unit.INSTANCE;
    }
}
