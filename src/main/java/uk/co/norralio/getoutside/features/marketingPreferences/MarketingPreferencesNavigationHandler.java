/*
 * Maps an integer code to a navigation call made through the fragment's NavController, and runs as
 * a one-argument function whenever an observed event fires.
 */
package uk.co.norralio.getoutside.features.marketingPreferences;

import android.os.Bundle;

import m.a.a.a.a.marketingpreferences.NavigateToHomeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigation for the marketing preferences events: action 0 goes home, action 1 goes to permissions.
 */
public final class MarketingPreferencesNavigationHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final int action;
    /**
     * Kept as Object and cast at use, so it must be a MarketingPreferencesFragment or navigation
     * throws ClassCastException.
     */
    public final Object fragment;

    public MarketingPreferencesNavigationHandler(int action, Object fragment) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Unit unit) {
        int i = action;
        if (i != 0) {
            if (i != 1) {
                // Any code other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            NavHostFragment.findNavController((MarketingPreferencesFragment) fragment)
                    .navigate(uk.os.getoutside.R.id.navigate_to_permissions, new Bundle(), null);
            return Unit.INSTANCE;
        }
        NavigateToHomeAction navigateToHome = new NavigateToHomeAction(null);
        NavHostFragment.findNavController((MarketingPreferencesFragment) fragment).navigate(navigateToHome);
        return Unit.INSTANCE;
    }
}
