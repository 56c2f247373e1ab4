package app.thingstodo.cache;

import d0.b.c_2;

import app.login.SessionStore;
import app.location.storage.LocationStorage;
import app.rating.reminder.ActivityVisitCounter;
import app.marketing.MarketingContextHolder;
import app.cache.searchlocation.SearchLocationRepository;
import app.analytics.AnalyticsTracker;

/**
 * get() builds a LogOutUseCase, not a screen. The six providers must stay in the order that
 * constructor takes them. A new instance is made on every call.
 */
public final class ThingsToDoScreenFactory implements c_2 {

	public final c_2<SessionStore> contentServiceProvider;

	public final c_2<LocationStorage> profileSourceProvider;

	public final c_2<ActivityVisitCounter> visitCounterProvider;

	public final c_2<MarketingContextHolder> ratingServiceProvider;

	public final c_2<SearchLocationRepository> repositoryProvider;

	public final c_2<AnalyticsTracker> screenLoaderProvider;

	@Override
	public Object get() {
		// Argument order is session store, location storage, visit counter, marketing context,
		// search location repository, then analytics tracker.
		return new LogOutUseCase(contentServiceProvider.get(), profileSourceProvider.get(), visitCounterProvider.get(), ratingServiceProvider.get(), repositoryProvider.get(), screenLoaderProvider.get());
	}

	public ThingsToDoScreenFactory(c_2<SessionStore> contentServiceProvider,
								   c_2<LocationStorage> profileSourceProvider,
								   c_2<ActivityVisitCounter> visitCounterProvider,
								   c_2<MarketingContextHolder> ratingServiceProvider,
								   c_2<SearchLocationRepository> repositoryProvider,
								   c_2<AnalyticsTracker> screenLoaderProvider) {
		this.contentServiceProvider = contentServiceProvider;
		this.profileSourceProvider = profileSourceProvider;
		this.visitCounterProvider = visitCounterProvider;
		this.ratingServiceProvider = ratingServiceProvider;
		this.repositoryProvider = repositoryProvider;
		this.screenLoaderProvider = screenLoaderProvider;
	}
}
