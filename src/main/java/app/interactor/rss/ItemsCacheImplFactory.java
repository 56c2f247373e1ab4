/*
 * Stateless provider whose shared INSTANCE builds a new, empty ItemsCacheImpl on every get().
 */
package app.interactor.rss;

import javax.inject.Provider;

public final class ItemsCacheImplFactory implements Provider {

    public static final ItemsCacheImplFactory INSTANCE = new ItemsCacheImplFactory();

    @Override
    public Object get() {
        return new ItemsCacheImpl();
    }
}
