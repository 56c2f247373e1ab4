/*
 * Shows the app information screen: a toolbar, the version text, link rows and an analytics
 * consent switch. onViewCreated builds the AppInformationViewModel from the fragment's store and
 * takes the SearchViewModel from the parent activity's store. It then subscribes to the view
 * model's URL, click and analytics-enabled events and attaches click and toggle listeners to the
 * rows. onActivityCreated, which the fragment lifecycle runs after onViewCreated, copies the
 * stored analytics preference into the view model, and the switch observer then reflects it.
 * onCreate injects dependencies before any of this runs.
 */
package uk.co.norralio.getoutside.features.settings.appInformation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import kotlin.Unit;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import app.settings.information.AppInformationViewModel;
import app.settings.information.AccessibilityStatementClickListener;
import app.settings.information.ConsentToggleListener;
import app.settings.information.TermsClickListener;
import app.settings.information.PrivacyLinkClickListener;
import app.settings.information.PrivacyPolicyClickListener;
import app.settings.information.TermsConditionsClickListener;
import app.dialog.UiExtensionsKt;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModelActivity;
import app.ui.base.FailureViewModel;
import app.ui.main.SearchViewModel;

import uk.os.getoutside.R;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import androidx.navigation.ActionOnlyNavDirections;

/**
 * Fragment displaying information about the app
 */
@Metadata
public final class AppInformationFragment extends BaseFragment2 {
    public static final int DEFAULT_VALUE;
    public AppInformationViewModel viewModel;
    /**
     * Resolved from the parent activity's store, so it is shared with that activity. A parent that
     * is not a BaseViewModelActivity ends in an IllegalStateException.
     */
    public SearchViewModel activityViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Relies on onViewCreated having already assigned viewModel; otherwise getViewModel
        // throws.
        AppInformationViewModel informationViewModel = getViewModel();
        // Seeds mutableAnalyticsEnabled from the preferences repository, and analyticsEnabled then
        // passes that value to the switch observer.
        informationViewModel.mutableAnalyticsEnabled.setValue(informationViewModel.analyticsPreferencesRepository.isAnalyticsEnabled());
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        View root = getView();
        View toolbarView;
        if (root == null) {
            toolbarView = null;
        } else {
            toolbarView = root.findViewById(R.id.app_information_toolbar);
        }
        // setToolbar receives null when the fragment has no view.
        setToolbar((Toolbar) toolbarView);
        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelStore store = getViewModelStore();
        String canonicalName = AppInformationViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<AppInformationViewModel> modelClass = AppInformationViewModel.class;
        // This is the same default key form the library builds itself. Each call to onViewCreated
        // therefore gets back the existing instance while the fragment's store lives, even though
        // the field is reassigned each time.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = new ViewModelProvider(store, factory).get(key, AppInformationViewModel.class);
        viewModel = (AppInformationViewModel) model;
        FragmentActivity parentActivity = requireActivity();
        FailureViewModel activityModel;
        // Only a BaseViewModelActivity provides the factory and store used here. Any other
        // activity leaves activityModel null and triggers the exception below.
        if (parentActivity instanceof BaseViewModelActivity) {
            BaseViewModelActivity baseViewModelActivity = (BaseViewModelActivity) parentActivity;
            ViewModelProvider.Factory activityFactory = baseViewModelActivity.getViewModelFactory();
            ViewModelStore activityStore = baseViewModelActivity.getViewModelStore();
            String activityCanonicalName = SearchViewModel.class.getCanonicalName();
            if (activityCanonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<SearchViewModel> activityModelClass = SearchViewModel.class;
            String activityKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + activityCanonicalName;
            // Keyed in the activity's store, so every fragment of that activity that asks for
            // SearchViewModel this way gets the same instance.
            ViewModel storedModel = new ViewModelProvider(activityStore, activityFactory).get(activityKey, SearchViewModel.class);
            activityModel = (FailureViewModel) storedModel;
        } else {
            activityModel = null;
        }
        if (activityModel == null) {
            throw new IllegalStateException("parent activity needs to extend " + BaseViewModelActivity.class);
        }
        activityViewModel = (SearchViewModel) activityModel;
        // Opens the received URL
        final class UrlObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                String url = (String) o;
                AppInformationFragment fragment = AppInformationFragment.this;
                UiExtensionsKt.openUrl(fragment, url, null, 2);
                return Unit.INSTANCE;
            }

