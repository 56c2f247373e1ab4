/*
 * Row action for the notifications setting. It records SELECT_NOTIFICATIONS_SETTINGS in analytics,
 * then posts Unit on the view model's notificationsEvent for an observer to act on.
 */
package app.home.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.SelectionEvent;
import app.ui.base.SingleLiveEvent;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;

public final class SelectNotificationsAction extends Lambda<Unit> implements Function0<Unit> {

    public final SettingsFragment fragment;

    @Override
    public Unit invoke() {
        SettingsViewModel viewModel = fragment.getViewModel();
        viewModel.settingsAnalytics.analytics.trackSelectionOnly(SelectionEvent.SELECT_NOTIFICATIONS_SETTINGS);
        SingleLiveEvent<Unit> notificationsEvent = viewModel.notificationsEvent;
        // The same Unit instance is posted and returned, because Function0 must yield a value.
        Unit unit = Unit.INSTANCE;
        notificationsEvent.postValue(unit);
        return unit;
    }

    public SelectNotificationsAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
