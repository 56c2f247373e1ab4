/*
 * Shows the account settings screen, from which the user can open an external account page to
 * change email or password, or cancel. Each button's listener records a selection and sets one of
 * the view model's single-shot events. The fragment observes the url event to open the page, the
 * finish event to dismiss itself, and the result event to show a toast or a failure dialog. When
 * the account page returns through an intent, handleIntent classifies the returned URI as success,
 * cancellation or failure, tracks the matching event, and posts the result and then the finish
 * signal. The view models must be set in onViewCreated before any listener or handleIntent runs,
 * because getViewModel throws otherwise.
 */
package app.home.accountsettings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.AppExtensions;
import app.analytics.AccountChangeEvent;
import app.di.resource.ResourceRepositoryHolder;
import app.extensions.ExtensionsKt;
import app.home.navigation.UnitEventViewModel;
import app.ui.base.BaseFragment;
import app.ui.main.IntentHandler;

import uk.os.getoutside.R;

public final class AccountSettingsFragment extends BaseFragment implements IntentHandler {
    public static final int DEFAULT_FLAGS;
    public UnitEventViewModel settingsSharedViewModel;
    public AccountSettingsViewModel viewModel;

    /**
     * Runs three checks in order. Success needs both the configured success-code query parameter
     * and a host equal to the configured return host. Cancellation needs the first match of the
     * error-code pattern in the error-description parameter to equal the configured cancel code.
     * Anything else falls through to failure, including a null intent or an intent without data.
     * Each branch sets the result before the finish signal and returns, so only one outcome is
     * posted per intent.
     */
    @Override // app.ui.main.IntentHandler
    public void handleIntent(@Nullable Intent intent) {
        AccountSettingsViewModel accountSettingsViewModel = getViewModel();
        Uri data = intent == null ? null : intent.getData();
        AccountSettingsResult result;
        if (data != null) {
            ResourceRepositoryHolder accountHubHelper = accountSettingsViewModel.accountHubHelper;
            String successCodeParameter = accountHubHelper.resourceRepository.getString(R.string.account_hub_success_code_parameter_name);
            String returnUriHost = accountHubHelper.resourceRepository.getString(R.string.account_hub_return_uri_host);
            // The host comparison is case-sensitive, and a null host compares unequal. For
            // example, a URI carrying the success parameter but a different host skips this
            // branch, is then checked for cancellation, and otherwise ends as a failure.
            if (data.getQueryParameterNames().contains(successCodeParameter) && StringsKt.equals(data.getHost(), returnUriHost, false)) {
                AppExtensions.trackEvent(accountSettingsViewModel.analytics.analytics, AccountChangeEvent.Success.INSTANCE, null);
                String message = accountSettingsViewModel.resourceRepository.getString(R.string.account_settings_data_changing_success);
                result = new AccountSettingsResult.Success(message);
                accountSettingsViewModel.resultMutable.setValue(result);
                accountSettingsViewModel.finishSignal.setValue(Unit.INSTANCE);
                return;
            }
        }
        if (data != null) {
            ResourceRepositoryHolder accountHubHelper = accountSettingsViewModel.accountHubHelper;
            String codePattern = accountHubHelper.resourceRepository.getString(R.string.account_hub_error_code_description_code_pattern);
            Pattern pattern = Pattern.compile(codePattern);
            String queryParameter = data.getQueryParameter(accountHubHelper.resourceRepository.getString(R.string.account_hub_error_description_parameter_name));
            if (queryParameter == null) {
                // A missing description becomes empty so the matcher never receives null. An empty
                // string yields no match and leads to the failure path.
                queryParameter = "";
            }
            Matcher matcher = pattern.matcher(queryParameter);
            // first error code found in the error description, if any
            String errorCode = matcher.find(0) ? matcher.group() : null;
            // areEqual is null-safe. When nothing matched, errorCode is null and compares unequal
            // to the cancel code, so the intent is treated as a failure.
            if (Intrinsics.areEqual(errorCode, accountHubHelper.resourceRepository.getString(R.string.account_hub_error_code_action_canceled))) {
                AppExtensions.trackEvent(accountSettingsViewModel.analytics.analytics, AccountChangeEvent.Cancelled.INSTANCE, null);
                result = AccountSettingsResult.Cancelled.INSTANCE;
                accountSettingsViewModel.resultMutable.setValue(result);
                accountSettingsViewModel.finishSignal.setValue(Unit.INSTANCE);
                return;
            }
        }
        // Reached for a null intent, a URI without data, or data matching neither the success nor
        // the cancellation rule.
        AppExtensions.trackEvent(accountSettingsViewModel.analytics.analytics, AccountChangeEvent.Failure.INSTANCE, null);
        String title = accountSettingsViewModel.resourceRepository.getString(R.string.account_settings_data_changing_failure_title);
        String message = accountSettingsViewModel.resourceRepository.getString(R.string.account_settings_data_changing_failure_message);
        String positiveButtonText = accountSettingsViewModel.resourceRepository.getString(R.string.account_settings_data_changing_failure_button_positive);
        result = new AccountSettingsResult.Failure2(title, message, positiveButtonText);
        accountSettingsViewModel.resultMutable.setValue(result);
        accountSettingsViewModel.finishSignal.setValue(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public String getScreenName() {
        String screenName = getString(R.string.account_settings_analytics_screen_name);
        return screenName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_settings;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Injection happens here, before any view exists, so the view model factory is ready when
        // onViewCreated asks for it.
        getComponent().inject(this);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        // The view model is only fetched once per fragment instance. The ViewModelProvider scoped
        // to this fragment returns the same instance for this owner, so state survives view
        // recreation.
        if (this.viewModel == null) {
            AccountSettingsViewModel accountSettingsViewModel = new ViewModelProvider(this, getViewModelFactory()).get(AccountSettingsViewModel.class);
            this.viewModel = accountSettingsViewModel;
        }
        if (this.settingsSharedViewModel == null) {
            // Uses the same factory through the shared helper. Its dataChangedEvent is fired on
            // success so that whatever observes it can react.
            UnitEventViewModel unitEventViewModel = (UnitEventViewModel) app.dialog.UiExtensionsKt.obtainViewModel(this, Reflection.getOrCreateKotlinClass(UnitEventViewModel.class), getViewModelFactory());
            this.settingsSharedViewModel = unitEventViewModel;
        }
        // Each listener keeps this fragment and reaches the view model through getViewModel, so
        // clicks depend on the view models assigned just above.
        View view2 = getView();
        ((AppCompatTextView) (view2 == null ? null : view2.findViewById(R.id.accountSettingsChangeEmail))).setOnClickListener(new ChangeEmailClickListener(this));
        View view3 = getView();
        ((AppCompatTextView) (view3 == null ? null : view3.findViewById(R.id.accountSettingsChangePassword))).setOnClickListener(new ChangePasswordClickListener(this));
        View view4 = getView();
        ((AppCompatTextView) (view4 == null ? null : view4.findViewById(R.id.accountSettingsCancel))).setOnClickListener(new CancelClickListener(this));
        // Opens each account hub URL emitted by a change-email or change-password click.
        observe(getViewModel().url, value -> {
            String url = (String) value;
            app.dialog.UiExtensionsKt.openUrl(this, url, null, 2);
            return Unit.INSTANCE;
        });
        // Dismisses the screen on every finish signal, sent both by the cancel listener and by
        // each branch of handleIntent.
        observe(getViewModel().finishSignalLiveData, value -> {
            dismiss();
            return Unit.INSTANCE;
        });
        // A Success result fires the shared data-changed event and shows its message as a toast. A
        // Failure2 result shows a dialog with its title, message and a button that only closes the
        // dialog. Cancelled has no visible effect here beyond the dismissal.
        observe(getViewModel().result, value -> {
            AccountSettingsResult result = (AccountSettingsResult) value;
            if (result instanceof AccountSettingsResult.Success) {
                UnitEventViewModel sharedViewModel = this.settingsSharedViewModel;
                // Uses the same uninitialized-property check as getViewModel, applied here to the
                // shared view model.
                if (sharedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsSharedViewModel");
                    throw null;
                }
                sharedViewModel.dataChangedEvent.setValue(Unit.INSTANCE);
                Context context = requireContext();
                AppExtensions.showToast(context, ((AccountSettingsResult.Success) result).message);
            } else if (result instanceof AccountSettingsResult.Failure2) {
                AlertDialog.Builder builder = app.dialog.UiExtensionsKt.createDialogBuilder(this);
                AccountSettingsResult.Failure2 failure = (AccountSettingsResult.Failure2) result;
                builder.setTitle(failure.title);
                builder.setMessage(failure.message);
                builder.setPositiveButton(failure.positiveButtonText, DismissDialogListener.INSTANCE);
                builder.show();
            }
            return Unit.INSTANCE;
        });
    }

    @NotNull
    public final AccountSettingsViewModel getViewModel() {
        AccountSettingsViewModel accountSettingsViewModel = this.viewModel;
        if (accountSettingsViewModel != null) {
            return accountSettingsViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
