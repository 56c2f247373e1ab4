/*
 * Abstract line appearance: subclasses supply a float width and an integer colour.
 */
package app.map.line;

public abstract class LineStyle {
    public abstract float getWidth();

    public abstract int getColor();
}
