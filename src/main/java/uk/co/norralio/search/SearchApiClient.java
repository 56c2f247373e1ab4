/*
 * Final SearchService implementation that declares no fields or methods of its own.
 */
package uk.co.norralio.search;

import kotlin.Metadata;

@Metadata
public final class SearchApiClient implements SearchService {
}
