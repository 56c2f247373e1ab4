/*
 * Four kinds of location failure, as plain constants with no fields or behaviour.
 */
package app.location.metadata;

public enum LocationError {
  LOCATION_PERMISSION_DENIED, LOCATION_OFF, LOCATION_METADATA_MISSING, 
  TIMEOUT;
}
