package app.ui.main;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

/**
 * View model shared by the main screen, holding its navigation and search state.
 */
public final class SearchViewModel extends FailureViewModel {

  @NotNull
  public final z.s.s<Integer> bottomBarHeight;

  @NotNull
  public final SingleLiveEvent<Integer> navigationTarget = new SingleLiveEvent<>();
  @NotNull
  public final SingleLiveEvent<Pair<SearchType, String>> pendingSearch =new SingleLiveEvent<>();
  @NotNull
  public final SingleLiveEvent<Intent> launchIntent = new SingleLiveEvent<>();
  @NotNull
  public final z.s.s<Object> selectedResult = new z.s.s<>();
  @NotNull
  public final z.s.s<Unit> finishEvent = new z.s.s<>();
  @NotNull
  public final z.s.s<LocationResponse> selectedLocation = new z.s.s<>();
  @NotNull
  public final z.s.s<Boolean> loadingState = new z.s.s<>();
  /**
   * This is the same object as loadingState, typed as LiveData so readers of this field get only
   * the read-side interface.
   */
  @NotNull
  public final LiveData<Boolean> loading;

  @Inject
  public SearchViewModel() {
    this.bottomBarHeight = new z.s.s<>();
    this.bottomBarHeight.l(null);


    this.loading = loadingState;

  }
}
