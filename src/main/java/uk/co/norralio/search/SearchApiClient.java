package uk.co.norralio.search;

import e0.p;

/**
 * SearchService declares no methods, so this class needs no overrides.
 */
@p
public final class SearchApiClient implements SearchService {
}
