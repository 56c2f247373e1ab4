/*
 * Supplies a fragment's arguments bundle on demand, as the zero-argument function that
 * CreateEventFragment hands to NavArgsLazy.
 */
package uk.co.norralio.getoutside.features.createActivity.event;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public Object invoke() {
        Bundle bundle = this.$this_navArgs.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // With no bundle the navigation args cannot be built, so this fails at once with an
        // IllegalStateException that names the fragment.
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
