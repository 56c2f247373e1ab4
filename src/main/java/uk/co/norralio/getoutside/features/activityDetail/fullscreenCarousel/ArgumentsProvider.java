/*
 * Returns a fragment's arguments bundle when invoked; FullScreenCarouselFragment's NavArgsLazy
 * uses it as its argument source.
 */
package uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel;

import app.util.text.StringUtils;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // Missing arguments are an error, and the exception message names the fragment followed by
        // "has null arguments".
        StringBuilder builder = StringUtils.newBuilderWith("Fragment ");
        builder.append(fragment);
        builder.append(" has null arguments");
        throw new IllegalStateException(builder.toString());
    }

    public ArgumentsProvider(Fragment fragment) {
        // The 0 passed to Lambda is its arity, matching invoke's lack of parameters.
        super(0);
        this.fragment = fragment;
    }
}
