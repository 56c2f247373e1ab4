/*
 * No-argument Kotlin lambda holding a PrivaFenListFragment. Each invoke calls
 * onSingUpToNewsLetterClicked on the fragment's view model and returns Unit.
 */
package app.privafen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import uk.co.norralio.getoutside.features.privafen.PrivaFenListFragment;

public final class PrivaFenLoadAction extends Lambda implements Function0 {
    public final PrivaFenListFragment fragment;

    public PrivaFenLoadAction(final PrivaFenListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The view model is looked up at invoke time, not when the lambda is built.
        final PrivaFenListViewModel viewModel = this.fragment.getViewModel();
        viewModel.onSingUpToNewsLetterClicked();
        return Unit.INSTANCE;
    }
}
