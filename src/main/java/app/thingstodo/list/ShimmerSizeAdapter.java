/*
 * Sizes shimmer placeholder views to a square of size by size through two hooks. One hook acts on
 * the shimmer layout itself, and the other acts on each bound item row.
 */
package app.thingstodo.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.os.getoutside.R;
import com.mikelau.views.shimmer.BindViewHolderPlugin;

public final class ShimmerSizeAdapter implements BindViewHolderPlugin {

  public final int size;

  // Gives the shimmer placeholder a square of the configured size.
  @Override
  public void hookToShimmerLayout(@NotNull View shimmerLayoutView) {
    Intrinsics.checkNotNullParameter(shimmerLayoutView, "shimmerLayoutView");

    // A view that is not a ViewGroup is left unchanged.
    ViewGroup group = shimmerLayoutView instanceof ViewGroup ? (ViewGroup) shimmerLayoutView : null;
    if (group != null) {
      group.getLayoutParams().width = size;
      group.getLayoutParams().height = size;
    }
  }

  @Override
  public void hookToOnBindViewHolder(@NotNull View rootView) {
    Intrinsics.checkNotNullParameter(rootView, "rootView");

    // A row without the shimmer root view is skipped. If the view is found, it must be a
    // FrameLayout or the cast fails.
    FrameLayout pictureFrame = (FrameLayout) rootView.findViewById(R.id.itemThingsToDoListShimmerRootView);
    if (pictureFrame != null) {
      pictureFrame.getLayoutParams().width = size;
      pictureFrame.getLayoutParams().height = size;
    }
  }

  public ShimmerSizeAdapter(int size) {
    this.size = size;
  }
}
