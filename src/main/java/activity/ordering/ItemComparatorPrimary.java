/*
 * A Comparator that sorts SeeMoreItemUiModel elements ascending by their order value, using
 * Kotlin's compareValues. If order can be null, compareValues puts null values before non-null
 * ones.
 */
package activity.ordering;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

import app.home.model2.SeeMoreItemUiModel;

public final class ItemComparatorPrimary<T> implements Comparator<T> {
    @Override
    public final int compare(Object t, Object t2) {
        // Both arguments are cast, so comparing anything other than SeeMoreItemUiModel throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((SeeMoreItemUiModel) t).order, ((SeeMoreItemUiModel) t2).order);
    }
}
