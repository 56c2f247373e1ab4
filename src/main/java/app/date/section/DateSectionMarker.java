/*
 * Empty interface with no members, implemented by DateComparator.
 */
package app.date.section;

public interface DateSectionMarker {
}
