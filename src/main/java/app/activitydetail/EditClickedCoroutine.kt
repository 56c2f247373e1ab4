/*
 * Turns an edit request into a messageEvent value for the detail screen, choosing the edit state
 * from the current activity kind; other kinds leave messageEvent unchanged.
 */
package app.activitydetail

import app.createactivity.state.EditActivityState
import app.event.dto.RouteSearchItem
import app.event.metadata.EventMetadataResponse
import app.places.metadata.PlaceMetadataResponse
import uk.co.norralio.getoutside.features.createActivity.event.EditEventUiModel
import uk.co.norralio.getoutside.features.createActivity.place.EditPlaceUiModel
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R

/**
 * Opens the edit screen for this activity.
 * @param request to load the data for editing.
 */
internal suspend fun ActivityDetailViewModel.editClicked(request: RouteSearchItem) {
  // The request is cast to the metadata type for the kind, so a PLACE needs a
  // PlaceMetadataResponse and an EVENT an EventMetadataResponse, or ClassCastException is thrown.
  when (getActivityKind()) {
    ActivityKind.PLACE -> {
      val editUiModel = buildEditUiModel(request as PlaceMetadataResponse)
      // If buildEditUiModel returns any model other than EditPlaceUiModel, the result is an
      // ErrorState with the unexpected-error string, not an exception.
      messageEvent.value = if (editUiModel is EditPlaceUiModel) {
        EditActivityState.OpenEditPlaceScreen(editUiModel)
      } else {
        EditActivityState.ErrorState(resourceRepository.getString(R.string.unexpected_error))
      }
    }

    ActivityKind.EVENT -> {
      val event = request as EventMetadataResponse
      val editUiModel = buildEditUiModel(event)
      messageEvent.value = if (editUiModel is EditEventUiModel) {
        // The event's visibility is sent to the edit screen along with the model.
        EditActivityState.OpenEditEventScreen(
          event.visibility,
          editUiModel
        )
      } else {
        EditActivityState.ErrorState(resourceRepository.getString(R.string.unexpected_error))
      }
    }

    else -> Unit
  }
}
