/*
 * An empty class with no members; the directions constructor takes one as its third parameter.
 */
package app.map;

public class NoArgs {}
