/*
 * Callback contract for activity filtering: implementers hear when every activity is reset and
 * when one ActivityKind's ActivityVisibility changes.
 */
package app.home;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public interface HomeActivityListener {

    void onActivitiesReset();

    void onActivityVisibilityChanged(@NotNull ActivityKind activityKind,
                                           @NotNull ActivityVisibility activityVisibility);
}
