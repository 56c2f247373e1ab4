package app.rating.reminder;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import uk.os.getoutside.R;

import app.data.ResourceProvider;

/**
 * Keeps three reminder thresholds in level order 1, 2, 3; reminderDismissed starts false.
 */
@Singleton
public final class AppRatingReminder {

	@j0.d.a.f
	public final ActivityVisitCounter reminderStorage;

	@j0.d.a.f
	public final ArrayList<Integer> reminderLevels;
	public boolean reminderDismissed;

	@d0.b.a
	public AppRatingReminder(
		@j0.d.a.f ResourceProvider resourceRepository,
		@j0.d.a.f ActivityVisitCounter appRatingReminderStorage) {

		Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
		Intrinsics.checkNotNullParameter(appRatingReminderStorage, "appRatingReminderStorage");
		reminderStorage = appRatingReminderStorage;
		// Index 0 holds level_1 and index 2 holds level_3; code reading these by position depends
		// on this order.
		reminderLevels = e0.o0.e.b(new Integer[]{resourceRepository.getInteger2(R.integer.activity_visit_app_store_reminder_level_1), resourceRepository.getInteger2(R.integer.activity_visit_app_store_reminder_level_2), resourceRepository.getInteger2(R.integer.activity_visit_app_store_reminder_level_3)});
	}
}
