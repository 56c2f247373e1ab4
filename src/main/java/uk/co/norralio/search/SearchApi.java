package uk.co.norralio.search;

import e0.p;

/**
 * Declares no members, so implementers take on no obligations from it.
 */
@p
public interface SearchApi {
}
