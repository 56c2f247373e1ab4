/*
 * Handles taps on a privacy link entry. It records the privacy-policy selection in analytics and
 * then emits the privacy link string through the view model's text event for observers of text.
 */
package app.settings.information;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.settings.appInformation.AppInformationFragment;
import uk.os.getoutside.R;

import app.analytics.SelectionEvent;

public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final AppInformationFragment fragment;

    public PrivacyLinkClickListener(AppInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        AppInformationViewModel viewModel = this.fragment.getViewModel();
        viewModel.appInformationAnalytics.analytics.trackSelectionOnly(SelectionEvent.APP_INFORMATION_PRIVACY_POLICY);
        // The string is resolved at tap time through the resource provider;
        // PrivacyPolicyClickListener uses the same selection event and string, so the two produce
        // identical analytics and text.
        viewModel.mutableText.setValue(viewModel.resourceRepository.getString(R.string.privacy_link));
    }
}
