package addreview.photo;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;

import app.extensions.ExtensionsKt;
import app.analytics.AnalyticsTracker;
import app.dialog.UiExtensionsKt;
import app.ui.base.BaseViewModelActivity;
import app.ui.base.FailureViewModel;
import app.ui.main.SearchViewModel;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

/**
 * Maps each review state to the screen: progress, error dialogs, or leaving after a successful
 * submit. Any other state type throws.
 */
public final class ViewStateRenderer extends e0.w0.v.i implements e0.w0.u.l {
    @Override
    public Object n(Object id) {
        AddReviewState state = (AddReviewState) id;

        AddReviewState idleState = AddReviewState.Idle.INSTANCE;
        AddReviewState saveState = AddReviewState.Dismissed.INSTANCE;
        int i = AddReviewFragment.DEFAULT_FLAGS;
        AddReviewFragment fragment = (AddReviewFragment) this.g;
        Intrinsics.checkNotNullParameter(state, "p0");
        // Idle dismisses any dialog left from an earlier state.
        if (Intrinsics.areEqual(state, idleState)) {
            z.c.c.t dialog = fragment.tracker;
            if (dialog != null) {
                dialog.dismiss();
            }
            fragment.hideProgress();
        } else if (Intrinsics.areEqual(state, saveState)) {
            fragment.showProgress();
        } else if (state instanceof AddReviewState.SubmitReviewError) {
            String message = ((AddReviewState.SubmitReviewError) state).message;
            fragment.hideProgress();
            z.c.c.t dialog = fragment.tracker;
            if (dialog != null) {
                dialog.dismiss();
            }
            fragment.tracker = UiExtensionsKt.alertDialog(fragment, new SomethingWrongDialog(fragment, message));
            fragment.tracker.show();
        } else {
            Object obj;
            if (state instanceof AddReviewState.ReviewSubmitted) {
                String message = ((AddReviewState.ReviewSubmitted) state).message;
                fragment.hideProgress();
                AnalyticsTracker analyticsTracker = fragment.getAnalyticsTracker();
                String screenName = fragment.G(uk.os.getoutside.R.string.successfully_review_posted_analytics);
                Intrinsics.checkNotNullExpressionValue(screenName, "getString(R.string.succe\u2026_review_posted_analytics)");
                analyticsTracker.trackScreenName(screenName);
                ComponentActivity hostActivity = fragment.s0();
                z.p.b.p requiredActivity = fragment.s0();
                Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity()");
                // The host must be a BaseViewModelActivity. Otherwise obj stays null and the
                // IllegalStateException below is thrown after the analytics screen was already
                // tracked.
                if ((requiredActivity instanceof BaseViewModelActivity)) {
                    BaseViewModelActivity viewModelActivity = (BaseViewModelActivity) requiredActivity;
                    z.s.c0_2 factory = viewModelActivity.getViewModelFactory();
                    z.s.f0_2 store = viewModelActivity.r();
                    String canonicalName = SearchViewModel.class.getCanonicalName();
                    if (canonicalName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    Class<SearchViewModel> modelClass = SearchViewModel.class;
                    // The key uses the ViewModelProvider default key format, so this finds the
                    // same SearchViewModel the activity's own provider would return.
                    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                    // Reuse the stored view model, or create and store a new one
                    z.s.b0_2 a2 = store.a.get(key);
                    if (modelClass.isInstance(a2)) {
                        if (factory instanceof z.s.e0_2) {
                            z.s.e0_2 requeryFactory = (z.s.e0_2) factory;
                        }
                    } else {
                        // A new instance is created and stored only when the key holds no
                        // SearchViewModel.
                        a2 = factory instanceof z.s.d0_2 ? ((z.s.d0_2) factory).b(key, SearchViewModel.class)
                                : factory.a(SearchViewModel.class);
                        z.s.b0_2 previous = store.a.put(key, a2);
                        if (previous != null) {
                            previous.l();
                        }
                    }

                    Intrinsics.checkNotNullExpressionValue(a2, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
                    obj = (FailureViewModel) a2;
                } else {
                    obj = null;
                }
                if (obj != null) {
                    SearchViewModel sh = (SearchViewModel) obj;
                    // The order is: send the finish event, show the server message as a toast,
                    // then go back to close this screen.
                    sh.finishEvent.l(kotlin.Unit.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(hostActivity, "");
                    ExtensionsKt.showToast(hostActivity, message);
                    hostActivity.onBackPressed();
                } else {
                    String str = "parent activity needs to extend ";
                    StringBuilder sb = new StringBuilder();
                    sb.append(str);
                    sb.append(BaseViewModelActivity.class);
                    throw new IllegalStateException(sb.toString());
                }
            } else if (state instanceof AddReviewState.PhotoValidationError) {

                // A photo validation error shows the generic error dialog with no message.
                fragment.hideProgress();
                z.c.c.t dialog = fragment.tracker;
                if (dialog != null) {
                    dialog.dismiss();
                }
                fragment.tracker = UiExtensionsKt.alertDialog(fragment, new ErrorDialogConfigurer(fragment, null));
                fragment.tracker.show();
            } else {
                // New AddReviewState types need their own branch here, or rendering throws.
                throw new e0.q();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ViewStateRenderer(Object fragment) {
        super(1, fragment, AddReviewFragment.class, "renderViewState", "renderViewState(Luk/co/norralio/getoutside/features/activityDetail/reviews/addReview/AddReviewViewState;)V", 0);
    }
}
