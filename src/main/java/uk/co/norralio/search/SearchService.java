package uk.co.norralio.search;

import e0.p;

/**
 * Declares no members, so implementers such as SearchApiClient need no methods.
 */
@p
public interface SearchService {

}
