package app.rating.reminder;

import d0.b.c_2;

import app.data.ResourceProvider;

/**
 * get() builds a new AppRatingReminder each call, resources first and storage second, matching the
 * constructor.
 */
public final class AppRatingReminderFactory implements c_2 {

	public final c_2<ResourceProvider> resourceRepositoryProvider;

	public final c_2<ActivityVisitCounter> reminderStorageProvider;

	@Override
	public Object get() {
		return new AppRatingReminder(resourceRepositoryProvider.get(), reminderStorageProvider.get());
	}

	public AppRatingReminderFactory(c_2<ResourceProvider> resourceRepositoryProvider,
									c_2<ActivityVisitCounter> reminderStorageProvider) {
		this.resourceRepositoryProvider = resourceRepositoryProvider;
		this.reminderStorageProvider = reminderStorageProvider;
	}
}
