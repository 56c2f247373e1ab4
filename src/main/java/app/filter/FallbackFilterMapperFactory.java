/*
 * Returns a new FallbackFilterMapper on each get(); having no dependencies, the factory itself is
 * one shared static instance.
 */
package app.filter;

import javax.inject.Provider;

public final class  FallbackFilterMapperFactory implements Provider {
    public static final FallbackFilterMapperFactory instance = new FallbackFilterMapperFactory();

    @Override
    public Object get() {
        return new FallbackFilterMapper();
    }

}
