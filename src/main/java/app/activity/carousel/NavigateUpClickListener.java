/*
 * Click handler that leaves the carousel by calling navigateUp on the NavController of the
 * fragment's navigation host, returning to the previous destination on the back stack.
 */
package app.activity.carousel;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselFragment;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final FullScreenCarouselFragment fragment;

    public NavigateUpClickListener(FullScreenCarouselFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FullScreenCarouselFragment fragment = this.fragment;
        int defaultStyle = FullScreenCarouselFragment.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        // findNavController throws IllegalStateException when the fragment is not inside a
        // NavHostFragment, so this listener only works on a fragment hosted in navigation.
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.navigateUp();
    }
}
