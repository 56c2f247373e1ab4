/*
 * Provider that builds a LogOutUseCase on each get() from six dependencies: session store,
 * location storage, visit counter, marketing context holder, search location repository and
 * analytics tracker. Each dependency is fetched from its provider at call time.
 */
package app.thingstodo.cache;

import javax.inject.Provider;

import app.login.SessionStore;
import app.location.storage.LocationStorage;
import app.rating.reminder.ActivityVisitCounter;
import app.marketing.MarketingContextHolder;
import app.cache.searchlocation.SearchLocationRepository;
import app.analytics.AnalyticsTracker;

public final class ThingsToDoScreenFactory implements Provider {

	public final Provider<SessionStore> contentServiceProvider;

	public final Provider<LocationStorage> profileSourceProvider;

	public final Provider<ActivityVisitCounter> visitCounterProvider;

	public final Provider<MarketingContextHolder> ratingServiceProvider;

	public final Provider<SearchLocationRepository> repositoryProvider;

	public final Provider<AnalyticsTracker> screenLoaderProvider;

	@Override
	public Object get() {
		// Arguments are passed by position, so each one's type must match the LogOutUseCase
		// constructor parameter at that position.
		return new LogOutUseCase(contentServiceProvider.get(), profileSourceProvider.get(), visitCounterProvider.get(), ratingServiceProvider.get(), repositoryProvider.get(), screenLoaderProvider.get());
	}

	/**
	 * Stores each provider unresolved; nothing is fetched until get() runs.
	 */
	public ThingsToDoScreenFactory(Provider<SessionStore> contentServiceProvider,
								   Provider<LocationStorage> profileSourceProvider,
								   Provider<ActivityVisitCounter> visitCounterProvider,
								   Provider<MarketingContextHolder> ratingServiceProvider,
								   Provider<SearchLocationRepository> repositoryProvider,
								   Provider<AnalyticsTracker> screenLoaderProvider) {
		this.contentServiceProvider = contentServiceProvider;
		this.profileSourceProvider = profileSourceProvider;
		this.visitCounterProvider = visitCounterProvider;
		this.ratingServiceProvider = ratingServiceProvider;
		this.repositoryProvider = repositoryProvider;
		this.screenLoaderProvider = screenLoaderProvider;
	}
}
