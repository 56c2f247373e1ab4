/*
 * Supplies the fragment's arguments Bundle to the navigation-arguments lazy when it is first read,
 * and fails with an IllegalStateException naming the fragment when no arguments were set.
 */
package uk.co.norralio.getoutside.features.thingsToDoList;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThingsToDoListFragment$ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ThingsToDoListFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Fragment owner = this.fragment;
        Bundle bundle = owner.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // Reached when the fragment was created without arguments, so the typed args cannot be
        // built.
        throw new IllegalStateException("Fragment " + owner + " has null arguments");
    }
}
