/*
 * Bound reference to the fragment's renderViewState, turning each AddReviewState into UI work on
 * the fragment. Idle hides progress and any open dialog, and Dismissed shows progress. The two
 * error states hide progress and swap in an alert dialog. ReviewSubmitted reports analytics,
 * signals the search view model, shows a toast and leaves the screen. In each branch here that
 * opens a dialog, the fragment's tracker field is dismissed before it is replaced.
 */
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
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.lifecycle.ViewModelProvider;

public final class ViewStateRenderer extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object id) {
        AddReviewState state = (AddReviewState) id;

        AddReviewState idleState = AddReviewState.Idle.INSTANCE;
        AddReviewState saveState = AddReviewState.Dismissed.INSTANCE;
        int i = AddReviewFragment.DEFAULT_FLAGS;
        AddReviewFragment fragment = (AddReviewFragment) this.receiver;
        Intrinsics.checkNotNullParameter(state, "p0");
        // Idle and Dismissed are singletons matched by equality; the remaining states are matched
        // by type.
        if (Intrinsics.areEqual(state, idleState)) {
            AppCompatDialog dialog = fragment.tracker;
            if (dialog != null) {
                dialog.dismiss();
            }
            fragment.hideProgress();
        } else if (Intrinsics.areEqual(state, saveState)) {
            // Dismissed shows progress and leaves any open dialog and the tracker field untouched.
            fragment.showProgress();
        } else if (state instanceof AddReviewState.SubmitReviewError) {
            String message = ((AddReviewState.SubmitReviewError) state).message;
            fragment.hideProgress();
            AppCompatDialog dialog = fragment.tracker;
            if (dialog != null) {
                dialog.dismiss();
            }
            // The state's error message becomes the dialog content through SomethingWrongDialog.
            fragment.tracker = UiExtensionsKt.alertDialog(fragment, new SomethingWrongDialog(fragment, message));
            fragment.tracker.show();
        } else {
            Object obj;
            if (state instanceof AddReviewState.ReviewSubmitted) {
                String message = ((AddReviewState.ReviewSubmitted) state).message;
                fragment.hideProgress();
                AnalyticsTracker analyticsTracker = fragment.getAnalyticsTracker();
                String screenName = fragment.getString(uk.os.getoutside.R.string.successfully_review_posted_analytics);
                Intrinsics.checkNotNullExpressionValue(screenName, "getString(R.string.succe\u2026_review_posted_analytics)");
                // The successful post is reported as a screen name taken from a string resource.
                analyticsTracker.trackScreenName(screenName);
                ComponentActivity hostActivity = fragment.requireActivity();
                FragmentActivity requiredActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity()");
                // The search view model is read from the host activity's store, so it is reachable
                // only when the host extends BaseViewModelActivity; otherwise obj stays null and
                // the else branch below throws.
                if ((requiredActivity instanceof BaseViewModelActivity)) {
                    BaseViewModelActivity viewModelActivity = (BaseViewModelActivity) requiredActivity;
                    ViewModelProvider.Factory factory = viewModelActivity.getViewModelFactory();
                    ViewModelStore store = viewModelActivity.getViewModelStore();
                    String canonicalName = SearchViewModel.class.getCanonicalName();
                    // getCanonicalName is null only for local and anonymous classes, which cannot
                    // be keyed this way.
                    if (canonicalName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    Class<SearchViewModel> modelClass = SearchViewModel.class;
                    // The key has the form androidx uses for a plain get(Class) call, so the
                    // activity and this fragment share one SearchViewModel instance.
                    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                    // Reuse the stored view model, or create and store a new one
                    ViewModel a2 = new ViewModelProvider(store, factory).get(key, modelClass);

                    Intrinsics.checkNotNullExpressionValue(a2, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
                    obj = (FailureViewModel) a2;
                } else {
                    obj = null;
                }
                if (obj != null) {
                    SearchViewModel sh = (SearchViewModel) obj;
                    // Posting Unit notifies observers of finishEvent on the shared search view
                    // model.
                    sh.finishEvent.setValue(kotlin.Unit.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(hostActivity, "");
                    ExtensionsKt.showToast(hostActivity, message);
                    // The toast is shown from the activity before onBackPressed closes this screen
                    // through the activity's back handling.
                    hostActivity.onBackPressed();
                } else {
                    // Reached when the host is not a BaseViewModelActivity; the message names the
                    // required class.
                    String str = "parent activity needs to extend ";
                    StringBuilder sb = new StringBuilder();
                    sb.append(str);
                    sb.append(BaseViewModelActivity.class);
                    throw new IllegalStateException(sb.toString());
                }
            } else if (state instanceof AddReviewState.PhotoValidationError) {

                fragment.hideProgress();
                AppCompatDialog dialog = fragment.tracker;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // A null message is passed, so the configurer contributes only the generic title
                // and the go-back action.
                fragment.tracker = UiExtensionsKt.alertDialog(fragment, new ErrorDialogConfigurer(fragment, null));
                fragment.tracker.show();
            } else {
                // Reached for any AddReviewState subtype not handled above.
                throw new NoWhenBranchMatchedException();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ViewStateRenderer(Object fragment) {
        super(1, fragment, AddReviewFragment.class, "renderViewState", "renderViewState(Luk/co/norralio/getoutside/features/activityDetail/reviews/addReview/AddReviewViewState;)V", 0);
    }
}
