/*
 * Handles taps on the third-party terms entry. After tracking that selection it fires the view
 * model's payload-free click event, leaving observers of clickEvent to decide what to show.
 */
package app.settings.information;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.settings.appInformation.AppInformationFragment;

import app.analytics.SelectionEvent;

public final class TermsClickListener implements View.OnClickListener {
    public final AppInformationFragment fragment;

    public TermsClickListener(AppInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        AppInformationViewModel viewModel = this.fragment.getViewModel();
        viewModel.appInformationAnalytics.analytics.trackSelectionOnly(SelectionEvent.APP_INFORMATION_3RD_PARTY_TERMS_CONDITIONS);
        // Unit carries no data; unlike the other entries, no link string is resolved here.
        viewModel.mutableClickEvent.setValue(Unit.INSTANCE);
    }
}
