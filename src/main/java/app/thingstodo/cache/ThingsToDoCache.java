package app.thingstodo.cache;

import org.jetbrains.annotations.NotNull;

/**
 * Item ids can be read all at once or one at a time by int position.
 */
public interface ThingsToDoCache {

    int getCount();

    @NotNull
    String[] getAllItemIds();

    @NotNull
    String getItemId(int index);

    void removeItem(int index);
}
