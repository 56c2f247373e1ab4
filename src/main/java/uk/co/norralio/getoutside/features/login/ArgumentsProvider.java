/*
 * Supplies a fragment's arguments Bundle on demand as a zero-argument function, so navigation
 * arguments can be read lazily and only once the fragment exists.
 */
package uk.co.norralio.getoutside.features.login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A fragment started without arguments fails here with IllegalStateException instead of
        // returning null.
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
