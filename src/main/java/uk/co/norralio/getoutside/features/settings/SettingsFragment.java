/*
 * Builds the settings screen once the fragment's activity exists. onActivityCreated gets a
 * SettingsViewModel from the fragment's own store and a UnitEventViewModel, and binds two fixed
 * rows: an account placeholder and notifications. It attaches click listeners to the share,
 * feedback, help, log out and app information views, and subscribes handler objects to the view
 * model's live data, so that each emitted value updates a row, shows a dialog or navigates. It
 * then seeds the view model with the units label, the home location text, a home-location
 * coroutine and a user info fetch. onCreate must run first, because it injects the fragment's
 * dependencies.
 */
package uk.co.norralio.getoutside.features.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.home.navigation.AccountSectionHandler;
import app.home.navigation.NavigateToAppInformationHandler;
import app.home.navigation.NavigateToChooseHomeLocationHandler;
import app.home.navigation.NavigateToFeedbackHandler;
import app.home.navigation.NavigateToLoginHandler;
import app.home.navigation.HelpClickListener;
import app.home.navigation.AppInfoClickListener;
import app.home.navigation.LogOutClickListener;
import app.home.navigation.SendFeedbackClickListener;
import app.home.navigation.ShareClickListener;
import app.home.navigation.ShareDataHandler;
import app.home.navigation.HomeLocationSectionHandler;
import app.home.navigation.UnitsSectionHandler;
import app.home.navigation.ShowUnitsDialogHandler;
import app.home.navigation.ShowLogOutDialogHandler;
import app.home.navigation.ShowErrorDialogHandler;
import app.home.navigation.ResetDialogAction;
import app.home.navigation.RequestHomeLocationCoroutine;
import app.home.navigation.SelectNotificationsAction;
import app.home.navigation.SettingsViewModel;
import app.home.navigation.UnitEventViewModel;
import app.dialog.UiExtensionsKt;
import app.ui.base.BackPressedCallback;
import app.ui.base.BaseFragment2;
import app.ui.base.EmptyBackPressedAction;
import app.ui.base.SingleLiveEvent;
import settings.resources.ResourceRepositoryHolder;
import settings.units.NoOpAction;
import settings.units.SettingsRowUiModel;
import unnamed.SettingsDialogShower;

import uk.co.norralio.getoutside.core.exception.Failure;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.settings.ui.SettingsSectionView;
import uk.os.getoutside.R;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Fragment for the settings screen, shows various info and options about the user and the app itself
 */
