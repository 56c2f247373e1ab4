/*
 * Handles taps on the terms and conditions entry. It records the selection in analytics, then
 * looks up the terms link through the resource provider and emits it on the view model's text
 * event.
 */
package app.settings.information;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.settings.appInformation.AppInformationFragment;
import uk.os.getoutside.R;

import app.analytics.SelectionEvent;

public final class TermsConditionsClickListener implements View.OnClickListener {
    public final AppInformationFragment fragment;

    public TermsConditionsClickListener(AppInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        AppInformationViewModel viewModel = this.fragment.getViewModel();
        viewModel.appInformationAnalytics.analytics.trackSelectionOnly(SelectionEvent.APP_INFORMATION_TERMS_CONDITIONS);
        // The privacy and accessibility listeners share this text event, so observers can tell the
        // entries apart only by the string value.
        viewModel.mutableText.setValue(viewModel.resourceRepository.getString(R.string.terms_conditions_link));
    }
}
