/*
 * Holds what the Continue handler on the marketing preferences screen needs. That is the store
 * that records whether the permissions view was seen, the holder whose context reaches
 * WorkManager, and the analytics bundle. Its two single-live events tell the screen which way to
 * go after Continue, and the handler sets exactly one of them per click.
 */
package m.a.a.a.a.marketingpreferences;

import app.marketing.MarketingContextHolder;
import app.permissions2.PermissionsViewStore;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class MarketingPreferencesViewModel extends FailureViewModel {
    @NotNull
    public final PermissionsViewStore firstTimeActionsRepository;
    @NotNull
    public final MarketingContextHolder marketingPreferencesDataScheduler;
    @NotNull
    public final MarketingPreferencesDependencies analytics;
    @NotNull
    public final SingleLiveEvent<Unit> permissionGrantedEvent;
    @NotNull
    public final SingleLiveEvent<Unit> permissionDeniedEvent;

    @Inject
    public MarketingPreferencesViewModel(@NotNull PermissionsViewStore permissionsViewStore, @NotNull MarketingContextHolder marketingContextHolder, @NotNull MarketingPreferencesDependencies marketingPreferencesDependencies) {
        this.firstTimeActionsRepository = permissionsViewStore;
        this.marketingPreferencesDataScheduler = marketingContextHolder;
        this.analytics = marketingPreferencesDependencies;
        // Both events are created here rather than injected, so each view model instance has its
        // own pair.
        this.permissionGrantedEvent = new SingleLiveEvent<>();
        this.permissionDeniedEvent = new SingleLiveEvent<>();
    }
}