            public UrlObserver() {
                super(1);
            }
        }
        observe(getViewModel().text, new UrlObserver());
        // Navigates to the data providers screen
        final class DataProvidersObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Unit unit = (Unit) o;
                // Carries only the action id and passes no arguments to the destination.
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.navigate_to_data_providers);
                AppInformationFragment.this.navigate(directions);
                return Unit.INSTANCE;
            }

            public DataProvidersObserver() {
                super(1);
            }
        }
        observe(getViewModel().clickEvent, new DataProvidersObserver());
        // Mirrors the analytics setting on the switch
        final class AnalyticsEnabledObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                boolean enabled = (Boolean) o;
                View root = AppInformationFragment.this.getView();
                ((SwitchCompat) (root == null ? null : root.findViewById(R.id.appAnalyticsSwitch)))
                        .setChecked(enabled);
                return Unit.INSTANCE;
            }

            public AnalyticsEnabledObserver() {
                super(1);
            }
        }
        observe(getViewModel().analyticsEnabled, new AnalyticsEnabledObserver());
        // Formats the version label with app_version_template and a fixed version string.
        View versionRoot = getView();
        ((TextView) (versionRoot == null ? null : versionRoot.findViewById(R.id.text_app_version)))
                .setText(getString(R.string.app_version_template, "1.13.5"));
        // The rows from here on are NavigateView instances, except the privacy link text view, and
        // each gets a listener that holds this fragment.
        View termsRoot = getView();
        ((NavigateView) (termsRoot == null ? null : termsRoot.findViewById(R.id.terms_and_conditions)))
                .setOnClickListener(new TermsConditionsClickListener(this));
        View policyRoot = getView();
        ((NavigateView) (policyRoot == null ? null : policyRoot.findViewById(R.id.os_policy)))
                .setOnClickListener(new PrivacyPolicyClickListener(this));
        View dataProvidersRoot = getView();
        ((NavigateView) (dataProvidersRoot == null ? null : dataProvidersRoot.findViewById(R.id.data_providers)))
                .setOnClickListener(new TermsClickListener(this));
        View privacyRoot = getView();
        ((AppCompatTextView) (privacyRoot == null ? null : privacyRoot.findViewById(R.id.analyticsPrivacyPolicy)))
                .setOnClickListener(new PrivacyLinkClickListener(this));
        View accessibilityRoot = getView();
        ((NavigateView) (accessibilityRoot == null ? null : accessibilityRoot.findViewById(R.id.accessibilityStatement)))
                .setOnClickListener(new AccessibilityStatementClickListener(this));
        // User toggles of the switch go to ConsentToggleListener, while values coming from the
        // view model go through the observer above.
        View switchRoot = getView();
        ((SwitchCompat) (switchRoot != null ? switchRoot.findViewById(R.id.appAnalyticsSwitch) : null))
                .setOnCheckedChangeListener(new ConsentToggleListener(this));
    }

    @Override
    @NotNull
    public String getScreenName() {
        // The screen name is a string resource used for analytics.
        return getString(R.string.app_information_analytics_name);
    }

    @Override
    public int getLayoutId() {
        // Layout that contains the toolbar, the rows and the switch looked up in onViewCreated.
        return R.layout.fragment_app_information;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Injects dependencies before onViewCreated asks for the view model factory.
        getComponent().inject(this);
    }

    @NotNull
    public final AppInformationViewModel getViewModel() {
        // Throws if read before onViewCreated has set viewModel.
        AppInformationViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }
}
