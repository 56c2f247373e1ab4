/*
 * Item content that wires itself to an item selection listener.
 */
package app.permissions;

import org.jetbrains.annotations.NotNull;

public interface Bindable {
    void bind(@NotNull ItemSelectionListener listener);
}
