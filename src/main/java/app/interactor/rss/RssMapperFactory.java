/*
 * Stateless provider; its shared INSTANCE returns a new RssMapper each time get() is called.
 */
package app.interactor.rss;

import javax.inject.Provider;

public final class RssMapperFactory implements Provider {

    public static final RssMapperFactory INSTANCE = new RssMapperFactory();

    @Override
    public Object get() {
        return new RssMapper();
    }

}
