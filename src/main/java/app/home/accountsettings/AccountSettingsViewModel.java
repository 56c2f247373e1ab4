/*
 * Holds the account settings screen's dependencies and three single-shot events: a URL to open, a
 * result to show and a finish signal. Each event is stored twice. One copy is the writable
 * SingleLiveEvent that listeners and handleIntent set. The other is the same object typed as
 * read-only LiveData, which the fragment observes.
 */
package app.home.accountsettings;

import androidx.lifecycle.LiveData;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.data.ResourceProvider;
import app.di.resource.ResourceRepositoryHolder;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

public final class AccountSettingsViewModel extends FailureViewModel {
    /**
     * Resource holder for the account hub strings: parameter names, URL template, return host and
     * error codes.
     */
    public final ResourceRepositoryHolder accountHubHelper;
    public final AccountSettingsAnalytics analytics;
    public final SingleLiveEvent<Unit> finishSignal;
    public final LiveData<Unit> finishSignalLiveData;
    public final LiveData<AccountSettingsResult> result;
    public final SingleLiveEvent<AccountSettingsResult> resultMutable;
    /**
     * Resource lookup for user-facing texts such as the success toast and the failure dialog.
     */
    public final ResourceProvider resourceRepository;
    public final LiveData<String> url;
    public final SingleLiveEvent<String> urlMutable;

    @Inject
    public AccountSettingsViewModel(@NotNull ResourceRepositoryHolder resourceRepositoryHolder, @NotNull ResourceProvider resourceProvider, @NotNull AccountSettingsAnalytics accountSettingsAnalytics) {
        super();
        this.accountHubHelper = resourceRepositoryHolder;
        this.resourceRepository = resourceProvider;
        this.analytics = accountSettingsAnalytics;
        SingleLiveEvent<Unit> singleLiveEvent = new SingleLiveEvent<>();
        this.finishSignal = singleLiveEvent;
        this.finishSignalLiveData = singleLiveEvent;
        SingleLiveEvent<AccountSettingsResult> singleLiveEvent2 = new SingleLiveEvent<>();
        this.resultMutable = singleLiveEvent2;
        this.result = singleLiveEvent2;
        SingleLiveEvent<String> singleLiveEvent3 = new SingleLiveEvent<>();
        this.urlMutable = singleLiveEvent3;
        this.url = singleLiveEvent3;
    }
}
