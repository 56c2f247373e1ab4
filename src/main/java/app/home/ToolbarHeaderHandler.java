/*
 * Renders the explore toolbar header for each HomeUiState. Loading starts the image shimmer, and
 * Data either loads a remote image or sets the placeholder resource. Image loading gets a
 * ToolbarShimmerStopHandler as its listener, which stops the shimmer that Loading started. Any
 * other state is ignored.
 */
package app.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Objects;

import io.supercharge.shimmerlayout.ShimmerLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.extensions.ExtensionsKt;
import uk.co.norralio.getoutside.features.home.HomeFragment;
import uk.os.getoutside.R;

public final class ToolbarHeaderHandler extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public ToolbarHeaderHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        HomeUiState headerState = (HomeUiState) obj;
        if (Objects.equals(headerState, HomeUiState.Loading.INSTANCE)) {
            View view = this.fragment.getView();
            ((ShimmerLayout) (view == null ? null : view.findViewById(R.id.exploreToolbarImageShimmer))).startShimmerAnimation();
        }
        else if (headerState instanceof HomeUiState.Data) {
            if (((HomeUiState.Data) headerState).data.image != null) {
                View view2 = this.fragment.getView();
                View imageView = (view2 == null ? null : view2.findViewById(R.id.exploreToolbarImage));

                // The resized URL is preferred; the original URL is used only when no resized one
                // exists, so when both are present the resized one is loaded.
                String data = ((HomeUiState.Data) headerState).data.image.getUrlResized();
                if (data == null) {
                    data = ((HomeUiState.Data) headerState).data.image.getUrlOriginal();
                }
                HomeUiState.Data currentData = ((HomeUiState.Data) headerState);
                // The placeholder resource is also passed to the loader, and it is the same value
                // the no-image branch below sets directly.
                int dataPlaceholder = currentData.data.placeholderRes;
                boolean isResizable = true;
                ToolbarShimmerStopHandler listener = new ToolbarShimmerStopHandler(this.fragment);
                ExtensionsKt.loadImageUrl((AppCompatImageView) imageView, data, dataPlaceholder, isResizable, listener);
            }
            else {
                // With no image, the placeholder is set directly and no listener is created.
                View view3 = this.fragment.getView();
                ((AppCompatImageView) (view3 == null ? null : view3.findViewById(R.id.exploreToolbarImage))).setImageResource(((HomeUiState.Data) headerState).data.placeholderRes);
            }
        }
        return Unit.INSTANCE;
    }
}
