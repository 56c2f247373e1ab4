/*
 * Holds a list of home items that is replaced as a whole and read back.
 */
package app.interactor.rss;

import app.home.model2.HomeItem2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemsCache {
    void setItems(@NotNull List<? extends HomeItem2> items);

    @NotNull
    List<HomeItem2> getItems();
}
