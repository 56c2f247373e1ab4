package uk.co.norralio.getoutside.core.defaults;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import app.deeplink.DeepLinkNavigator;
import app.deeplink.DeepLinkNavigatorProvider;
import app.login.TokenRepository;
import app.ui.base.BaseViewModelActivity;
import app.ui.main.BottomBarNavListener;
import app.ui.main.BottomNavItemSelectedListener;
import app.ui.main.IntentHandler;
import app.ui.main.MainView;
import app.ui.main.SearchViewModel;
import uk.os.getoutside.R;

/**
 * The main screen: the navigation host with the app's screens and the bottom bar (home, saved,
 * search, settings). SplashActivity opens it with USER_LOGGED_IN, which picks the first screen
 * (home, or the intro for a user who is not logged in) and whether an incoming link is opened.
 */
public final class DefaultActivity extends BaseViewModelActivity implements DeepLinkNavigatorProvider {
    /** Intent extra: whether the user is logged in (set by DeepLinkIntentLambda). */
    public static final String USER_LOGGED_IN = "USER_LOGGED_IN";

    /** The delegated properties, as Kotlin lists them: [0] is destination. */
    @SuppressWarnings("unchecked")
    @NotNull
    public static final KProperty<Object>[] properties = new KProperty[]{
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(DefaultActivity.class, "destination",
            "getDestination()Landroidx/navigation/NavDestination;", 0))
    };

    /** The destination shown now; BottomBarNavListener stores every change here. */
    @NotNull
    public final ReadWriteProperty<Object, NavDestination> destinationDelegate = Delegates.INSTANCE.notNull();

    /** Answers whether a user is logged in when an intent does not say (a push message's). */
    @Inject
    public TokenRepository tokenRepository;

    private NavController navController;
    private DeepLinkNavigator navigator;
    private SearchViewModel searchViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before anything reads USER_LOGGED_IN or the view model factory.
        getAppComponent().inject(this);
        setContentView(R.layout.activity_default);

        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        navController = navHost.getNavController();
        navigator = new DeepLinkNavigator(this, navController);
        searchViewModel = new ViewModelProvider(this, getViewModelFactory()).get(SearchViewModel.class);

        boolean loggedIn = isUserLoggedIn(getIntent());
        NavGraph graph = navController.getNavInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(loggedIn ? R.id.homeFragment : R.id.introFragment);
        // On re-creation the controller restores its back stack onto this graph.
        navController.setGraph(graph);

        BottomNavigationView bottomNavigationBar = findViewById(R.id.bottomNavigationBar);
        // Checks the item of the destination shown; item taps go through the listener below.
        NavigationUI.setupWithNavController(bottomNavigationBar, navController);
        bottomNavigationBar.setOnNavigationItemSelectedListener(new BottomNavItemSelectedListener(this));
        navController.addOnDestinationChangedListener(new BottomBarNavListener(this));
        navController.addOnDestinationChangedListener(new StartDestinationKeeper());

        if (savedInstanceState == null && loggedIn) {
            openLink(getIntent());
        }
    }

    /**
     * A link, a push message or the account hub's return reaching the open main screen: the screen
     * that waits for it (IntentHandler) gets it; otherwise a link opens what it points at.
     */
    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        setIntent(intent);
        boolean handled = false;
        for (Fragment fragment : visibleFragments()) {
            if (fragment instanceof IntentHandler) {
                ((IntentHandler) fragment).handleIntent(intent);
                handled = true;
            }
        }
        if (!handled && isUserLoggedIn(intent)) {
            openLink(intent);
        }
    }

    /** The image picker answers here; the screens that opened it observe the picked image's intent. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen's picked photo and location-settings answers (it observes the host view model).
        new ViewModelProvider(this).get(uk.co.norralio.getoutside.features.activityDetail.ActivityDetailHostViewModel.class)
            .onActivityResult(requestCode, resultCode, data);
        if (requestCode == app.media.picker.MediaPicker.PICKER_ACTIVITY && resultCode == RESULT_OK && data != null) {
            searchViewModel.launchIntent.setValue(data);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        return navController.navigateUp() || super.onSupportNavigateUp();
    }

    @NotNull
    @Override
    public MainView getNavigator() {
        return navigator;
    }

    @NotNull
    public final NavController getNavController() {
        return navController;
    }

    /** The view model the screens share with this activity (bottom bar height, search state). */
    @NotNull
    public final SearchViewModel getSearchViewModel() {
        return searchViewModel;
    }

    @NotNull
    public final NavDestination getDestination() {
        return destinationDelegate.getValue(this, properties[0]);
    }

    private boolean isUserLoggedIn(@Nullable Intent intent) {
        if (intent != null && intent.hasExtra(USER_LOGGED_IN)) {
            return intent.getBooleanExtra(USER_LOGGED_IN, false);
        }
        return !tokenRepository.getAccessToken().isEmpty();
    }

    private void openLink(@Nullable Intent intent) {
        Uri link = intent == null ? null : intent.getData();
        if (link != null) {
            navigator.openDeepLink(link.toString());
        }
    }

    /** The sheets and dialogs shown over the activity, and the screen in the navigation host. */
    private List<Fragment> visibleFragments() {
        List<Fragment> fragments = new ArrayList<>(getSupportFragmentManager().getFragments());
        Fragment navHost = getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        if (navHost != null) {
            FragmentManager childFragments = navHost.getChildFragmentManager();
            fragments.addAll(childFragments.getFragments());
        }
        return fragments;
    }

    /**
     * Home, once reached, becomes the graph's start (and the intro after a log-out), so the bottom
     * bar pops back to the one the user is on.
     */
    private final class StartDestinationKeeper implements NavController.OnDestinationChangedListener {
        @Override
        public void onDestinationChanged(@NotNull NavController controller, @NotNull NavDestination destination,
                                         @Nullable Bundle arguments) {
            int id = destination.getId();
            if (id == R.id.homeFragment || id == R.id.introFragment) {
                controller.getGraph().setStartDestination(id);
            }
        }
    }
}
