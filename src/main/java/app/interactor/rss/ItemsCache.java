package app.interactor.rss;

import app.outdoors.mobile.client.domain.home.inspired.HomeItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for storing and reading back one list of HomeItem.
 */
public interface ItemsCache {
    void setItems(@NotNull List<? extends HomeItem> items);

    @NotNull
    List<HomeItem> getItems();
}
