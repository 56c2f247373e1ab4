/*
 * Empty interface that declares no methods for any implementer to provide.
 */
package uk.co.norralio.search;

import kotlin.Metadata;

@Metadata
public interface SearchApi {
}
