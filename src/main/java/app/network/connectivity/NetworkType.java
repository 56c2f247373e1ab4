/*
 * Fixed set of five network categories, from NONE through OTHER.
 */
package app.network.connectivity;

public enum NetworkType {
  NONE,
  WIFI,
  CELLULAR,
  ETHERNET,
  OTHER
}
