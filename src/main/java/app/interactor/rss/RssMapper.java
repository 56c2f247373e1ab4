/*
 * Empty injectable type: its constructor does nothing and it holds no fields.
 */
package app.interactor.rss;

import javax.inject.Inject;

public final class RssMapper {

    @Inject
    public RssMapper() {
    }
}
