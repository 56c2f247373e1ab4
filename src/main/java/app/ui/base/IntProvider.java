/*
 * Supplies a single int size through getSize.
 */
package app.ui.base;

public interface IntProvider {
    int getSize();
}