@Metadata
public final class SettingsFragment extends BaseFragment2 {
    public static final int DEFAULT_VALUE;
    /**
     * Assigned in onActivityCreated only while still null, so a later call keeps the same
     * instance. Reads go through getViewModel, which throws if it is unset.
     */
    public SettingsViewModel viewModel;
    /**
     * Supplies unitEventLiveData. It is obtained through obtainViewModel with the same factory
     * that builds viewModel.
     */
    public UnitEventViewModel settingsSharedViewModel;
    @Nullable
    public AlertDialog injector;
    @Inject
    public ResourceRepositoryHolder navigator;
    @NotNull
    public BackPressedCallback observer = new BackPressedCallback(EmptyBackPressedAction.INSTANCE);
    /** Whether one of this screen's dialogs is up; a back press clears it (ResetDialogAction). */
    @NotNull
    public final SettingsDialogState dialogState = new SettingsDialogState();

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The lookup key below is the library's default key plus the canonical name. A lookup by
        // the same class through ViewModelProvider.get(Class) therefore returns this same instance
        // for as long as the fragment's ViewModelStore lives.
        if (viewModel == null) {
            ViewModelProvider.Factory factory = getViewModelFactory();
            ViewModelStore store = getViewModelStore();
            String canonicalName = SettingsViewModel.class.getCanonicalName();
            // getCanonicalName returns null for local and anonymous classes, so such a class
            // cannot form a key.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<SettingsViewModel> modelClass = SettingsViewModel.class;
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel model = new ViewModelProvider(store, factory).get(key, SettingsViewModel.class);
            viewModel = (SettingsViewModel) model;
        }
        if (settingsSharedViewModel == null) {
            settingsSharedViewModel = (UnitEventViewModel) UiExtensionsKt.obtainViewModel(this, Reflection.getOrCreateKotlinClass(UnitEventViewModel.class), getViewModelFactory());
        }
        // Applies the given bottom inset as padding of the scroll view
        final class BottomPaddingListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                int bottomPadding = ((Number) o).intValue();
                View root = SettingsFragment.this.getView();
                View scrollView;
                if (root == null) {
                    scrollView = null;
                } else {
                    scrollView = root.findViewById(R.id.fragment_settings_scrollview);
                }
                scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(), bottomPadding);
                return Unit.INSTANCE;
            }

            public BottomPaddingListener() {
                super(1);
            }
        }
        setBottomPaddingListener(new BottomPaddingListener());
        NoOpAction noOpAction = NoOpAction.INSTANCE;
        // Placeholder with empty title and subtitle, no icon and a no-op click. The row shows this
        // until AccountSectionHandler receives userResponse.
        SettingsRowUiModel newUserUiModel = new SettingsRowUiModel("", "", null, noOpAction);
        View accountRoot = getView();
        ((SettingsSectionView) (accountRoot == null ? null : accountRoot.findViewById(R.id.settingsMyAccountView)))
                .bindModel(newUserUiModel);
        // All observers are registered before fetchUserInfo runs below, so the result of that
        // fetch reaches userResponse or userInfoError while a subscriber is already in place.
        observe(getViewModel().userResponse, new AccountSectionHandler(this));
        UnitEventViewModel sharedViewModel = settingsSharedViewModel;
        // Intrinsics throws for an uninitialized property, so the throw null after it is never
        // reached.
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsSharedViewModel");
            throw null;
        }
        // The same dialog shower class serves two sources and is told apart by its first argument:
        // 0 for the shared unit events and 1 for this view model's dialogEvent.
        observe(sharedViewModel.unitEventLiveData, new SettingsDialogShower(0, this));
        observe(getViewModel().dialogEvent, new SettingsDialogShower(1, this));
        observe(getViewModel().homeLocationNameLive, new HomeLocationSectionHandler(this));
        observe(getViewModel().units, new UnitsSectionHandler(this));
        observe(getViewModel().unitSettings, new ShowUnitsDialogHandler(this));
        observe(getViewModel().chooseHomeLocation, new NavigateToChooseHomeLocationHandler(this));
        // The notifications row is static: two string resources with a right-arrow icon. Clicking
        // it runs SelectNotificationsAction.
        String userTitle = getString(R.string.account_settings_notifications);
        String openSettingsText = getString(R.string.account_settings_open_system_settings);
        Integer chevronIcon = R.drawable.ic_right_arrow;
        SelectNotificationsAction notificationsClickAction = new SelectNotificationsAction(this);
        SettingsRowUiModel model = new SettingsRowUiModel(userTitle, openSettingsText, chevronIcon, notificationsClickAction);
        View notificationsRoot = getView();
        ((SettingsSectionView) (notificationsRoot == null ? null
                : notificationsRoot.findViewById(R.id.settingsNotificationsView))).bindModel(model);
        observe(getViewModel().showLogOutDialog, new ShowLogOutDialogHandler(this));
        View shareRoot = getView();
        ((SettingsSectionView) (shareRoot == null ? null
                : shareRoot.findViewById(R.id.settingsMoreShareWithFriendsView)))
                .setOnClickListener(new ShareClickListener(this));
        observe(getViewModel().feedback, new NavigateToFeedbackHandler(this));
        View feedbackRoot = getView();
        ((SettingsSectionView) (feedbackRoot == null ? null
                : feedbackRoot.findViewById(R.id.settingsMoreSendFeedbackView)))
                .setOnClickListener(new SendFeedbackClickListener(this));
        observe(getViewModel().shareData, new ShareDataHandler(this));
        View helpRoot = getView();
        ((SettingsSectionView) (helpRoot == null ? null : helpRoot.findViewById(R.id.settingsMoreHelpView)))
                .setOnClickListener(new HelpClickListener(this));
        observe(getViewModel().logoutCompleted, new NavigateToLoginHandler(this));
        View logOutRoot = getView();
        ((TextView) (logOutRoot == null ? null : logOutRoot.findViewById(R.id.text_log_out)))
                .setOnClickListener(new LogOutClickListener(this));
        View appInfoRoot = getView();
        ((TextView) (appInfoRoot == null ? null : appInfoRoot.findViewById(R.id.text_app_information)))
                .setOnClickListener(new AppInfoClickListener(this));
        observe(getViewModel().appInformation, new NavigateToAppInformationHandler(this));
        observe(getViewModel().userInfoError, new ShowErrorDialogHandler(this));
        // Observed with the view lifecycle owner and a failure observer built from the current
        // view, rather than through the observe helper used above.
        SingleLiveEvent<Failure> failureLiveData = getViewModel().failureLiveData;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        failureLiveData.observe(lifecycleOwner, failureObserver(getView()));
        SettingsViewModel settingsViewModel = getViewModel();
        MutableLiveData<String> units = settingsViewModel.units;
        // Looks up the selected unit id in the settings repository, maps it to its label and sets
        // that label synchronously, so UnitsSectionHandler gets a value straight away.
        int unitId = settingsViewModel.settingsRepository.getSelectedUnits();
        units.setValue(settingsViewModel.settingsRepository.getUnitsLabel(unitId));
        UserLocation userLocation = settingsViewModel.locationRepository.currentLocation();
        // With no stored location, homeLocationText keeps its current value, and the coroutine
        // below receives null.
        if (userLocation != null) {
            settingsViewModel.homeLocationText.setValue(userLocation.readableName);
        }
        // Runs in the view model's scope, so it is cancelled when the view model is cleared, not
        // when the view is destroyed. EmptyCoroutineContext adds nothing to that scope's context,
        // and DEFAULT start schedules the coroutine at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestHomeLocationCoroutine(settingsViewModel, userLocation, null));
        settingsViewModel.fetchUserInfo();
        ResetDialogAction backAction = new ResetDialogAction(this);
        observer = new BackPressedCallback(backAction);
        // Bound to the view lifecycle owner, so the dispatcher drops this callback when the view
        // is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), observer);
        // Opens the received URL
        final class SettingsMessageListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                String it = (String) o;
                SettingsFragment fragment = SettingsFragment.this;
                UiExtensionsKt.openUrl(fragment, it, null, 2);
                return Unit.INSTANCE;
            }

            public SettingsMessageListener() {
                super(1);
            }
        }
        observe(getViewModel().settingsMessage, new SettingsMessageListener());
    }

    @Override
    @NotNull
    public String getScreenName() {
        // The screen name is a string resource used for analytics.
        return getString(R.string.settings_analytics_name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @Inject fields, such as navigator, before any view callback runs.
        getComponent().inject(this);
    }

    @NotNull
    public final SettingsViewModel getViewModel() {
        // Reading this before onActivityCreated has assigned the field throws an
        // uninitialized-property exception.
        SettingsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }
}
