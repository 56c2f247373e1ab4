/*
 * Callback that receives a draft's state together with its route.
 */
package route.draft;

import uk.co.norralio.route.model.Route;
import org.jetbrains.annotations.NotNull;

public interface RouteDraftListener {
    public abstract void onChanged(@NotNull DraftState state, @NotNull Route draft);
}
