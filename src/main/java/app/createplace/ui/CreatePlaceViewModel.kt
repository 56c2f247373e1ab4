/*
 * Holds the place-specific part of the create/edit activity form on top of
 * CreateActivityViewModel: the chosen category and the facility choices. buildCreatePlaceParams
 * joins the base form fields with these into a CreatePlaceRequest. editPlace sends that request
 * through CreatePlaceUseCase on viewModelScope and reports the outcome through uploadState and
 * analytics. Facility choices live in a list held by FacilityRepository, which
 * updateFacilitySelection rewrites and showFacilities hands to the dialog. validate and isValid
 * add the rule that a category must be chosen.
 */
package app.createplace.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activities.create.CreatePlaceRequest
import app.activities.create.CreatePlaceUseCase
import app.analytics.AnalyticsEvent.EditActivityFailureEvent.INSTANCE as EditActivityFailureEvent
import app.analytics.AnalyticsEvent.EditActivitySuccessEvent.INSTANCE as EditActivitySuccessEvent
import app.createactivity.CreateActivityViewModel
import app.createactivity.CreateActivityErrorModel
import app.createactivity.ErrorSource
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter
import app.createactivity.CreateActivityViewModel.UploadState
import app.extensions.toLocationModel
import app.privafen.model.PlaceCategory
import app.media.interactor.PostImageUseCase
import search.model.FacilityModel
import app.activities.search.FacilityType
import app.errors.FailureMessageMapper
import app.data.ResourceProvider
import app.date.section.DateFormatter
import app.url.validation.UrlNormalizer
import app.ui.base.SingleLiveEvent
import app.media.validation.MediaValidator
import app.media.validation.MediaValidatorConfig
import app.event.dto.Media
import app.createactivity.ActivityTracker as CreateActivityAnalytics
import javax.inject.Inject
import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility
import uk.co.norralio.getoutside.features.createActivity.place.EditPlaceUiModel
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreatePlaceViewModel @Inject constructor(
    private val createPlaceFacilitiesHelper: FacilityRepository,
    val createPlaceUseCase: CreatePlaceUseCase,
    postImageUseCase: PostImageUseCase,
    failureRecognizer: FailureMessageMapper,
    mediaValidator: MediaValidator,
    mediaValidatorConfig: MediaValidatorConfig,
    resourceRepository: ResourceProvider,
    dateFormatterRepository: DateFormatter,
    simpleUrlFormatter: UrlNormalizer,
    createActivityAnalytics: CreateActivityAnalytics
) : CreateActivityViewModel(
    postImageUseCase,
    failureRecognizer,
    mediaValidator,
    mediaValidatorConfig,
    resourceRepository,
    dateFormatterRepository,
    simpleUrlFormatter,
    createActivityAnalytics
) {

    companion object {
        /**
         * Fallback tracked when a request has no visibility, and the visibility every request
         * built here carries.
         */
        val DEFAULT_VISIBILITY = ActivityVisibility.PUBLIC
    }

    private val _facilities = SingleLiveEvent<List<FacilityModel>>()
    val facilities: LiveData<List<FacilityModel>> = _facilities

    private val _facilitiesSummary = MutableLiveData<String>()
    val facilitiesSummary: LiveData<String> = _facilitiesSummary

    private val _category = MutableLiveData<PlaceCategory>()
    val category: LiveData<PlaceCategory> = _category

    /**
     * Exposed as a plain field for Java callers. While it is null, buildCreatePlaceParams returns
     * null and both validate and isValid fail.
     */
    @JvmField var selectedCategory: PlaceCategory? = null

    var editingPlace: EditPlaceUiModel? = null

    fun editPlace(photo: List<Media>, editingPlace: EditPlaceUiModel) {
        val params = buildCreatePlaceParams(photo)
        // With incomplete params nothing happens: no loading state, no request and no error event.
        params?.let { model ->
            uploadState.postValue(UploadState.Loading(resourceRepository.getString(R.string.editing_place)))
            viewModelScope.launch(Dispatchers.Main) {
                // The first branch handles failure and the second success. Each tracks an edit
                // event with the request's visibility, falling back to DEFAULT_VISIBILITY.
                createPlaceUseCase.editPlace(editingPlace.id, model).fold({
                    createActivityAnalytics.track(EditActivityFailureEvent, ActivityKind.PLACE, model.visibility ?: DEFAULT_VISIBILITY)
                    handlePostError(it)
                }, {
                    createActivityAnalytics.track(EditActivitySuccessEvent, ActivityKind.PLACE, model.visibility ?: DEFAULT_VISIBILITY)
                    // The pending photo is cleared only after a successful edit; on failure it is
                    // kept.
                    pendingPhoto = null
                    uploadState.postValue(UploadState.Created(resourceRepository.getString(R.string.place_edited)))
                })
            }
        }
    }

    /**
     * Returns null if the title, location or category is missing. Title and location are checked
     * first, so notes and link are built even when the category then turns out to be null.
     */
    fun buildCreatePlaceParams(photo: List<Media>): CreatePlaceRequest? {
        val title = requireTitle() ?: return null
        val location = requireLocation()
            ?.toLocationModel() ?: return null
        val eventSummary = eventSummary
        val notes = buildNotesPayload()
        val link = buildLinkPayload()
        return selectedCategory?.let { category ->
            val facilities = createPlaceFacilitiesHelper.getFacilities()
                .filter { it.selected }

            val facilitiesTypes = ArrayList<FacilityType>()

            // Each selected facility's index is matched against FacilityType codes, and an index
            // with no match is dropped. For example, selected indices 2 and 99, where only 2 is a
            // code, give one type, sent by its enum name.
            facilities.forEach { facility ->
                FacilityType.values().firstOrNull { it.code == facility.index }?.apply { facilitiesTypes.add(this) }
            }
            // Visibility is always DEFAULT_VISIBILITY here, whatever the form holds.
            CreatePlaceRequest(
                title,
                eventSummary,
                category.getBackendCategoryName(),
                ArrayList(facilitiesTypes.map { it.name }),
                photo,
                location,
                notes,
                link,
                DEFAULT_VISIBILITY
            )
        }
    }

    fun updateFacilitySelection(updatedSelection: List<FacilityModel>) {
        val allFacilities = createPlaceFacilitiesHelper.getFacilities()
        // The repository list is cleared and refilled in place, in the order of
        // getAvailableFacilities. For each available facility the entry with the same index from
        // updatedSelection is used, else the default. Entries of updatedSelection whose index is
        // not available are not kept.
        allFacilities.clear()

        createPlaceFacilitiesHelper.getAvailableFacilities().forEach { default ->
            val current = updatedSelection.firstOrNull { it.index == default.index }

            if (current != null) {
                allFacilities.add(current)
            } else {
                allFacilities.add(default)
            }
        }

        // The count comes from updatedSelection, not the rebuilt list. For example, three selected
        // entries give the n_selected string formatted with 3, and none gives not_selected.
        val cout = updatedSelection.filter { it.selected }.size

        if (cout == 0) {
            _facilitiesSummary.postValue(resourceRepository.getString(R.string.not_selected))
        } else {
            _facilitiesSummary.postValue(resourceRepository.getFormattedString(R.string.n_selected, cout))
        }
    }

    /**
     * Shows the facilities dialog with the current choice.
     */
    fun showFacilities() {
        // setValue must run on the main thread; the observer receives the same list object the
        // repository holds.
        _facilities.value = createPlaceFacilitiesHelper.getFacilities()
    }

    /**
     * Recomputes whether the form can be submitted, e.g. after a category was picked.
     */
    fun refreshFormState() = refreshCanSubmit()

    fun openSearch(activityFilter: ActivityFilter) = openLocationSearch(activityFilter)

    /**
     * The edited place's media with a newly uploaded image added at the end. The list passed in
     * is left unchanged.
     */
    fun appendMedia(media: Media, existing: List<Media>): List<Media> = existing + media

    override fun publishState() {
        super.publishState()

        _category.postValue(selectedCategory)
    }

    /**
     * Besides the common checks, a place needs a category.
     */
    override fun validate(): Boolean {
        // Unlike isValid, a missing category here also sets an error event with its analytics
        // string.
        if (!super.validate()) {
            return false
        }
        if (selectedCategory == null) {
            errorEvents.value = CreateActivityErrorModel(
                resourceRepository.getString(R.string.please_specify_place_category),
                ErrorSource.OTHER,
                R.string.no_place_category_provided_analytics
            )
            return false
        }
        return true
    }

    override fun isValid(): Boolean {
        if (!super.isValid()) {
            return false
        }

        val category = selectedCategory

        return category != null
    }
}
