/*
 * Holds the state behind the app information screen: a text event carrying a link string, a click
 * event with no payload, and an analytics-enabled flag. Each is backed by a mutable field that
 * click listeners write to, and each is also exposed as a LiveData field typed read-only for
 * observers. The resource provider and the analytics wrapper are public so those listeners can
 * resolve strings and record selections before emitting.
 */
package app.settings.information;

import androidx.lifecycle.LiveData;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.data.ResourceProvider;
import app.analytics.consent.AnalyticsConsent;
import app.ui.base.SingleLiveEvent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class AppInformationViewModel extends ViewModel {
    @NotNull
    public final AnalyticsConsent analyticsPreferencesRepository;
    @NotNull
    public final LiveData<Boolean> analyticsEnabled;
    @NotNull
    public final AppInformationAnalytics appInformationAnalytics;
    @NotNull
    public final LiveData<Unit> clickEvent;
    /**
     * Fired with Unit when the third-party terms entry is tapped; no value travels with it.
     */
    @NotNull
    public final SingleLiveEvent<Unit> mutableClickEvent = new SingleLiveEvent<>();
    /**
     * Plain MutableLiveData, so it keeps its last value for observers that subscribe later.
     */
    @NotNull
    public final MutableLiveData<Boolean> mutableAnalyticsEnabled = new MutableLiveData<>();
    @NotNull
    public final SingleLiveEvent<String> mutableText = new SingleLiveEvent<>();
    @NotNull
    public final ResourceProvider resourceRepository;
    @NotNull
    public final LiveData<String> text;

    @Inject
    public AppInformationViewModel(@NotNull ResourceProvider resourceRepository, @NotNull AnalyticsConsent analyticsPreferencesRepository, @NotNull AppInformationAnalytics appInformationAnalytics) {
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        Intrinsics.checkNotNullParameter(analyticsPreferencesRepository, "analyticsPreferencesRepository");
        Intrinsics.checkNotNullParameter(appInformationAnalytics, "appInformationAnalytics");
        this.resourceRepository = resourceRepository;
        this.analyticsPreferencesRepository = analyticsPreferencesRepository;
        this.appInformationAnalytics = appInformationAnalytics;
        // Each read-only view is the same object as its mutable field, so a value set on
        // mutableText reaches observers of text straight away.
        Intrinsics.checkNotNullParameter(this.mutableText, "<this>");
        this.text = this.mutableText;
        Intrinsics.checkNotNullParameter(this.mutableClickEvent, "<this>");
        this.clickEvent = this.mutableClickEvent;
        Intrinsics.checkNotNullParameter(this.mutableAnalyticsEnabled, "<this>");
        this.analyticsEnabled = this.mutableAnalyticsEnabled;
    }
}
