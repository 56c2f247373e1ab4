package app.settings.information;

import androidx.lifecycle.LiveData;

import d0.b.a;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.data.ResourceProvider;
import app.analytics.consent.AnalyticsConsent;
import app.ui.base.SingleLiveEvent;

import z.s.b0_2;
import z.s.s;

/**
 * Each mutable holder is exposed through a read-only LiveData field that points at the same
 * object. Listeners write the mutable fields; observers read the public ones.
 */
public final class AppInformationViewModel extends b0_2 {
    @NotNull
    public final AnalyticsConsent analyticsPreferencesRepository;
    @NotNull
    public final LiveData<Boolean> analyticsEnabled;
    @NotNull
    public final AppInformationAnalytics appInformationAnalytics;
    @NotNull
    public final LiveData<Unit> clickEvent;
    @NotNull
    public final SingleLiveEvent<Unit> mutableClickEvent = new SingleLiveEvent<>();
    @NotNull
    public final s<Boolean> mutableAnalyticsEnabled = new s<>();
    @NotNull
    public final SingleLiveEvent<String> mutableText = new SingleLiveEvent<>();
    @NotNull
    public final ResourceProvider resourceRepository;
    @NotNull
    public final LiveData<String> text;

    /**
     * Field initialisers run before this body, so the three mutable holders already exist when
     * they are aliased at the end.
     */
    @a
    public AppInformationViewModel(@NotNull ResourceProvider resourceRepository, @NotNull AnalyticsConsent analyticsPreferencesRepository, @NotNull AppInformationAnalytics appInformationAnalytics) {
        Intrinsics.e(resourceRepository, "resourceRepository");
        Intrinsics.e(analyticsPreferencesRepository, "analyticsPreferencesRepository");
        Intrinsics.e(appInformationAnalytics, "appInformationAnalytics");
        this.resourceRepository = resourceRepository;
        this.analyticsPreferencesRepository = analyticsPreferencesRepository;
        this.appInformationAnalytics = appInformationAnalytics;
        Intrinsics.e(this.mutableText, "<this>");
        // text, clickEvent and analyticsEnabled are the same instances as their mutable fields,
        // not copies. Reassigning a mutable field would detach the public one.
        this.text = this.mutableText;
        Intrinsics.e(this.mutableClickEvent, "<this>");
        this.clickEvent = this.mutableClickEvent;
        Intrinsics.e(this.mutableAnalyticsEnabled, "<this>");
        this.analyticsEnabled = this.mutableAnalyticsEnabled;
    }
}
