/*
 * Reads the current height of the activity's bottom navigation bar, logs it, and publishes it
 * through the bottomBarHeight field of the activity's SearchViewModel for observers.
 */
package app.ui.main;

import timber.log.Timber;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.os.getoutside.R;

/** Passes the bottom navigation bar's height on to the view model. */
public final class BottomBarHeightRunnable implements Runnable {

    @NotNull
    public final View view;
    @NotNull
    public final DefaultActivity activity;

    public BottomBarHeightRunnable(@NotNull View view, @NotNull DefaultActivity activity) {

        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run() {
        BottomNavigationView bottomNavigationBar = activity.findViewById(R.id.bottomNavigationBar);
        // getHeight reports 0 until the bar has been laid out, so the value only means something
        // once layout has happened.
        int newBottomBarHeight = bottomNavigationBar.getHeight();

        SearchViewModel viewModel = activity.getSearchViewModel();
        String message = "onBottomBarHeightReceived(" + newBottomBarHeight + ")";
        Object[] args = new Object[0];
        Timber.d(message, args);
        // setValue must be called on the main thread.
        viewModel.bottomBarHeight.setValue(newBottomBarHeight);
    }

}
