package app.route.metadata.repository;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import uk.co.norralio.route.model.api.v1.search.SearchRequest;
import uk.co.norralio.route.model.route.metadata.RouteMetadata;

/**
 * Looks up route metadata matching one search request per call.
 */
public interface RouteSearchApi {
    @NotNull
    f0.b.u2.b<List<RouteMetadata>> search(@NotNull SearchRequest request);
}
