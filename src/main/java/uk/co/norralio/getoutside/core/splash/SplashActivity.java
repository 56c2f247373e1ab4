/*
 * Splash screen activity that, after dependency injection in onCreate, gets a SplashViewModel,
 * observes its login state and launches an entry-point coroutine on the main dispatcher in the
 * view model's scope. A new intent replaces the stored intent and runs the same setup again.
 */
package uk.co.norralio.getoutside.core.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

import app.ui.base.BaseViewModelActivity;
import app.deeplink.DeepLinkState;
import app.splash.EntryPointCoroutine;
import app.splash.LoginStateObserver;
import app.splash.SplashViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SplashActivity extends BaseViewModelActivity {
    public static final int initialFlags = 0;

    @Inject
    public DeepLinkState injectedGateway;

    public SplashViewModel viewModel;

    public final void loadViewModel() {

        // ViewModelProvider hands back the same instance while this activity's store lives, so
        // repeated calls reuse one view model.
        this.viewModel = new ViewModelProvider(this, getViewModelFactory()).get(SplashViewModel.class);

        // Clearing earlier observers keeps repeated calls from onNewIntent from stacking duplicate
        // LoginStateObserver instances.
        viewModel.isLoggedIn.removeObservers(this);
        viewModel.isLoggedIn.observe(this, new LoginStateObserver(this));
        // Runs the entry-point work on the main dispatcher within the view model's scope
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new EntryPointCoroutine(viewModel, null));
    }

    @Override
    public void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent first lets later getIntent calls see it instead of the launching
        // intent.
        setIntent(intent);
        Timber.d("onNewIntent " + intent);
        loadViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before loadViewModel, so injectedGateway is set before the view model
        // work starts.
        getAppComponent().inject(this);

        loadViewModel();
    }
}
