package uk.co.norralio.getoutside.core;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.analytics.AdjustLifecycleCallbacks;
import app.auth.SessionListener;
import app.di.AppComponent;
import app.di.ApplicationModule;
import app.di.DaggerAppComponent;
import app.thumbnail.api.GetThumbnailUseCase;
import app.ui.base.SingleLiveEvent;
import app.wiring.cache.MediaCacheInitializer;
import app.worker.MarketingWorkerFactory;
import timber.log.Timber;
import uk.co.norralio.getoutside.core.glide.ThumbnailUseCaseOwner;

/**
 * The application: builds the dependency graph (AppComponent) and sets up what runs for the whole
 * process: logging, Firebase, WorkManager with the app's worker factory, the routes library's
 * media cache and Adjust's session tracking.
 */
public class GetoutsideApp extends Application implements ThumbnailUseCaseOwner, SessionListener {

    /**
     * Fires when the session has expired (the token could not be refreshed); every screen
     * (BaseFragment2) observes it and offers to log in again.
     */
    @NotNull
    public final SingleLiveEvent<Unit> refreshTrigger = new SingleLiveEvent<>();

    /** Creates the workers WorkManager runs (marketing preferences sync). */
    @Inject
    public MarketingWorkerFactory workerFactory;

    /** Built for its work: it sets up the routes library's configuration, stores and clients. */
    @Inject
    public MediaCacheInitializer mediaCacheInitializer;

    /** Asks the thumbnail API for an image's URL; Glide's thumbnail loader uses it. */
    @Inject
    public GetThumbnailUseCase thumbnailUseCase;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        initialiseFirebase();

        appComponent = DaggerAppComponent.builder()
            .applicationModule(new ApplicationModule(this))
            .build();
        appComponent.inject(this);

        initialiseWorkManager();
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks.INSTANCE);
        // ThreeTenBP (org.threeten.bp) reads its time-zone rules from its own jar: nothing to set up.
    }

    @NotNull
    public AppComponent getAppComponent() {
        return appComponent;
    }

    @NotNull
    @Override
    public GetThumbnailUseCase getRemoteFetcher() {
        return thumbnailUseCase;
    }

    /** The token could not be refreshed: tell the screens (SessionManager calls this off the main thread). */
    @Override
    public void onSessionChanged() {
        refreshTrigger.postValue(Unit.INSTANCE);
    }

    /**
     * Firebase (analytics, crashlytics, dynamic links, messaging) needs a FirebaseApp; this app has
     * no google-services configuration, so it is set up with placeholder options (shaped as
     * Firebase checks them: the API key is 39 characters starting with "A").
     */
    private void initialiseFirebase() {
        if (!FirebaseApp.getApps(this).isEmpty()) {
            return;
        }
        FirebaseOptions options = new FirebaseOptions.Builder()
            .setApplicationId("1:000000000000:android:0000000000000000")
            .setApiKey("AIzaSyA00000000000000000000000000000000")
            .setProjectId("getoutside-placeholder")
            .setGcmSenderId("000000000000")
            .build();
        FirebaseApp.initializeApp(this, options);
    }

    /** WorkManager is initialised here (no start-up provider), with the app's worker factory. */
    private void initialiseWorkManager() {
        Configuration configuration = new Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build();
        try {
            WorkManager.initialize(this, configuration);
        } catch (IllegalStateException alreadyInitialised) {
            // One process, one WorkManager: a second application object in the same process (as
            // under a test runner) keeps the first one's.
            Timber.w(alreadyInitialised, "WorkManager was already initialised");
        }
    }
}
