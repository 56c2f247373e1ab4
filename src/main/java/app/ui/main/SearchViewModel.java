/*
 * Holds the main screen's shared UI state as LiveData fields that activities and fragments observe
 * and set directly: the bottom bar height, one-off navigation, search and launch events, the
 * selected result and location, a finish signal and a loading flag.
 */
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
import androidx.lifecycle.MutableLiveData;

/**
 * View model shared by the main screen, holding its navigation and search state.
 */
public final class SearchViewModel extends FailureViewModel {

  @NotNull
  public final MutableLiveData<Integer> bottomBarHeight;

  @NotNull
  public final SingleLiveEvent<Integer> navigationTarget = new SingleLiveEvent<>();
  @NotNull
  public final SingleLiveEvent<Pair<SearchType, String>> pendingSearch =new SingleLiveEvent<>();
  @NotNull
  public final SingleLiveEvent<Intent> launchIntent = new SingleLiveEvent<>();
  @NotNull
  public final MutableLiveData<Object> selectedResult = new MutableLiveData<>();
  @NotNull
  public final MutableLiveData<Unit> finishEvent = new MutableLiveData<>();
  @NotNull
  public final MutableLiveData<LocationResponse> selectedLocation = new MutableLiveData<>();
  @NotNull
  public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
  @NotNull
  public final LiveData<Boolean> loading;

  @Inject
  public SearchViewModel() {
    this.bottomBarHeight = new MutableLiveData<>();
    // Starts as null, so observers can tell no height has been set yet, until
    // BottomBarHeightRunnable sets it.
    this.bottomBarHeight.setValue(null);


    // The same object as loadingState, exposed under the read-only LiveData type so observers
    // cannot set it.
    this.loading = loadingState;

  }
}
