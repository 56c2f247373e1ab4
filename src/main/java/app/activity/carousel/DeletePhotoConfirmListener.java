/*
 * Handles the OK button of the delete-photo dialog. It takes the photo at the view model's
 * currentIndex and looks for a reporting source in the screen params whose contentId equals that
 * photo's mediaId. It then either starts the deletion or reports failure through eventsState.
 */
package app.activity.carousel;

import android.content.DialogInterface;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.activitydetail.ActivityPhoto;
import app.activitydetail.DeleteState;

import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselFragment;
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselParams;
import uk.os.getoutside.R;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeletePhotoConfirmListener implements DialogInterface.OnClickListener {
  public final FullScreenCarouselFragment fragment;

  public DeletePhotoConfirmListener(FullScreenCarouselFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    FullScreenCarouselFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    FullScreenCarouselViewModel viewModel = fragment.viewModel;
    // Throws if the fragment's viewModel has not been assigned yet, so the dialog must only be
    // shown after the view model is set up.
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

    // getOrNull yields null instead of throwing when currentIndex is outside photos, e.g. index 3
    // in a list of three.
    ActivityPhoto photo = (ActivityPhoto) CollectionsKt.getOrNull(viewModel.photos, viewModel.currentIndex);
    FullScreenCarouselParams params = viewModel.params;
    if (params == null) {
      Intrinsics.throwUninitializedPropertyAccessException("params");
      throw null;
    }

    // Looks for the reporting source that belongs to the current photo
    Iterator<ReportingSourceModel> iterator = params.reportingSourceModels.iterator();
    ReportingSourceModel source;
    // Ends with source null when nothing matches; with a null photo the comparison is against
    // null, so only a source with a null contentId matches.
    do {
      if (!iterator.hasNext()) {
        source = null;
        break;
      }
      source = iterator.next();
    } while (!Intrinsics.areEqual(source.contentId, photo == null ? null : photo.mediaId));

    // Deletion starts only when both lookups succeed, and Loading is posted before
    // onDeletePhotoConfirmationClicked runs.
    if (source != null && photo != null) {
      viewModel.eventsState.setValue(new DeleteState.Loading(viewModel.resourceRepository.getString(R.string.delete_photo_loading)));
      viewModel.onDeletePhotoConfirmationClicked(photo);
    } else {
      viewModel.eventsState.setValue(new DeleteState.DeleteFailure(viewModel.resourceRepository.getString(R.string.delete_photo_error)));
    }
  }
}
