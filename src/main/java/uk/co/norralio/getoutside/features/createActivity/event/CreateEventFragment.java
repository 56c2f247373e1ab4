/*
 * Drives the screen for creating or editing an event. Navigation args decide whether an existing
 * event is being edited and which visibility applies, and a view model taken from the host
 * activity holds the form state. onCreate injects dependencies, onViewCreated sets the toolbar
 * title and button, bindContent wires each input to the view model and each view model stream back
 * to the views, and onReady validates and submits. Date picking runs through showDatePicker and
 * DateSetListener, which convert between the values given to the picker and OffsetDateTime's
 * 1-based months.
 */
package uk.co.norralio.getoutside.features.createActivity.event;

import timber.log.Timber;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavArgsLazy;

import app.extensions.ExtensionsKt;
import app.ui.base.DatePickerFactory;
import app.ui.main.ViewModelRegistry;
import app.createactivity.CreateActivityToolbarData;
import app.createactivity.CreateActivityViewModel;
import app.createactivity.ImageWithMimeType;
import app.createactivity.event.CreateEventFragmentArgs;
import app.createactivity.event.CreateEventViewModel;
import app.createactivity.event.DateNowClickListener;
import app.createactivity.event.DateTextLambda;
import app.createactivity.event.EditEventUploadLambda;
import app.createactivity.event.EventDescriptionTextWatcher;
import app.createactivity.event.EventNameTextWatcher;
import app.createactivity.event.EventUploadLambda;
import app.createactivity.event.ActivityFilterClickListener;
import app.createactivity.event.LocationLabelLambda;
import app.createactivity.event.EventTagTextWatcher;
import app.createactivity.event.DateClickBinderLambda;
import app.createactivity.event.TimePickerClickListener;
import app.createactivity.event.TimeTextLambda;
import app.createactivity.event.EventLocationTextWatcher;

import org.threeten.bp.OffsetDateTime;

import java.util.Objects;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CreateEventTextSetter;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.createActivity.CreateActivityFragment;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;

/**
 * The fragment from which you can create or edit an event.
 */
@Metadata
public class CreateEventFragment extends CreateActivityFragment {
    public static final int DEFAULT_VALUE;

    /**
     * The date dialog currently shown, if any; showDatePicker dismisses it before opening a new
     * one.
     */
    @Nullable
    public DatePickerDialog dateDialog;

    @Nullable
    public TimePickerDialog timeDialog;

