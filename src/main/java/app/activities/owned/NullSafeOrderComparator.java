/*
 * Comparator for DetailedItem values keyed on createdAt, shared as one stateless INSTANCE.
 */
package app.activities.owned;

import app.home.model.DetailedItem;

import java.util.Comparator;

// Newest first; items without a creation date go last.
public final class NullSafeOrderComparator implements Comparator {

    public static final NullSafeOrderComparator INSTANCE = new NullSafeOrderComparator();

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be DetailedItem, or this throws ClassCastException.
        DetailedItem left = (DetailedItem) first;
        DetailedItem right = (DetailedItem) second;
        if (left.createdAt != null && right.createdAt != null) {
            // The arguments are swapped to reverse the natural order: if left is newer,
            // right.compareTo(left) is negative and left sorts first.
            return right.createdAt.compareTo(left.createdAt);
        } else if (left.createdAt != null && right.createdAt == null) {
            return -1;
        } else if (left.createdAt == null && right.createdAt != null) {
            return 1;
        } else {
            // Two undated items tie, so a stable sort keeps their input order.
            return 0;
        }
    }
}
