/*
 * Returns a new FilterProvider per get(); with no dependencies, one static factory instance is
 * shared.
 */
package app.filter;

import javax.inject.Provider;

public final class FilterProviderFactory implements Provider {
    public static final FilterProviderFactory instance = new FilterProviderFactory();

    @Override
    public Object get() {
        return new FilterProvider();
    }

}
