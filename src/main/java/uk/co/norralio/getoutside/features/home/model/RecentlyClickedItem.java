/*
 * Immutable record of which item position in which home section was clicked. Two records are equal
 * only for the same position and the same section instance.
 */
package uk.co.norralio.getoutside.features.home.model;

import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection;

public final class RecentlyClickedItem {
    public final int itemPosition;

    public final HomeSection section;

    public RecentlyClickedItem(int itemPosition, HomeSection section) {
        this.itemPosition = itemPosition;
        this.section = section;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RecentlyClickedItem))
            return false;
        RecentlyClickedItem recentlyClickedItem = (RecentlyClickedItem)other;
        if (this.itemPosition != recentlyClickedItem.itemPosition)
            return false;
        // The section is compared by reference rather than equals, so only the identical object
        // matches.
        return this.section == recentlyClickedItem.section;
    }

    @Override
    public int hashCode() {
        int result = this.itemPosition;
        // Uses the usual 31-multiplier hash: position 3 with a section hash of 5 gives 3*31+5 =
        // 98. The section must be non-null here.
        result = result * 31 + this.section.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("RecentlyClickedItem(itemPosition=");
        stringBuilder.append(this.itemPosition).append(", section=").append(this.section).append(')');
        return stringBuilder.toString();
    }
}
