package app.locationsearch.map;

import android.view.MotionEvent;
import android.view.View;

import kotlinx.coroutines.Job;

import uk.co.norralio.getoutside.features.locationSearch.map.LocationSearchMapFragment;
import uk.os.getoutside.R;
import androidx.lifecycle.ViewModelKt;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * On touch listener on the map. Remembers where a touch starts and, when the touch ends far
 * enough from it, searches at the view model's current map point.
 */
public final class MapTouchListener implements View.OnTouchListener {

  public final LocationSearchMapFragment fragment;

  public MapTouchListener(final LocationSearchMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    int action = event.getAction();

    switch (action) {
      // Records the raw screen position where the touch begins, so ACTION_UP can measure how far
      // the finger moved.
      case MotionEvent.ACTION_DOWN: {
        LocationSearchMapViewModel viewModel = (LocationSearchMapViewModel) fragment.getViewModel();
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        viewModel.touchStart = new LocationSearchMapViewModel.TouchPoint(rawX, rawY);
        viewModel.isTouching = true;
        break;
      }

      case MotionEvent.ACTION_UP: {
        LocationSearchMapViewModel viewModel = (LocationSearchMapViewModel) fragment.getViewModel();
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        // ACTION_UP reads the start point stored by the most recent ACTION_DOWN.
        LocationSearchMapViewModel.TouchPoint touchStart = viewModel.touchStart;
        float deltaX = touchStart.x - rawX;
        float deltaY = touchStart.y - rawY;
        // Only a touch that moved at least 10 pixels on either axis starts a search.
        boolean isTap = Math.abs(deltaX) < 10.0F && Math.abs(deltaY) < 10.0F;
        // For example, a drag of 4 px across and 4 px down counts as a tap and does nothing.
        if (!isTap) {
          // If no map point is set, the touch ends with no event and no search.
          app.map.geometry.MapCoordinates mapPoint = viewModel.getSelectedItem();
          if (mapPoint != null) {
            if (!viewModel.getBoundsRepository().isWithinBounds(mapPoint.latitude, mapPoint.longitude)) {
              viewModel.events.setValue(new LocationSearchMapEvent.ErrorEvent(
                  viewModel.resourceProvider.getString(R.string.outside_uk)));
            } else {
              viewModel.events.setValue(LocationSearchMapEvent.EmptyEvent.INSTANCE);
              viewModel.markersToRemove.setValue(viewModel.markers);
              viewModel.markers.clear();
              // Only one search job is kept, and the new job replaces the old one in searchJob.
              Job searchJob = viewModel.searchJob;
              if (searchJob != null) {
                searchJob.cancel((CancellationException) null);
              }
              viewModel.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                  new SearchMapPointAction(viewModel, mapPoint, null));
            }
          }
        }
        break;
      }
    }

    // Returning false leaves the touch unconsumed, so the view's own touch handling still runs.
    return false;
  }
}
