/*
 * Handles taps on the accessibility statement entry of the app information screen. It records an
 * analytics selection, then pushes the statement's link string into the view model's text event
 * for observers to act on.
 */
package app.settings.information;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.settings.appInformation.AppInformationFragment;
import uk.os.getoutside.R;

import app.analytics.SelectionEvent;

public final class AccessibilityStatementClickListener implements View.OnClickListener {
    public final AppInformationFragment fragment;

    public AccessibilityStatementClickListener(AppInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        AppInformationViewModel viewModel = this.fragment.getViewModel();
        viewModel.appInformationAnalytics.analytics.trackSelectionOnly(SelectionEvent.SETTINGS_ACCESSIBILITY_STATEMENT);
        // The link is looked up through the resource provider on every tap and set on mutableText,
        // which the view model also exposes read-only as text.
        viewModel.mutableText.setValue(viewModel.resourceRepository.getString(R.string.accessibility_statement_link));
    }
}