    /**
     * Builds CreateEventFragmentArgs lazily from this fragment's arguments bundle;
     * ArgumentsSupplier throws when the bundle is null, so reading args before arguments are set
     * fails.
     */
    @NotNull
    public final NavArgsLazy argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CreateEventFragmentArgs.class), new ArgumentsSupplier(this));

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Returns the text of the editable with surrounding whitespace removed.
     */
    public static final String trimmedText(CreateEventFragment fragment, Editable editable) {
        // The fragment must be non-null. A null editable is turned by String.valueOf into the text
        // null before trimming, and text such as "  Walk  " comes back as "Walk".
        Objects.requireNonNull(fragment);
        return StringsKt.trim(String.valueOf(editable)).toString();
    }

    /**
     * Get the arguments passed to this fragment.
     */
    @NotNull
    public final CreateEventFragmentArgs getArgs() {
        return (CreateEventFragmentArgs) argsDelegate.getValue();
    }

    @Override
    public int getFragmentContainerId() {
        return R.layout.view_content_create_event;
    }

    @Override
    @NotNull
    public String getAnalyticsName() {
        // A null editEventUiModel means a new event, so the create name is used; any model selects
        // the edit name.
        String analyticsName = getString(getArgs().getEditEventUiModel() == null ? R.string.create_event_analytics_name : R.string.edit_event_analytics_name);
        Intrinsics.checkNotNullExpressionValue(analyticsName, "if (args.editEventUiMode…dit_event_analytics_name)");
        return analyticsName;
    }

    @Override
    public void bindContent(@NotNull ConstraintLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        // bindContent needs getView() to be non-null: every lookup below goes through a not-null
        // check or a direct call, and either throws when the view or the id is missing.
        CreateEventViewModel viewModel = (CreateEventViewModel) getViewModel();
        View rootView = getView();
        View publicEventFields = null;
        View titleView;
        if (rootView == null) {
            titleView = null;
        } else {
            titleView = rootView.findViewById(R.id.createActivityTitle);
        }
        Intrinsics.checkNotNullExpressionValue(titleView, "createActivityTitle");
        ((TextView) titleView).addTextChangedListener(new EventNameTextWatcher(viewModel, this));
        rootView = getView();
        View descriptionView;
        if (rootView == null) {
            descriptionView = null;
        } else {
            descriptionView = rootView.findViewById(R.id.createActivityDescription);
        }
        Intrinsics.checkNotNullExpressionValue(descriptionView, "createActivityDescription");
        ((TextView) descriptionView).addTextChangedListener(new EventDescriptionTextWatcher(viewModel, this));
        rootView = getView();
        View webLinkView;
        if (rootView == null) {
            webLinkView = null;
        } else {
            webLinkView = rootView.findViewById(R.id.createActivityWebLink);
        }
        Intrinsics.checkNotNullExpressionValue(webLinkView, "createActivityWebLink");
        ((TextView) webLinkView).addTextChangedListener(new EventLocationTextWatcher(viewModel, this));
        rootView = getView();
        View organiserNameView;
        if (rootView == null) {
            organiserNameView = null;
        } else {
            organiserNameView = rootView.findViewById(R.id.createActivityOrganiserName);
        }
        Intrinsics.checkNotNullExpressionValue(organiserNameView, "createActivityOrganiserName");
        ((TextView) organiserNameView).addTextChangedListener(new EventTagTextWatcher(viewModel, this));
        // The reverse direction: each state stream writes back to its field through its own
        // CreateEventTextSetter, numbered 0 to 3 in the same order as the watchers above.
        observe(viewModel.titleState, new CreateEventTextSetter(0, this));
        observe(viewModel.descriptionState, new CreateEventTextSetter(1, this));
        observe(viewModel.webLinkState, new CreateEventTextSetter(2, this));
        observe(viewModel.organiserNameState, new CreateEventTextSetter(3, this));
        rootView = getView();
        (rootView == null ? null : rootView.findViewById(R.id.createEventLocation))
                .setOnClickListener(new ActivityFilterClickListener(this));
        observe(((CreateEventViewModel) getViewModel()).locationName, new LocationLabelLambda(this));
        rootView = getView();
        (rootView == null ? null : rootView.findViewById(R.id.createEventDate))
                .setOnClickListener(new DateNowClickListener(this));
        observe(((CreateEventViewModel) getViewModel()).formattedDate, new DateTextLambda(this));
        // startDateTime is observed apart from formattedDate, so a handler bound to this fragment
        // receives the raw OffsetDateTime.
        observe(((CreateEventViewModel) getViewModel()).startDateTime, new DateClickBinderLambda(this));
        rootView = getView();
        ((AppCompatTextView) (rootView == null ? null : rootView.findViewById(R.id.createActivityTime)))
                .setOnClickListener(new TimePickerClickListener(this));
        observe(((CreateEventViewModel) getViewModel()).formattedTime, new TimeTextLambda(this));
        // Ordinal 0, the visibility that onViewCreated titles with the private-event strings,
        // hides the public-only fields; ordinal 1 shows them; any other ordinal leaves them as
        // they are.
        int ordinal = getArgs().getEventType().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                rootView = getView();
                if (rootView != null) {
                    publicEventFields = rootView.findViewById(R.id.publicEventFields);
                }
                Intrinsics.checkNotNullExpressionValue(publicEventFields, "publicEventFields");
                ExtensionsKt.show(publicEventFields);
            }
        } else {
            rootView = getView();
            if (rootView != null) {
                publicEventFields = rootView.findViewById(R.id.publicEventFields);
            }
            Intrinsics.checkNotNullExpressionValue(publicEventFields, "publicEventFields");
            ExtensionsKt.hide(publicEventFields);
        }
        // Prefill the form once when an existing event is being edited
        CreateEventViewModel editViewModel = (CreateEventViewModel) getViewModel();
        EditEventUiModel model = getArgs().getEditEventUiModel();
        // Assigning editEventUiModel first marks the prefill as done, so a later bindContent with
        // the same view model skips this block and keeps the user's edits; onReady also reads it
        // to choose between editing and creating.
        if (model != null && editViewModel.editEventUiModel == null) {
            editViewModel.editEventUiModel = model;
            editViewModel.setTitle(model.title);
            editViewModel.setDescription(model.description);
            String organizerName = model.organizerName;
            // Organizer name and web link are optional; a null value leaves the view model's
            // current field untouched.
            if (organizerName != null) {
                editViewModel.setOrganizerName(organizerName);
            }
            String webLink = model.webLink;
            if (webLink != null) {
                editViewModel.setWebLink(webLink);
            }
            OffsetDateTime startTime = model.startTime;
            // The start time, its formatted time and its formatted date are set together, so the
            // date and time rows show the stored start.
            editViewModel.mutableStartDateTime.setValue(startTime);
            editViewModel.mutableFormattedTime.setValue(editViewModel.dateFormatterRepository.formatTime(startTime));
            editViewModel.mutableFormattedDate.setValue(editViewModel.dateFormatterRepository.formatDate(startTime));
            editViewModel.setLocation(new UserLocation(model.locationReadableName, model.location, false, false, 12));
            editViewModel.setUserMedia(model.userMedia);
            // refreshCanSubmit runs last, after every prefilled value has been set.
            editViewModel.refreshFields();
            editViewModel.refreshCanSubmit();
        }
    }

    @Override
    public void onReady() {
        // Submits only when validate() passes. Without an edit model this is a create and a
        // pending photo is required: with none, urlError gets the failed_to_load_image text; with
        // one, the photo is uploaded as an EVENT and EventUploadLambda continues. With an edit
        // model and no new photo, editEvent runs at once with the event's existing media; with a
        // new photo, it is uploaded first and EditEventUploadLambda continues.
        CreateEventViewModel createEventViewModel = (CreateEventViewModel) getViewModel();
        ActivityVisibility eventType = getArgs().getEventType();
        Intrinsics.checkNotNullExpressionValue(eventType, "args.eventType");
        ContentResolver contentResolver = requireContext().getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "requireContext().contentResolver");
        ActivityKind activityKind = ActivityKind.EVENT;
        if (createEventViewModel.validate()) {
            ImageWithMimeType image = createEventViewModel.pendingPhoto;
            EditEventUiModel model = createEventViewModel.editEventUiModel;
            if (model == null) {
                if (image == null) {
                    createEventViewModel.getUrlError().setValue(createEventViewModel.resourceRepository.getString(R.string.failed_to_load_image));
                } else {
                    createEventViewModel.uploadPhotoAndThen(image, activityKind, contentResolver, new EventUploadLambda(createEventViewModel, eventType));
                }
            } else if (image == null) {
                createEventViewModel.editEvent(model, eventType, model.userMedia);
            } else {
                createEventViewModel.uploadPhotoAndThen(image, activityKind, contentResolver, new EditEventUploadLambda(createEventViewModel, model, eventType));
            }
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // After super.onViewCreated, the toolbar gets create or save as its button text and a
        // title chosen by visibility ordinal and edit mode; for example, ordinal 1 with an edit
        // model gives edit_public_event and save.
        CreateEventViewModel createEventViewModel = (CreateEventViewModel) getViewModel();
        ActivityVisibility eventType = getArgs().getEventType();
        Intrinsics.checkNotNullExpressionValue(eventType, "args.eventType");
        EditEventUiModel editEventUiModel = getArgs().getEditEventUiModel();
        String buttonText = editEventUiModel == null ? createEventViewModel.resourceRepository.getString(R.string.create) : createEventViewModel.resourceRepository.getString(R.string.save);
        int ordinal = eventType.ordinal();
        String title = null;
        if (ordinal == 0) {
            title = createEventViewModel.resourceRepository.getString(editEventUiModel == null ? R.string.private_event : R.string.edit_private_event);
        } else if (ordinal == 1) {
            title = createEventViewModel.resourceRepository.getString(editEventUiModel == null ? R.string.public_event : R.string.edit_public_event);
        } else {
            // Visibility ordinals other than 0 and 1 have no title and throw
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        createEventViewModel.toolbarData.setValue(new CreateActivityToolbarData(title, buttonText));
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Injection runs right after super.onCreate, before any view callback, so injected members
        // are ready by onViewCreated.
        getComponent().inject(this);
    }

    @Override
    public CreateActivityViewModel createViewModel() {
        // The view model is requested from the host activity, which must implement
        // ViewModelRegistry or the cast throws ClassCastException.
        return (CreateEventViewModel) ((ViewModelRegistry) requireActivity()).getViewModel(CreateEventViewModel.class, getViewModelFactory());
    }

    public final void showDatePicker(OffsetDateTime date) {
        // A dialog that is still open is dismissed first, so repeated taps do not stack dialogs.
        DatePickerDialog datePickerDialog = this.dateDialog;
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
        DatePickerFactory datePickerFactory = this.dateTimePickerBuilder;
        // An unset dateTimePickerBuilder throws UninitializedPropertyAccessException here, before
        // any dialog is built.
        if (datePickerFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimePickerBuilder");
            throw null;
        }
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        DatePickerDialog dialog = datePickerFactory.createDatePicker(context, false, new DateSetListener());
        this.dateDialog = dialog;
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        Intrinsics.checkNotNullParameter(date, "date");
        // Maps the 1-based month of date to the value passed to updateDate: a March date gives
        // month 2 in the same year, while a January date gives month 12 with the year reduced by
        // one. DateSetListener applies the inverse mapping.
        int yearOffset = date.getMonthValue() == 1 ? -1 : 0;
        int month = date.getMonthValue() == 1 ? 12 : date.getMonthValue() - 1;
        dialog.getDatePicker().updateDate(date.getYear() + yearOffset, month, date.getDayOfMonth());
        dialog.show();
    }

    /**
     * This is the listener which is looking for the date set event.
     */
    private final class DateSetListener extends Lambda implements Function4 {

        DateSetListener() {
            super(4);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            // Receives year, month and day from the picker; the fourth argument is only
            // null-checked.
            int intValue = ((Number) obj).intValue();
            int intValue2 = ((Number) obj2).intValue();
            int intValue3 = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter((OffsetDateTime) obj4, "$noName_3");
            // Inverse of the mapping in showDatePicker: month 12 becomes month 1 of the next year
            // and any other month is incremented, so picker month 2 becomes March of the same
            // year. The year test runs first because both tests read the original month.
            if (intValue2 == 12) {
                intValue++;
            }
            if (intValue2 == 12) {
                intValue2 = 1;
            } else {
                intValue2++;
            }
            CreateEventViewModel createEventViewModel = (CreateEventViewModel) CreateEventFragment.this.getViewModel();
            Timber.d("onDateSet " + intValue + " / " + intValue2 + " / " + intValue3, new Object[0]);
            OffsetDateTime startDateTime = createEventViewModel.mutableStartDateTime.getValue();
            // Without an existing start date nothing changes, but canSubmit is still recomputed
            // below.
            if (startDateTime != null) {
                // Only year, month and day are replaced; hour, minute, second, nanosecond and
                // offset are kept, and both formatted strings are refreshed from the new value.
                OffsetDateTime updatedDateTime = ExtensionsKt.copyDateTime(startDateTime, intValue, intValue2, intValue3, startDateTime.getHour(), startDateTime.getMinute(), startDateTime.getSecond(), startDateTime.getNano(), startDateTime.getOffset());
                createEventViewModel.mutableStartDateTime.setValue(updatedDateTime);
                createEventViewModel.mutableFormattedDate.setValue(createEventViewModel.dateFormatterRepository.formatDate(updatedDateTime));
                createEventViewModel.mutableFormattedTime.setValue(createEventViewModel.dateFormatterRepository.formatTime(updatedDateTime));
            }
            createEventViewModel.canSubmit.setValue(createEventViewModel.isValid());
            return Unit.INSTANCE;
        }
    }
}
