/*
 * Provider that builds a new AppRatingReminder on each get(). It fetches the resource provider and
 * visit counter from their providers at that moment, and this factory caches nothing itself.
 */
package app.rating.reminder;

import javax.inject.Provider;

import app.data.ResourceProvider;

public final class AppRatingReminderFactory implements Provider {

	public final Provider<ResourceProvider> resourceRepositoryProvider;

	public final Provider<ActivityVisitCounter> reminderStorageProvider;

	@Override
	public Object get() {
		return new AppRatingReminder(resourceRepositoryProvider.get(), reminderStorageProvider.get());
	}

	public AppRatingReminderFactory(Provider<ResourceProvider> resourceRepositoryProvider,
									Provider<ActivityVisitCounter> reminderStorageProvider) {
		this.resourceRepositoryProvider = resourceRepositoryProvider;
		this.reminderStorageProvider = reminderStorageProvider;
	}
}
