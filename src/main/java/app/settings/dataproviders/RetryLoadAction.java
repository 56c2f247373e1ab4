/*
 * Retries loading the data-provider list by asking the fragment's view model to fetch again; it
 * takes no arguments and returns Unit.
 */
package app.settings.dataproviders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.settings.appInformation.dataProviders.DataProvidersFragment;

public final class RetryLoadAction extends Lambda implements Function0 {
    public final DataProvidersFragment fragment;

    public RetryLoadAction(DataProvidersFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // viewModel is a late-initialised fragment property, so a retry before it is set throws an
        // uninitialised-property exception rather than a NullPointerException.
        DataProvidersViewModel dataProvidersViewModel = this.fragment.viewModel;
        if (dataProvidersViewModel != null) {
            dataProvidersViewModel.fetchDataProviders();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
