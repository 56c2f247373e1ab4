/*
 * Holds the visit counter and three reminder thresholds that are read from integer resources when
 * the object is built.
 */
package app.rating.reminder;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import uk.os.getoutside.R;

import app.data.ResourceProvider;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;

@Singleton
public final class AppRatingReminder {

	@NotNull
	public final ActivityVisitCounter reminderStorage;

	/**
	 * Holds the level 1, 2 and 3 thresholds in that order. They are read once at construction, so
	 * later resource changes are not seen by this instance.
	 */
	@NotNull
	public final ArrayList<Integer> reminderLevels;
	public boolean reminderDismissed;

	@Inject
	public AppRatingReminder(
		@NotNull ResourceProvider resourceRepository,
		@NotNull ActivityVisitCounter appRatingReminderStorage) {

		Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
		Intrinsics.checkNotNullParameter(appRatingReminderStorage, "appRatingReminderStorage");
		reminderStorage = appRatingReminderStorage;
		// getInteger2 runs once per level, and the three results are boxed into a new mutable
		// list.
		reminderLevels = CollectionsKt.arrayListOf(new Integer[]{resourceRepository.getInteger2(R.integer.activity_visit_app_store_reminder_level_1), resourceRepository.getInteger2(R.integer.activity_visit_app_store_reminder_level_2), resourceRepository.getInteger2(R.integer.activity_visit_app_store_reminder_level_3)});
	}
}
