/*
 * Shows the marketing-preferences screen and turns its view-model events, the continue button and
 * the back key into navigation. onCreate injects dependencies first. onActivityCreated then
 * obtains the view model, subscribes handler codes 0 and 1 to the permission-denied and
 * permission-granted events, wires the button and registers a back callback. getViewModel fails
 * until the view model field is set.
 */
package uk.co.norralio.getoutside.features.marketingPreferences;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.ui.base.BaseFragment;
import m.a.a.a.a.marketingpreferences.BackPressedCallback;
import m.a.a.a.a.marketingpreferences.ContinueClickListener;
import m.a.a.a.a.marketingpreferences.MarketingPreferencesViewModel;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarketingPreferencesFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    public OnBackPressedCallback onBackPressedCallback;
    public MarketingPreferencesViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The lookup runs only when no view model is set yet, so an instance that is already
        // assigned is kept.
        if (viewModel == null) {
            // Same lookup as ViewModelProvider(this, factory).get(MarketingPreferencesViewModel.class)
            ViewModelProvider.Factory factory = getViewModelFactory();
            ViewModelStore store = getViewModelStore();
            String canonicalName = MarketingPreferencesViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<MarketingPreferencesViewModel> viewModelClass = MarketingPreferencesViewModel.class;
            // This key matches the one ViewModelProvider.get(Class) builds, so other code asking
            // the same store for this class gets the same instance.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel existing = new ViewModelProvider(store, factory).get(key, MarketingPreferencesViewModel.class);
            viewModel = (MarketingPreferencesViewModel) existing;
        }
        // Denied events get handler code 0 and granted events get code 1.
        observe(getViewModel().permissionDeniedEvent, new MarketingPreferencesNavigationHandler(0, this));
        observe(getViewModel().permissionGrantedEvent, new MarketingPreferencesNavigationHandler(1, this));
        // The button lookup needs the fragment view to exist. With no view, the null result
        // reaches setOnClickListener and throws a NullPointerException.
        View view = getView();
        ((MaterialButton) (view == null ? null : view.findViewById(uk.os.getoutside.R.id.button_continue)))
                .setOnClickListener(new ContinueClickListener(this));
        BackPressedCallback backPressedCallback = new BackPressedCallback(this);
        this.onBackPressedCallback = backPressedCallback;
        // Registering with the view lifecycle owner makes the dispatcher drop the callback when
        // the view is destroyed and use it only while that lifecycle is started.
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner owner = getViewLifecycleOwner();
        OnBackPressedCallback onBackPressedCallback = this.onBackPressedCallback;
        if (onBackPressedCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
            throw null;
        }
        dispatcher.addCallback(owner, onBackPressedCallback);
    }

    @Override
    @NotNull
    public String getScreenName() {
        return getString(uk.os.getoutside.R.string.marketing_preferences_analytics_name);
    }

    @Override
    public void showSessionExpiredDialog() {}

    @Override
    public int getLayoutId() {
        return uk.os.getoutside.R.layout.fragment_marketing_preferences;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Injection runs here, before onActivityCreated reads the view model factory and the view
        // model.
        getComponent().inject(this);
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is unset, for example if called
     * before onActivityCreated.
     */
    @NotNull
    public final MarketingPreferencesViewModel getViewModel() {
        MarketingPreferencesViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }
}
