/*
 * No-argument Kotlin lambda holding a HomeFragment. Each invoke runs onSingUpToNewsLetterClicked
 * on the fragment's view model and returns Unit.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.home.HomeFragment;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeRefreshAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public HomeRefreshAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The view model is looked up at invoke time, not at construction, so the call reaches
        // whatever the fragment returns at that moment.
        HomeViewModel homeViewModel = this.fragment.getViewModel();
        HomeSignUpNewsletterCoroutineKt.onSingUpToNewsLetterClicked(homeViewModel);
        return Unit.INSTANCE;
    }
}
