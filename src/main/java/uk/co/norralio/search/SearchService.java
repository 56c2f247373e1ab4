/*
 * Interface declaring no members; SearchApiClient implements it.
 */
package uk.co.norralio.search;

import kotlin.Metadata;

@Metadata
public interface SearchService {

}
