/*
 * Contract for a persisted visit count that can be read, overwritten and cleared.
 */
package app.rating.reminder;

public interface ActivityVisitCounter {
    int getCount();

    void setCount(int count);

    void clear();
}
