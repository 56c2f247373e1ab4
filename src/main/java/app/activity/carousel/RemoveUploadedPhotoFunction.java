/*
 * Failure callback for a photo action. It puts the stored liked-photo entry with the same mediaId
 * back into viewModel.photos at the given position and refreshes the current photo. It then
 * removes every entry with that mediaId from likedPhotos. It throws NoSuchElementException when
 * likedPhotos holds no match, so a matching entry must have been saved before this runs.
 */
package app.activity.carousel;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import app.activitydetail.ActivityPhoto;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class RemoveUploadedPhotoFunction extends Lambda implements Function1 {
    public final FullScreenCarouselViewModel viewModel;
    public final ActivityPhoto photoItem;
    public final int position;

    public RemoveUploadedPhotoFunction(FullScreenCarouselViewModel viewModel, ActivityPhoto photoItem, int position) {
        super(1);
        this.viewModel = viewModel;
        this.photoItem = photoItem;
        this.position = position;
    }

    @Override
    public Object invoke(Object failure) {
        // The Failure value is only null-checked; its content does not change the outcome.
        Intrinsics.checkNotNullParameter((Failure) failure, "it");
        FullScreenCarouselViewModel viewModel = this.viewModel;
        ActivityPhoto photoItem = this.photoItem;
        int position = this.position;

        for (ActivityPhoto likedPhoto : viewModel.likedPhotos) {
            if (Intrinsics.areEqual(likedPhoto.mediaId, photoItem.mediaId)) {
                // The first match supplies the photo to restore, and position must be a valid
                // index in photos.
                viewModel.photos.set(position, likedPhoto);
                viewModel.updateCurrentPhoto(position);
                List likedPhotos = viewModel.likedPhotos;
                Intrinsics.checkNotNullParameter(likedPhotos, "$this$removeAll");
                // Lists without RandomAccess are filtered through their iterator; a read-only
                // Kotlin list here raises ClassCastException instead of being changed.
                if (!(likedPhotos instanceof RandomAccess)) {
                    if (likedPhotos instanceof KMappedMarker) {
                        TypeIntrinsics.throwCce(likedPhotos, "kotlin.collections.MutableIterable");
                        throw null;
                    }
                    Iterator iterator = likedPhotos.iterator();
                    while (iterator.hasNext()) {
                        ActivityPhoto it = (ActivityPhoto) iterator.next();
                        Intrinsics.checkNotNullParameter(it, "it");
                        if (Intrinsics.areEqual(it.mediaId, photoItem.mediaId)) {
                            iterator.remove();
                        }
                    }
                } else {
                    // Compacts the kept photos to the front, then trims the tail
                    int lastIndex = CollectionsKt.getLastIndex(likedPhotos);
                    // With mediaIds a, b, a, c and target a, b moves to index 0 and c to index 1.
                    // keptCount ends at 2, and indexes 3 then 2 are removed, leaving b, c.
                    int keptCount = 0;
                    if (lastIndex >= 0) {
                        int writeIndex = 0;
                        int readIndex = 0;
                        while (true) {
                            Object element = likedPhotos.get(readIndex);
                            ActivityPhoto it = (ActivityPhoto) element;
                            Intrinsics.checkNotNullParameter(it, "it");
                            if (!Intrinsics.areEqual(it.mediaId, photoItem.mediaId)) {
                                // The write is skipped while nothing has been dropped yet, since
                                // the element is already in place.
                                if (writeIndex != readIndex) {
                                    likedPhotos.set(writeIndex, element);
                                }
                                writeIndex++;
                            }
                            if (readIndex == lastIndex) {
                                keptCount = writeIndex;
                                break;
                            }
                            readIndex++;
                        }
                    }
                    if (keptCount < likedPhotos.size()) {
                        // Removes from the end downwards, so each remove takes the current last
                        // element and never shifts an index still to be removed.
                        int removeIndex = CollectionsKt.getLastIndex(likedPhotos);
                        if (removeIndex >= keptCount) {
                            while (true) {
                                likedPhotos.remove(removeIndex);
                                if (removeIndex == keptCount) {
                                    break;
                                }
                                removeIndex--;
                            }
                        }
                    }
                }
                // Returns after the first match, so the outer loop over likedPhotos is not resumed
                // after the list has changed.
                return Unit.INSTANCE;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
