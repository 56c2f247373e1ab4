package uk.co.norralio.route.model.api.snap.nonvehicle;

/**
 * This enum dictates the snap type used by the snap API.
 *
 */
public enum SnapType {
  /**
   * Only these two constants are offered as snap types.
   */
  FOOT,
  MTB
}
