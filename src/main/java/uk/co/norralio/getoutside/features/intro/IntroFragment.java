/*
 * Intro screen fragment that wires its log-in and create-account buttons to click listeners and
 * registers a back-press callback once the activity exists. Dependencies are injected in onCreate,
 * before any view setup. The layout and analytics name are supplied to the base fragment through
 * overrides.
 */
package uk.co.norralio.getoutside.features.intro;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import app.intro.listener.CreateAccountClickListener;
import app.intro.listener.IntroBackPressedCallback;
import app.intro.listener.LogInClickListener;
import app.ui.base.BaseFragment2;

import uk.os.getoutside.R;

public final class IntroFragment extends BaseFragment2 {
    public static final int DEFAULT_VALUE = 0;

    public OnBackPressedCallback backPressedCallback;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment's view must already exist here, because a null view leaves a null button
        // for the listener call.
        View rootView = getView();
        ((MaterialButton)(rootView == null ? null : rootView.findViewById(R.id.textLogin))).setOnClickListener((new LogInClickListener(this)));
        View createAccountRootView = getView();
        ((MaterialButton)(createAccountRootView != null ? createAccountRootView.findViewById(R.id.buttonCreateAccount) : null)).setOnClickListener((new CreateAccountClickListener(this)));
        // The callback is kept in a field and handed to the dispatcher, which routes back presses
        // to the most recently added enabled callback first.
        this.backPressedCallback = new IntroBackPressedCallback(this);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // Binding to the view lifecycle owner removes the callback when the view is destroyed, so
        // a re-created view does not stack duplicates.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        OnBackPressedCallback callback = this.backPressedCallback;
        Intrinsics.checkNotNull(callback);
        dispatcher.addCallback(lifecycleOwner, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_intro;
    }

    @Override
    public String getAnalyticsName() {
        String string = this.getString(R.string.intro_analytics_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.intro_analytics_name)");
        return string;
    }

    @Override
    public void setupObservers() {
    }
}
