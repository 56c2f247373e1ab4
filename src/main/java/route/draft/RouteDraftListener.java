package route.draft;

import uk.co.norralio.route.model.Route;

public interface RouteDraftListener {
    /**
     * Receives the draft's state together with the draft route it describes.
     */
    public abstract void onChanged(@j0.d.a.f DraftState state, @j0.d.a.f Route draft);
}
