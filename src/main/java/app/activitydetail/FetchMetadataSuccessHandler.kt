/*
 * Publishes a fetched event's metadata into the view model's observable state, one field at a
 * time.
 */
package app.activitydetail

import app.event.metadata.EventMetadataResponse
import app.util.either.Either
import timber.log.Timber
import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility

class FetchMetadataSuccessHandler(private val viewModel: ActivityDetailViewModel) :
  (@ParameterName("p1") EventMetadataResponse) -> Unit {
  override fun invoke(p1: EventMetadataResponse) {
    Timber.d("handleGetEventDetailSuccess $p1")
    viewModel.activity = p1
    viewModel.buildMenuItems(p1.isMyOwnEvent, p1)
    viewModel.activityOwnership.value = p1.actionButtonModel
    viewModel.loadState.value = p1.titleWithCategory

    // Set event description
    val availableDescription = p1.eventDescription
    // A null or empty description still emits a ReadMoreModel with empty text and a true flag, so
    // observers get a value; ReadMoreBinder ignores empty text.
    if (availableDescription.isNullOrEmpty()) {
      val empty = ReadMoreModel("", true)
      viewModel.metadataState.value = empty
    } else {
      // Surrounding whitespace is trimmed, so "  Walk " becomes "Walk".
      val descriptionModel = ReadMoreModel(availableDescription.trim(), false)
      viewModel.metadataState.value = descriptionModel
    }
    viewModel.thumbnailResult.value = Either.Right(p1.topImage)
    with(p1.locationResponse) {
      // With no location, neither locationResponse nor the address is touched, so earlier values
      // stay.
      if (this != null) {
        viewModel.locationResponse.value = this
        viewModel.setAddress(p1.address, this)
      }
    }
    viewModel.thumbnails.value = p1.facilities
    viewModel.eventSchedule.value = p1.eventSchedule
    viewModel.updateProvider(p1.organizerInfo, p1.providerMetadata)
    // isBookmarked is true only when activitiesNearby is non-null with at least one entry, and
    // thumbnailItems is replaced only then.
    if (p1.activitiesNearby?.isNotEmpty() == true) {
      viewModel.isBookmarked.value = true
      viewModel.thumbnailItems.value = p1.activitiesNearby
    } else {
      viewModel.isBookmarked.value = false
    }
    // Organizer info is published as activityMetadata only for PUBLIC events.
    if (p1.visibility == ActivityVisibility.PUBLIC) {
      viewModel.activityMetadata.value = p1.organizerInfo
    }
  }
}
