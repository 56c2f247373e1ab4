/*
 * Holds the observable state for a screen that lists places near a chosen thing to do, and answers
 * the adapter's HomeAdapterListener callbacks. Results arrive through onPlacesNearbyReceived,
 * which sets uiState and then clears the loading flag. An item selection goes out once through the
 * clickedItem SingleLiveEvent. Section callbacks and bound-item callbacks are passed to
 * ExtensionsKt helpers, with this view model as the receiver.
 */
package app.miratro.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.extensions.ExtensionsKt;
import app.home.adapter2.HomeAdapterListener;
import app.home.model.DetailedItem;
import app.home.model.MiraTroDetail;
import app.places.metadata.GetPlacesNearbyMiraTroUseCase;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection;

public final class HomeViewModel extends FailureViewModel implements HomeAdapterListener {

  @NotNull
  public final GetPlacesNearbyMiraTroUseCase getPlacesNearbyMiraTroUseCase;
  @NotNull
  public final SingleLiveEvent<DetailedItem> clickedItem;
  @NotNull
  public final SingleLiveEvent<MiraTroWithLocation> openMiraTroEvent;
  @NotNull
  public final MutableLiveData<HomeUiState> uiState;

  public MiraTroWithLocation miraTroWithLocation;

  @NotNull
  public final MutableLiveData<MiraTroDetail> selectedItem;
  
  // Is being Loaded
  @NotNull
  public final MutableLiveData<Boolean> mutableIsLoading;
  /**
   * This is the same object as mutableIsLoading, exposed as LiveData, so observers see every value
   * set on the mutable one.
   */
  @NotNull
  public final LiveData<Boolean> isLoading;
    
  @Inject
  public HomeViewModel(
      @NotNull GetPlacesNearbyMiraTroUseCase getPlacesNearbyMiraTroUseCase) {
    super();
    Intrinsics.checkNotNullParameter(getPlacesNearbyMiraTroUseCase, "getPlacesNearbyMiraTroUseCase");
    this.getPlacesNearbyMiraTroUseCase = getPlacesNearbyMiraTroUseCase;
    this.clickedItem = new SingleLiveEvent<>();
    this.openMiraTroEvent = new SingleLiveEvent<>();
    this.uiState = new MutableLiveData<>();
    this.selectedItem = new MutableLiveData<>();
    this.mutableIsLoading = new MutableLiveData<>();
    // isLoading
    Intrinsics.checkNotNullParameter(mutableIsLoading, "<this>");
    this.isLoading = mutableIsLoading;
  }


  @Override
  public void onSectionClicked(@NotNull HomeSection section) {
    ExtensionsKt.onSectionClicked(this, section);
  }

  @Override
  public void onItemBound(@NotNull MiraTroDetail item, int position) {
    // Each bind hands the bound item to ExtensionsKt.onItemClicked. The position is not passed on.
    ExtensionsKt.onItemClicked(this, item);
  }

  @Override
  public void onSectionChanged(int position, @NotNull HomeSection section) {
    ExtensionsKt.onSectionSelected(this, section);
  }

  @Override
  public void onReset() {
    // Only the null check runs, so a reset changes no state in this view model.
    Intrinsics.checkNotNullParameter(this, "this");
  }

  @Override
  public void onItemClicked( @NotNull HomeItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
  }

  @Override
  public void onItemSelected(@NotNull DetailedItem clickedItem, int position, @NotNull HomeSection section) {
    Intrinsics.checkNotNullParameter(clickedItem, "clickedItem");
    Intrinsics.checkNotNullParameter(section, "section");
    // Observers get the selected item once through the SingleLiveEvent. The position and section
    // are checked but not stored.
    this.clickedItem.setValue(clickedItem);
  }

  /**
   * Shows the places found near the thing to do, or the empty state when there are none, and ends
   * the loading.
   */
  public final void onPlacesNearbyReceived(@NotNull List<DetailedItem> places) {
    Intrinsics.checkNotNullParameter(places, "places");
    // An empty list maps to the shared EmptyState.INSTANCE, and a list of three items becomes a
    // new Content holding that same list. LiveData.setValue must be called on the main thread.
    this.uiState.setValue(places.isEmpty() ? HomeUiState.EmptyState.INSTANCE : new HomeUiState.Content(places));
    // The loading flag is cleared only after uiState is set, so an isLoading observer can already
    // read the new state.
    this.mutableIsLoading.setValue(false);
  }
}
