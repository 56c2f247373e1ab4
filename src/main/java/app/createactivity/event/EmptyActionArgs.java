/*
 * Type with no members; a NavigateToLocationSearchMapArgs constructor takes it and ignores it.
 */
package app.createactivity.event;

public class EmptyActionArgs {}
