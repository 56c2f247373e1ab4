/*
 * Builds the model for an event's detail screen from one event record. `run` fetches the event,
 * then derives visibility, location, facilities, the main and other date sections, nearby
 * activities, ownership, action buttons, photos with likes and provider metadata, and packs them
 * into an `EventMetadataResponse`. A `Left` from the event fetch or from the likes fetch ends the
 * chain through `flatMapRight`, but a failed nearby fetch only leaves that field null. The private
 * top-level functions at the end turn the named-argument calls used above into positional
 * constructor calls. The companion exposes the likes fetch in continuation-passing form.
 */
package app.event.metadata

import app.activitydetail.ActionButtonModel
import app.activitydetail.OrganizerInfo
import app.activitydetail.PhotoWithLikes
import app.activitydetail.PhotosWithPlaceholder
import app.activitydetail.ProviderMetadata
import app.activitydetail.TitleWithCategory
import search.model.FacilityModel
import app.data.ResourceProvider
import app.data.UseCase
import app.date.section.DateSectionModel
import app.date.section.DateSectionUseCase
import app.di.resource.OwnershipChecker
import app.event.dto.MediaReadModel
import app.extensions.flatMapRight
import app.extensions.getRightOrNull
import app.home.mapper.ActivityMapper
import app.media.like.GetLikesSummaryUseCase
import app.util.either.Either
import activities.nearby.GetActivitiesNearbyUseCase
import javax.inject.Inject
import javax.inject.Singleton
import app.util.KotlinHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R

/**
 * Singleton use case whose parameter pair (an `ActivityKind` and an id string) is handed to the
 * event detail use case unchanged.
 */
