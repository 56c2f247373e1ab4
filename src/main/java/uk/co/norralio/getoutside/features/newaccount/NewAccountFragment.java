/*
 * Runs the create-account screen. Text watchers copy the trimmed form fields into
 * NewAccountViewModel and recompute formValid after every edit. The observer classes in this
 * package react to the view model's LiveData by enabling the button, showing progress, showing
 * dialogs or navigating. All dialogs go through the single dialog field, which each caller
 * dismisses before replacing. onActivityCreated must resolve the view model before any observer or
 * watcher calls getViewModel. onDestroyView removes the same watchers that were added when the
 * view was built.
 */
package uk.co.norralio.getoutside.features.newaccount;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavArgsLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.extensions.ExtensionsKt;
import app.dialog.UiExtensionsKt;
import app.ui.base.BaseFragment2;
import app.ui.base.SingleLiveEvent;
import app.account.CreateAccountClickListener;
import app.account.InvalidInputDialog;
import app.account.LogInClickListener;
import app.account.NavigateToLoginAction;
import app.account.NewAccountFragmentArgs;
import app.account.NewAccountViewModel;
import app.account.PasswordEditorActionListener;

import uk.co.norralio.getoutside.core.exception.Failure;
import uk.co.norralio.getoutside.features.terms.OSLinkTextView;
import uk.os.getoutside.R;

public final class NewAccountFragment extends BaseFragment2 {
    /**
     * May be filled before onActivityCreated; if it is still null there, it is built from the
     * view-model factory and store.
     */
    public NewAccountViewModel viewModel;
    // Navigation arguments of this screen
    @NotNull public final NavArgsLazy args;
    /**
     * The watchers are kept in fields so onDestroyView can remove exactly the instances it added,
     * then drop them.
     */
    @Nullable
    public TextWatcher emailWatcher;
    @Nullable
    public TextWatcher passwordWatcher;
    @Nullable
    public TextWatcher firstNameWatcher;
    @Nullable
    public TextWatcher lastNameWatcher;
    /**
     * Shared with the observer classes, which dismiss any dialog stored here before building and
     * showing the next one.
     */
    @Nullable
    public AlertDialog dialog;

