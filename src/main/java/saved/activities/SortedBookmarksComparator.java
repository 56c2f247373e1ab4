/*
 * Orders saved activities by comparing their item ids with Intrinsics.compare. It holds no state,
 * so the one INSTANCE can be shared.
 */
package saved.activities;

import app.syritix.adapter.SavedActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class SortedBookmarksComparator implements Comparator<SavedActivity> {
    public static final SortedBookmarksComparator INSTANCE = new SortedBookmarksComparator();

    @Override // java.util.Comparator
    public final int compare(SavedActivity savedActivity, SavedActivity savedActivity2) {
        return Intrinsics.compare(savedActivity.item.id, savedActivity2.item.id);
    }
}
