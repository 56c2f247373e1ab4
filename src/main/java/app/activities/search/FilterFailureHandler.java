/*
 * Handles a failed search-results load for ActivitiesSearchResultsViewModel as a Kotlin
 * one-argument function, sorting the Failure by type and writing the outcome into the view model's
 * LiveData. A token refresh failure goes to postFailure, and an empty first page switches to the
 * fallback filter and shows a no-activities state. A no-more-results failure is ignored, and an
 * unreachable host shows an offline state. Anything else is logged and published as an error list
 * state. Values are sent with postValue, so the handler can run off the main thread.
 */
package app.activities.search;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import java.net.UnknownHostException;
import java.util.Objects;

import app.filter.FallbackFilterMapper;
import app.ui.base.ListUiState;
import uk.co.norralio.getoutside.core.exception.Failure;
import uk.co.norralio.getoutside.core.interactor.activities.InternalNearbyActivitiesFailure;
import uk.co.norralio.getoutside.core.interactor.paging.EmptyInitialResultsException;
import uk.co.norralio.getoutside.core.interactor.paging.NoMoreResultsException;
import uk.co.norralio.getoutside.features.auth.TokenRefreshException;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.os.getoutside.R;

public final class FilterFailureHandler extends Lambda implements Function1 {
  public final ActivitiesSearchResultsViewModel viewModel;

  public FilterFailureHandler(ActivitiesSearchResultsViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object failure) {
    this.invoke((Failure)failure);
    return Unit.INSTANCE;
  }

  public final void invoke(@NotNull Failure it) {
    Intrinsics.checkNotNullParameter(it, "it");
    ActivitiesSearchResultsViewModel viewModel = this.viewModel;
    Objects.requireNonNull(viewModel);
    Intrinsics.checkNotNullParameter(it, "failure");
    if (it instanceof TokenRefreshException) {
      viewModel.postFailure(it);
    } else if (it instanceof EmptyInitialResultsException) {
      Timber.i("handleNoResults()", new Object[0]);
      FallbackFilterMapper fallbackFilterUseCase = viewModel.fallbackFilterUseCase;
      ActivityFilter activityFilter = viewModel.activityFilter;
      if (activityFilter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("activityFilter");
        throw null;
      }
      // Only the filter is swapped here and no new request is sent, so the fallback takes effect
      // the next time requestActivities runs.
      viewModel.activityFilter = fallbackFilterUseCase.toFallbackFilter(activityFilter).activityFilter;
      EdgeCaseModel emptyState = new EdgeCaseModel(null, viewModel.resourceRepository.getString(R.string.no_activities_found), R.string.no_activities_found_message, false, 0, 25);
      viewModel.mutableEmptyState.postValue(emptyState);
    } else if (!(it instanceof NoMoreResultsException)) {
      // Only an UnknownHostException wrapped in InternalNearbyActivitiesFailure counts as offline;
      // other causes fall through to the generic error branch.
      if (it instanceof InternalNearbyActivitiesFailure && ((InternalNearbyActivitiesFailure)it).exception instanceof UnknownHostException) {
        String title = viewModel.resourceRepository.getString(R.string.oops);
        String description = viewModel.resourceRepository.getString(R.string.seems_not_connected);
        EdgeCaseModel offlineState = new EdgeCaseModel(title, description, 0, false, R.drawable.pine_tree, 12);
        viewModel.mutableEmptyState.postValue(offlineState);
      } else {
        String logMessage = Intrinsics.stringPlus("handleFilterActivitiesError ", it);
        Timber.e(it, logMessage, new Object[0]);
        String errorMessage = viewModel.failureRecognizer.mapFailureToMessage(it);
        viewModel.mutableFilterResults.postValue(new ListUiState.Error<>(errorMessage, 0, 2));
      }
    }

  }
}