    public NewAccountFragment() {
        super();

        // The arguments are parsed into NewAccountFragmentArgs only on first getValue, through
        // ArgumentsProvider reading this fragment's Bundle.
        this.args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(NewAccountFragmentArgs.class), new ArgumentsProvider(this));
    }

    /**
     * Builds the login action, puts the email under "email_text" and navigates; a null email
     * throws before navigation.
     */
    public static final void navigateToLoginWithEmail(NewAccountFragment fragment, String email) {
        NavigateToLoginAction action = new NavigateToLoginAction(null);
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email_text\" is marked as non-null but was passed a null value.");
        }
        action.arguments.put("email_text", email);
        fragment.navigateSafely(action);
    }

    /**
     * Dismissing first keeps only one dialog showing. The input field goes to InvalidInputDialog
     * and may be null when the view is gone.
     */
    public static final void showErrorDialog(NewAccountFragment fragment, String message, String title, TextInputEditText input) {
        AppCompatDialog currentDialog = fragment.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        fragment.dialog = UiExtensionsKt.buildAlertDialog(fragment, new InvalidInputDialog(input, fragment, title, message));
        fragment.dialog.show();
    }

    public static final String getEnteredEmail(NewAccountFragment fragment) {
        View view = fragment.getView();
        return StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) (view == null ? null
                : view.findViewById(R.id.text_input_email))).getText())).toString();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must be set here, before the observers below are registered, or
        // getViewModel throws UninitializedPropertyAccessException.
        if (this.viewModel == null) {
            ViewModelProvider.Factory viewModelFactory = this.getViewModelFactory();
            ViewModelStore viewModelStore = this.getViewModelStore();
            this.viewModel = new ViewModelProvider(viewModelStore, viewModelFactory).get(NewAccountViewModel.class);
        }
        View view = this.getView();
        this.setToolbar((Toolbar) (view == null ? null : view.findViewById(R.id.fragment_create_account_toolbar)));
        view = this.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.textLogin))).setOnClickListener(new LogInClickListener(this));
        view = this.getView();
        ((MaterialButton) (view == null ? null : view.findViewById(R.id.btn_create_account))).setOnClickListener(new CreateAccountClickListener(this));
        // Each LiveData gets its own observer instance. The type code passed in chooses the
        // reaction: login navigation, button state, progress, or one of the dialogs.
        this.observeLiveData(this.getViewModel().loginEmailEvent, new EmailObserverFragment(1, this));
        this.observeLiveData(this.getViewModel().formValid, new ProgressAndButtonObserver(0, this));
        this.observeLiveData(this.getViewModel().loading, new ProgressAndButtonObserver(1, this));
        this.observeLiveData(this.getViewModel().invalidEmailEvent, new ErrorDialogObserver(1, this));
        this.observeLiveData(this.getViewModel().invalidPasswordEvent, new ErrorDialogObserver(2, this));
        this.observeLiveData(this.getViewModel().alertEvent, new ErrorDialogObserver(3, this));
        this.observeLiveData(this.getViewModel().errorMessageEvent, new EmailObserverFragment(0, this));
        // The failure event is observed directly with the view lifecycle owner, so the observer is
        // tied to this view's lifetime rather than the fragment's.
        SingleLiveEvent<Failure> failureEvent = this.getViewModel().failureLiveData;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        failureEvent.observe(owner, this.failureObserver());
        this.observeLiveData(this.getViewModel().navigateEvent, new ErrorDialogObserver(0, this));
        // Clears the email field and focuses it again
        this.observeLiveData(this.getViewModel().toastMessageEvent, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                View root = NewAccountFragment.this.getView();
                Editable text = ((TextInputEditText) (root == null ? null : root.findViewById(R.id.text_input_email))).getText();
                if (text != null) {
                    text.clear();
                }

                root = NewAccountFragment.this.getView();
                ((TextInputEditText) (root == null ? null : root.findViewById(R.id.text_input_email))).requestFocus();
                return Unit.INSTANCE;
            }
        });
        view = this.getView();
        TextView emailInput = (TextView) (view == null ? null : view.findViewById(R.id.text_input_email));
        // After each edit the trimmed email is stored and formValid is recomputed, which
        // ProgressAndButtonObserver type 0 turns into the button's enabled state.
        TextWatcher emailWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                NewAccountViewModel model = NewAccountFragment.this.getViewModel();
                String value = ExtensionsKt.trimmedText(s);
                model.email.setValue(value);
                model.formValid.setValue(model.isFormValid());
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }
        };
        emailInput.addTextChangedListener(emailWatcher);
        // Kept so onDestroyView can remove this exact watcher instance.
        this.emailWatcher = emailWatcher;
        view = this.getView();
        TextView passwordInput = (TextView) (view == null ? null : view.findViewById(R.id.text_input_password));
        // Same pattern as the email watcher, feeding the password value and then revalidating the
        // form.
        TextWatcher passwordWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                NewAccountViewModel model = NewAccountFragment.this.getViewModel();
                String value = ExtensionsKt.trimmedText(s);
                model.password.setValue(value);
                model.formValid.setValue(model.isFormValid());
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }
        };
        passwordInput.addTextChangedListener(passwordWatcher);
        this.passwordWatcher = passwordWatcher;
        view = this.getView();
        TextView firstNameInput = (TextView) (view == null ? null : view.findViewById(R.id.text_input_first_name));
        // Updates firstName and then recomputes formValid, so the create button reacts to every
        // keystroke in this field.
        TextWatcher firstWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                NewAccountViewModel model = NewAccountFragment.this.getViewModel();
                String value = ExtensionsKt.trimmedText(s);
                model.firstName.setValue(value);
                model.formValid.setValue(model.isFormValid());
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }
        };
        firstNameInput.addTextChangedListener(firstWatcher);
        this.firstNameWatcher = firstWatcher;
        view = this.getView();
        TextView lastNameInput = (TextView) (view == null ? null : view.findViewById(R.id.text_input_last_name));
        // Updates lastName and then recomputes formValid in the same order as the other three
        // watchers.
        TextWatcher lastWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                NewAccountViewModel model = NewAccountFragment.this.getViewModel();
                String value = ExtensionsKt.trimmedText(s);
                model.lastName.setValue(value);
                model.formValid.setValue(model.isFormValid());
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }
        };
        lastNameInput.addTextChangedListener(lastWatcher);
        this.lastNameWatcher = lastWatcher;
        view = this.getView();
        ((TextInputEditText) (view == null ? null : view.findViewById(R.id.text_input_password))).setOnEditorActionListener(new PasswordEditorActionListener(this));
        view = this.getView();
        OSLinkTextView terms = (OSLinkTextView) (view == null ? null : view.findViewById(R.id.textview_terms_of_service));
        // The terms text is formatted from a placeholder string with the terms and privacy link
        // strings inserted.
        String termsText = this.getString(R.string.terms_of_service_placeholder, this.getString(R.string.terms_conditions_link), this.getString(R.string.privacy_link));
        terms.setLinkText(termsText);
        view = this.getView();
        ((TextInputEditText) (view == null ? null : view.findViewById(R.id.text_input_email))).setText(((NewAccountFragmentArgs) this.args.getValue()).getEmailText());
    }

    @Override
    public void onDestroyView() {
        // Watchers are removed before super.onDestroyView, while getView still returns the layout
        // holding the fields.
        View view = this.getView();
        ((TextInputEditText) (view == null ? null : view.findViewById(R.id.text_input_email))).removeTextChangedListener(this.emailWatcher);
        view = this.getView();
        ((TextInputEditText) (view == null ? null : view.findViewById(R.id.text_input_password))).removeTextChangedListener(this.passwordWatcher);
        view = this.getView();
        ((TextInputEditText) (view == null ? null : view.findViewById(R.id.text_input_first_name))).removeTextChangedListener(this.firstNameWatcher);
        view = this.getView();
        ((TextInputEditText) (view == null ? null : view.findViewById(R.id.text_input_last_name))).removeTextChangedListener(this.lastNameWatcher);
        // Clearing the fields drops the references to the watchers, which capture this fragment.
        this.emailWatcher = null;
        this.passwordWatcher = null;
        this.lastNameWatcher = null;
        this.firstNameWatcher = null;
        super.onDestroyView();
    }

    @Override
    @NotNull
    public String getScreenName() {
        // The screen name comes from a string resource, so it follows the app's localized
        // resources.
        String screenName = this.getString(R.string.registration_analytics_name);
        return screenName;
    }

    /**
     * The base hook is overridden with an empty body, so nothing is shown from here.
     */
    @Override
    public void showSessionExpiredDialog() {
    }

    @Override
    public int getLayoutId() {
        // The layout supplies every view id that this fragment looks up.
        return R.layout.fragment_create_account;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onActivityCreated, which builds the view model itself only if
        // viewModel is still null afterwards.
        this.getComponent().inject(this);
    }

    @NotNull
    public final NewAccountViewModel getViewModel() {
        NewAccountViewModel model = this.viewModel;
        if (model == null) {
            // Reading the view model before it is set throws UninitializedPropertyAccessException
            // naming "viewModel".
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        return model;
    }
}
