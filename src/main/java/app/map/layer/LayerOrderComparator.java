/*
 * Orders kotlin Pairs by their second element, read as a long, ascending. Any element that is not
 * a Pair with a Number second fails with ClassCastException.
 */
package app.map.layer;

import app.util.Extensions;

import kotlin.Pair;

import java.util.Comparator;

public final class LayerOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        Number first = (Number) ((Pair) a).getSecond();
        Number second = (Number) ((Pair) b).getSecond();
        return Extensions.compareValues(first.longValue(), second.longValue());
    }
}
