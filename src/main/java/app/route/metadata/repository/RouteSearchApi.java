/*
 * Contract for route search: a SearchRequest goes in, and a Flow of RouteMetadata lists comes
 * back.
 */
package app.route.metadata.repository;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import uk.co.norralio.route.model.api.v1.search.SearchRequest;
import uk.co.norralio.route.model.route.metadata.RouteMetadata;
import kotlinx.coroutines.flow.Flow;

public interface RouteSearchApi {
    @NotNull
    Flow<List<RouteMetadata>> search(@NotNull SearchRequest request);
}
