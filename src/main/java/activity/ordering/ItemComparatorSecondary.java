/*
 * A Comparator that sorts SeeMoreItemUiModel elements ascending by order through compareValues.
 * Elements of any other type fail the cast with ClassCastException.
 */
package activity.ordering;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

import app.home.model2.SeeMoreItemUiModel;

public final class ItemComparatorSecondary<T> implements Comparator<T> {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((SeeMoreItemUiModel) t).order, ((SeeMoreItemUiModel) t2).order);
    }
}
