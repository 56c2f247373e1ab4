package lib.util.collections;

import java.util.Collection;

/**
 * Helpers for sizing collections built from an Iterable.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * The size of {@code iterable} when it is a Collection, whose size is known up front;
     * otherwise {@code defaultSize}. Used as the initial capacity of a list about to be filled
     * from it.
     */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