@Singleton
class ProvideEventMetadataUseCase @Inject constructor(
    private val getEventDetailUseCase: EventDetailUseCase,
    private val getLikesSummaryUseCase: GetLikesSummaryUseCase,
    private val getActivitiesNearbyUseCase: GetActivitiesNearbyUseCase,
    private val resourceRepository: ResourceProvider,
    private val activitiesMapper: ActivityMapper,
    private val getDateSectionUseCase: DateSectionUseCase,
    private val eventScheduleParser: DateSectionUseCaseHolder,
    private val ownershipChecker: OwnershipChecker
) : UseCase<EventMetadataResponse, Pair<ActivityKind, String>>() {

    /**
     * A `Left` from `getEventDetailUseCase` is returned as is, and none of the later calls run;
     * the bare names below (`startTime`, `name`, `media`, `address`) are read from the event
     * because of the `event.run` scope.
     */
    override suspend fun run(params: Pair<ActivityKind, String>): Either<Failure, EventMetadataResponse> {
        return getEventDetailUseCase.run(params).flatMapRight { event ->
            event.run {
                Timber.d(event.toString())
                // The visibility text must equal an `ActivityVisibility` constant name exactly,
                // case included; null or any unmatched text falls back to `PUBLIC`.
                val activityVisibility =
                    ActivityVisibility.values().firstOrNull { it.name == event.visibility } ?: ActivityVisibility.PUBLIC
                // Coordinates are used only when there are exactly two, read as latitude then
                // longitude; null, one or three values give a null location, which also skips the
                // nearby fetch.
                val location: LocationResponse? = event.location.coordinates?.takeIf {
                    it.size == 2
                }?.let {
                    LocationResponse(lat = it[0], lon = it[1])
                }
                // Null entries from `getCategories` are dropped, and each remaining entry gets its
                // localized label, its code as the tag, and is always marked available.
                val facilities: List<FacilityModel> =
                    activitiesMapper.getCategories(event.facilities).filterNotNull().map {
                        FacilityModel(
                            name = resourceRepository.getString(it.labelRes),
                            tag = it.code,
                            isAvailable = true
                        )
                    }
                // The main date section comes from the event's own start time and duration, and it
                // never gets an end time.
                val dateSection = getDateSectionUseCase.buildDateSection(
                    startTime = startTime,
                    duration = durationMinutes,
                    endTime = null
                )
                // Instances are added first and recurrence rules after them, both in source order;
                // `upcomingDates` keeps this order.
                val otherDateSections = mutableListOf<DateSectionModel>().apply {
                    event.schedule.instances.forEach {
                        // Each instance passes its own end time when it has one, otherwise null.
                        add(eventScheduleParser.getDateSectionUseCase.buildDateSection(
                            startTime = it.startDateTime.dateTime,
                            duration = it.durationMinutes,
                            endTime = it.endDateTime?.dateTime
                        ))
                    }
                    event.schedule.recurrenceRules.forEach {
                        val startDate = it.startDate
                        val startTime = it.startTime
                        val endDate = it.endDate
                        val endTime = it.endTime
                        val recurrenceRule = it.recurrenceRule
                        // "From <start> until <end>" on the first line, then the time range
                        val dates = buildString {
                            // The date line appears only when a start date exists; an end date
                            // without a start date is not shown at all.
                            if (startDate != null) {
                                append(
                                    eventScheduleParser.getDateSectionUseCase.resourceRepository
                                        .getString(R.string.from).capitalize()
                                )
                                append(' ')
                                append(startDate)
                                if (endDate != null) {
                                    append(' ')
                                    append(
                                        eventScheduleParser.getDateSectionUseCase.resourceRepository
                                            .getString(R.string.until)
                                    )
                                    append(' ')
                                    append(endDate)
                                }
                                // The line break is added only after a date line, so a rule
                                // without a start date yields just the time range. For example,
                                // start date S, end date E, start 09:00 and end 17:00 give "From S
                                // until E", then a new line, then the two formatted times joined
                                // by " - ".
                                appendln()
                            }
                            // The time range needs a start time that formats; an end time alone is
                            // never shown, and an unformattable end leaves only the start time.
                            val startTime12H = eventScheduleParser.getDateSectionUseCase.formatTime12h(startTime)
                            if (startTime12H != null) {
                                append(startTime12H)
                                val endTime12H = eventScheduleParser.getDateSectionUseCase.formatTime12h(endTime)
                                if (endTime12H != null) {
                                    append(" - ")
                                    append(endTime12H)
                                }
                            }
                        }
                        // The rule text goes into the `startDate` slot and the built text into
                        // `hours`.
                        add(
                            DateSectionModel(
                                isRecurring = true,
                                isOtherDateInfo = true,
                                startDate = recurrenceRule,
                                hours = dates
                            )
                        )
                    }
                }
                val organizerInfo = OrganizerInfo(organizer, contactInformation)
                // Nearby activities are fetched only when a location exists, and the filter drops
                // items matching this event.
                val activitiesNearby = location?.let {
                    getActivitiesNearbyUseCase.fetchNearbyActivities(
                        forLocation = location,
                        filter = NotSameActivityFilter(sample = event)
                    )
                }
                // A `Left` from the nearby fetch becomes null here, so that failure does not fail
                // the whole result.
                val nearbyActivities = activitiesNearby?.getRightOrNull()

                // Without an organizer or an organizer user id, the viewer is treated as not the
                // owner.
                val isOwner = event.organizer?.userId?.let { userId ->
                    ownershipChecker.checkIfItemIsMine(userId)
                } ?: false

                // For `PUBLIC`, join is shown only to the owner; for every other visibility, join
                // is always shown. In both cases, share is shown only to non-owners.
                val actionButtonModel = when (activityVisibility) {
                    ActivityVisibility.PUBLIC -> ActionButtonModel(
                        showJoin = isOwner,
                        name = name,
                        showShare = !isOwner
                    )
                    else -> ActionButtonModel(
                        showJoin = true,
                        name = name,
                        showShare = !isOwner
                    )
                }

                val startDateTime = activitiesMapper.parseDateTime(startTime)

                // Null media becomes an empty list, which skips the likes request; a `Left` from
                // the likes fetch becomes the result of `run`.
                fetchLikesSummary(media?.let { it.toList() } ?: emptyList())
                    .flatMapRight { data ->
                        val photos =
                            PhotosWithPlaceholder(
                                data,
                                R.drawable.photo_placeholder
                            )
                        val categoryWithTitle: TitleWithCategory
                        val provider: ProviderMetadata?

                        if (activityVisibility != ActivityVisibility.PUBLIC) {
                            categoryWithTitle = TitleWithCategory(
                                name,
                                isCancelled = false
                            )
                            // With no origin information, the provider stays null in this branch.
                            provider = originInformation?.let {
                                ProviderMetadata(
                                    label = resourceRepository.getString(R.string.provided_by),
                                    name = it.providerDisplayName,
                                    icon = it.logoImagePath.let { path ->
                                        path?.let {
                                            Either.Left(path)
                                        } ?: Either.Right(R.drawable.ic_organizer_placeholder)
                                    },
                                    link = it.website
                                )
                            }
                        } else {
                            categoryWithTitle = TitleWithCategory(
                                name,
                                categoryName = "",
                                isCourse = false,
                                isCancelled = false
                            )
                            // In the public branch, provider is never null. A display name gives a
                            // "created by" entry with the account icon; otherwise the entry names
                            // the app, with the launcher icon. Neither entry carries a link.
                            provider =
                                originInformation?.providerDisplayName?.let { displayName ->
                                    ProviderMetadata(
                                        label = resourceRepository.getString(R.string.created_by),
                                        name = displayName,
                                        icon = Either.Right(R.drawable.ic_account)
                                    )
                                } ?: ProviderMetadata(
                                    label = resourceRepository.getString(R.string.provided_by),
                                    name = resourceRepository.getString(R.string.app_name),
                                    icon = Either.Right(R.mipmap.ic_launcher)
                                )
                        }

                        // The action button model is passed in the `category` slot, and null media
                        // is stored as an empty list.
                        Either.Right(
                            EventMetadataResponse(
                                id = id,
                                category = actionButtonModel,
                                titleWithCategory = categoryWithTitle,
                                description = description,
                                photos = photos,
                                location = location,
                                facilities = facilities,
                                dateTimeSection = dateSection,
                                upcomingDates = otherDateSections,
                                providerMetadata = provider,
                                nearbyActivities = nearbyActivities,
                                organizer = organizerInfo,
                                visibility = activityVisibility,
                                locationName = address,
                                isOwner = isOwner,
                                media = media ?: emptyList(),
                                startTime = startDateTime
                            )
                        )
                    }
            }
        }
    }

    // Without media there is nothing to ask likes for, so no request is made
    private suspend fun fetchLikesSummary(
        media: List<MediaReadModel>
    ): Either<Failure, List<PhotoWithLikes>> {
        if (media.isEmpty()) {
            return Either.Right(emptyList())
        }
        // All media ids go in one request, and every `PhotoWithLikes` receives the same whole
        // summary together with its own media item.
        return getLikesSummaryUseCase.run(media.map { it.id })
            .flatMapRight { likesSummary ->
                Either.Right(media.map { PhotoWithLikes(it, likesSummary) })
            }
    }

    companion object {
        /**
         * The continuation-passing form of [fetchLikesSummary], as Java coroutine code calls it;
         * a resuming call (ProvideActivityPhotosContinuation with the top bit of its label set)
         * returns the photos it was resumed with.
         */
        @JvmStatic
        fun fetchLikesSummary(
            useCase: ProvideEventMetadataUseCase,
            media: List<MediaReadModel>?,
            continuation: Continuation<Any?>
        ): Any? {
            // A set top bit marks a resumed call. Masking with `Int.MAX_VALUE` clears only that
            // bit and keeps the rest of the label, before the stored result is returned.
            if (continuation is ProvideActivityPhotosContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label = continuation.label and Int.MAX_VALUE
                return KotlinHelpers.resumedValue(continuation.result)
            }
            // On a first call, null media becomes an empty list, and the fetch starts on the
            // caller's continuation. The return value is either the result itself or the
            // suspension marker, when the fetch suspends.
            val fetch: suspend () -> Any? = { useCase.fetchLikesSummary(media.orEmpty()) }
            return fetch.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}

// The Java models' constructors and calls under the names used above.

private typealias NotSameActivityFilterClass = NotSameActivityFilter
/**
 * These aliases give the classes names apart from the same-named factory functions below, so calls
 * inside those functions reach the constructors instead of the functions themselves.
 */
private typealias EventMetadataResponseClass = EventMetadataResponse

/**
 * The fully qualified name reaches the model's constructor rather than this function.
 */
private fun LocationResponse(lat: Double, lon: Double): LocationResponse =
    uk.co.norralio.getoutside.core.interactor.location.LocationResponse(lat, lon)

/**
 * This forwards to the constructor by its qualified name, so the call does not resolve back to
 * this function.
 */
private fun FacilityModel(name: String, tag: Int, isAvailable: Boolean): FacilityModel =
    search.model.FacilityModel(name, tag, isAvailable)

/**
 * Kotlin prefers a member over an extension, so the positional call inside reaches the use case's
 * own method; this extension only lets callers above use named arguments.
 */
private fun DateSectionUseCase.buildDateSection(startTime: String, duration: Int?, endTime: String?): DateSectionModel =
    buildDateSection(startTime, duration, endTime)

/**
 * A recurring schedule line: the rule text is the title and the date and time text the subtitle,
 * both shown, with the other fields at their defaults.
 */
private fun DateSectionModel(isRecurring: Boolean, isOtherDateInfo: Boolean, startDate: String?, hours: String?): DateSectionModel =
    app.date.section.DateSectionModel(isRecurring, isOtherDateInfo, startDate, hours, 0, null, null, 0x10 or 0x20 or 0x40)

/**
 * This shim lets the call above name its arguments; the positional call inside goes to the member
 * method.
 */
private suspend fun GetActivitiesNearbyUseCase.fetchNearbyActivities(
    forLocation: LocationResponse,
    filter: (app.home.model.DetailedItem) -> Boolean
) = fetchNearbyActivities(forLocation, filter)

/** Keeps the nearby items that are not the event itself. */
private fun NotSameActivityFilter(sample: app.event.dto.EventDetail): (app.home.model.DetailedItem) -> Boolean {
    // The filter's result is cast to `Boolean`, so any other result type throws
    // `ClassCastException` when an item is tested.
    val filter = NotSameActivityFilterClass(sample)
    return { item -> filter.invoke(item) as Boolean }
}

/**
 * This gives the action button model's constructor named arguments.
 */
private fun ActionButtonModel(showJoin: Boolean, name: String, showShare: Boolean): ActionButtonModel =
    app.activitydetail.ActionButtonModel(showJoin, name, showShare)

/**
 * The `false` flag and the trailing constant are fixed for every photo set built here.
 */
private fun PhotosWithPlaceholder(photos: List<PhotoWithLikes>, placeholder: Int): PhotosWithPlaceholder =
    app.activitydetail.PhotosWithPlaceholder(photos, placeholder, false, 0b100)

/**
 * `isCancelled` defaults to true, but both calls above pass false explicitly.
 */
private fun TitleWithCategory(
    title: String,
    categoryName: String = "",
    isCourse: Boolean = false,
    isCancelled: Boolean = true
): TitleWithCategory = app.activitydetail.TitleWithCategory(title, categoryName, isCourse, isCancelled)

/**
 * `link` defaults to null, so only providers built from origin information carry a website.
 */
private fun ProviderMetadata(label: String, name: String, icon: Either<String, Int>, link: String? = null): ProviderMetadata =
    app.activitydetail.ProviderMetadata(label, name, icon, link)

/**
 * The event id arrives as an `Int` and is widened to `Long` for the response.
 */
private fun EventMetadataResponse(
    id: Int,
    category: ActionButtonModel,
    titleWithCategory: TitleWithCategory,
    description: String?,
    photos: PhotosWithPlaceholder,
    location: LocationResponse?,
    facilities: List<FacilityModel>,
    dateTimeSection: DateSectionModel,
    upcomingDates: List<DateSectionModel>,
    providerMetadata: ProviderMetadata?,
    nearbyActivities: List<app.home.model.DetailedItem>?,
    organizer: OrganizerInfo,
    visibility: ActivityVisibility,
    locationName: String?,
    isOwner: Boolean,
    media: List<MediaReadModel>,
    startTime: org.threeten.bp.OffsetDateTime?
): EventMetadataResponse = EventMetadataResponseClass(
    id.toLong(), category, titleWithCategory, description, photos, location, facilities,
    dateTimeSection, upcomingDates, providerMetadata, nearbyActivities, organizer, visibility,
    locationName, isOwner, media, startTime
)
