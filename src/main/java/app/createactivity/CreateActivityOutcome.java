/*
 * Marker interface for activity-creation outcomes; it adds no members beyond requiring
 * Serializable.
 */
package app.createactivity;

import java.io.Serializable;

public interface CreateActivityOutcome extends Serializable {
}
