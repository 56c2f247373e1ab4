package app.util;

import java.util.Collection;

/**
 * Small helpers of the Kotlin standard library's collection code, for the app's Java callers.
 */
public final class KotlinHelpers {

    private KotlinHelpers() {
    }

    /**
     * The size of [iterable] when it is a collection (so a list built from it can be sized up
     * front), otherwise [defaultSize].
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /**
     * The value a suspended call was resumed with: rethrows the exception when the call was
     * resumed with a failure.
     */
    public static Object resumedValue(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
