/*
 * Keeps home items in one list that lives as long as the instance. setItems replaces its contents,
 * and getItems returns that same list, not a copy.
 */
package app.interactor.rss;

import app.home.model2.HomeItem2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Singleton
public final class ItemsCacheImpl implements ItemsCache {

    @Inject
    public ItemsCacheImpl() {
        this.cachedItems = new ArrayList<>();
    }

    @Override
    public void setItems(@NotNull List<? extends HomeItem2> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Clearing before addAll makes setItems replace rather than append. Passing the cached
        // list itself would empty it before the copy.
        this.cachedItems.clear();
        this.cachedItems.addAll(items);
    }

    @Override
    @NotNull
    public List<HomeItem2> getItems() {
        // Callers get the live list, so a later setItems changes what they hold.
        return this.cachedItems;
    }

    @NotNull
    public final List<HomeItem2> cachedItems;

}
