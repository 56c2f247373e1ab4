/*
 * Callback that drops the liked-photo entry whose mediaId equals the given photo's mediaId from
 * the view model's likedPhotos. Its argument is only checked for null.
 */
package app.activity.carousel;

import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.activitydetail.ActivityPhoto;

public final class RemovePhotoFunction extends Lambda implements Function1 {
  public final FullScreenCarouselViewModel viewModel;
  public final ActivityPhoto photoItem;

  public RemovePhotoFunction(FullScreenCarouselViewModel viewModel, ActivityPhoto photoItem) {
    super(1);
    this.viewModel = viewModel;
    this.photoItem = photoItem;
  }

  @Override
  public Object invoke(Object it) {
    Intrinsics.checkNotNullParameter(it, "it");
    FullScreenCarouselViewModel viewModel = this.viewModel;
    String mediaId = photoItem.mediaId;
    for (ActivityPhoto likedPhoto : viewModel.likedPhotos) {
      if (Intrinsics.areEqual(likedPhoto.mediaId, mediaId)) {
        // Returning right after remove stops the loop before its iterator advances again, and only
        // the first matching entry is removed.
        viewModel.likedPhotos.remove(likedPhoto);
        return Unit.INSTANCE;
      }
    }
    // Reached when no entry matches, including when likedPhotos is empty.
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }
}
