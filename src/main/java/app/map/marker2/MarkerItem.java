package app.map.marker2;

import app.map.line.LineStyle;

/**
 * line style whose colour is the itemId value itself; width is always 2
 */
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
}
