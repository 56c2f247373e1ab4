/*
 * Supplies a fragment's argument Bundle on demand as a no-argument Kotlin function; NavArgsLazy
 * calls it only when navigation arguments are first read, and a fragment without arguments raises
 * IllegalStateException there instead.
 */
package uk.co.norralio.getoutside.features.newaccount;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle result = this.fragment.getArguments();
        if (result == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return result;
        }
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
