/*
 * Redraws the add-photo section of the fragment's view from a list of photo Uris. An empty list
 * shows the add-photo prompt and hides the thumbnail carousel; a non-empty one does the reverse
 * and pushes the list into the carousel's PhotoThumbnailAdapter, with removal wired to
 * RemoveImageFunction and photo taps to IgnoreUriCallback. The adapter is created on first use and
 * reused after that.
 */
package addreview.photo;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import photoreview.thumbnail.PhotoThumbnailAdapter;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.photo.AddPhotoForReviewView;
import uk.os.getoutside.R;

public final class PhotoThumbnailsUpdater extends Lambda<Unit> implements Function1<List<Uri>, Unit>  {

    public final AddReviewFragment fragment;

    public PhotoThumbnailsUpdater(AddReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<Uri> thumbnails) {
        Intrinsics.checkNotNullParameter(thumbnails, "thumbnails");
        View view = fragment.getView();
        PhotoThumbnailAdapter thumbnailAdapter = null;
        // If the fragment has no view yet this is null, and the requireNonNull below throws
        // NullPointerException.
        ViewGroup addPhotoView = (AddPhotoForReviewView) (view == null ? null
                : view.findViewById(R.id.section_add_new_photo_view));
        IgnoreUriCallback onBrowse = IgnoreUriCallback.INSTANCE;
        // A new remove callback is built on each call and replaces the adapter's previous one.
        RemoveImageFunction onRemove = new RemoveImageFunction(fragment);
        Objects.requireNonNull(addPhotoView);
        Intrinsics.checkNotNullParameter(thumbnails, "thumbnails");
        Intrinsics.checkNotNullParameter(onBrowse, "onBrowse");
        Intrinsics.checkNotNullParameter(onRemove, "onRemove");
        // Example: an empty list shows the prompt text and hides the carousel; a list of two Uris
        // hides the prompt and shows two thumbnails.
        if (thumbnails.isEmpty()) {
            ((AppCompatTextView) addPhotoView.findViewById(R.id.add_new_photo_view)).setVisibility(View.VISIBLE);
            ((RecyclerView) addPhotoView.findViewById(R.id.thumbnails_carousel)).setVisibility(View.GONE);
        } else {
            ((AppCompatTextView) addPhotoView.findViewById(R.id.add_new_photo_view)).setVisibility(View.GONE);
            RecyclerView carousel = (RecyclerView) addPhotoView.findViewById(R.id.thumbnails_carousel);
            carousel.setVisibility(View.VISIBLE);
            // Installs the adapter the first time a non-empty list arrives, so later updates keep
            // the same adapter.
            if (carousel.getAdapter() == null) {
                carousel.setAdapter(new PhotoThumbnailAdapter());
            }
            RecyclerView.Adapter adapter = carousel.getAdapter();
            // The type check covers a carousel holding some other adapter; then the carousel is
            // shown but its contents are left as they were.
            if (adapter instanceof PhotoThumbnailAdapter) {
                thumbnailAdapter = (PhotoThumbnailAdapter) adapter;
            }
            if (thumbnailAdapter != null) {
                thumbnailAdapter.onRemoveClick = onRemove;
                thumbnailAdapter.onPhotoClick = onBrowse;
                Intrinsics.checkNotNullParameter(thumbnails, "value");
                // The adapter keeps this list object as its data, and notifyDataSetChanged redraws
                // every item.
                thumbnailAdapter.uris = thumbnails;
                thumbnailAdapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
