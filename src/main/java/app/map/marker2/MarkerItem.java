/*
 * Line style keyed by an integer id, which is also returned as its colour, with a fixed width of
 * 2. Two instances are equal when their ids match, and the id serves as the hash code.
 */
package app.map.marker2;

import app.map.line.LineStyle;

public final class MarkerItem extends LineStyle {
    public final int itemId;

    public MarkerItem(int itemId) {
        super();
        this.itemId = itemId;
    }

    @Override
    public int getColor() {
        return this.itemId;
    }

    @Override
    public float getWidth() {
        return 2.0f;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarkerItem)) {
            return false;
        }
        return this.itemId == ((MarkerItem) o).itemId;
    }

    @Override
    public int hashCode() {
        return this.itemId;
    }
}
