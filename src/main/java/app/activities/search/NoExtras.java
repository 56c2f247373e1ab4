/*
 * Empty class with no members, taken as the third NavigateToActivityDetailArgs constructor
 * parameter.
 */
package app.activities.search;

public class NoExtras {
}
