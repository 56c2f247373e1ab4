/*
 * Wires the RSS feed use case, RSS mapper, marketing preferences, resources and an items cache
 * into a PrivaFenItemsUseCase. Whether two built use cases read and write the same cache depends
 * only on what the itemsCache provider returns.
 */
package app.interactor.rss;

import app.data.ResourceProvider;
import app.marketing.GetMarketingPreferences;
import app.rss.feed.GetRssFeedUseCase;

import javax.inject.Provider;

/**
 * Builds a new PrivaFenItemsUseCase on every get(). Each dependency comes from its own provider
 * at that moment, so this factory shares nothing itself.
 */
public final class PrivaFenItemsUseCaseFactory implements Provider {

    @Override
    public Object get() {
        // Arguments go in by position: feed, mapper, preferences, resources, cache. This order
        // must match the PrivaFenItemsUseCase constructor.
        return new PrivaFenItemsUseCase(rssFeedUseCase.get(), rssMapper.get(),
                marketingPreferencesUseCase.get(), resourceRepository.get(), itemsCache.get());
    }

    /**
     * The providers are only stored here. No dependency is resolved until get() runs, so
     * construction order among them does not matter.
     */
    public PrivaFenItemsUseCaseFactory(Provider<GetRssFeedUseCase> rssFeedUseCase,
                                          Provider<RssMapper> rssMapper,
                                          Provider<GetMarketingPreferences> marketingPreferencesUseCase,
                                          Provider<ResourceProvider> resourceRepository,
                                          Provider<ItemsCache> itemsCache) {
        this.rssFeedUseCase = rssFeedUseCase;
        this.rssMapper = rssMapper;
        this.marketingPreferencesUseCase = marketingPreferencesUseCase;
        this.resourceRepository = resourceRepository;
        this.itemsCache = itemsCache;
    }

    public final Provider<GetRssFeedUseCase> rssFeedUseCase;
    public final Provider<RssMapper> rssMapper;
    public final Provider<GetMarketingPreferences> marketingPreferencesUseCase;
    public final Provider<ResourceProvider> resourceRepository;
    public final Provider<ItemsCache> itemsCache;
}
