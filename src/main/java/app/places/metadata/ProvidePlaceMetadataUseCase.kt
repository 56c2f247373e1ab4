/*
 * Builds the full detail model of one place from its id: it fetches the place, then derives its
 * category, location, ownership and tag ids, and fetches the likes of its media, up to twenty of
 * its things to do and, when a location is known, the activities nearby. The steps are chained
 * through flatMapRight on Either, so the first Left from the place, likes, things-to-do or nearby
 * step becomes the result. createMetadata then folds the place and these results into a
 * PlaceMetadataResponse, using resource strings and mapper drawables. The companion's static
 * functions expose the two loaders in continuation-passing form, and the helpers at the end build
 * the mapping lambdas and fixed-argument models used above.
 */
package app.places.metadata

import app.activities.home.GetPlaceDetailRequest
import uk.co.norralio.getoutside.core.interactor.activities.GetPlaceDetailUseCase as PlaceDetailUseCase
import activities.nearby.GetActivitiesNearbyUseCase
import app.activitydetail.ActionButtonModel
import app.activitydetail.ActivityPhoto
import app.activitydetail.OrganizerInfo
import app.activitydetail.PhotosWithPlaceholder
import app.activitydetail.ProviderMetadata
import app.activitydetail.TitleWithCategory
import app.data.ResourceProvider
import app.data.UseCase
import app.di.resource.OwnershipChecker
import app.event.dto.MediaReadModel
import app.event.dto.Place
import app.extensions.flatMapRight
import app.extensions.toMediaItems
import app.privafen.model.PlaceCategory
import app.home.mapper.ActivityMapper
import app.home.model.DetailedItem
import app.home.model.MiraTroDetail
import app.media.like.GetLikesSummaryUseCase
import app.thingstodo.api.GetThingsToDoUseCase
import app.thingstodo.api.ThingsToDoMapper
import app.util.either.Either
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.util.KotlinHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import search.model.FacilityModel
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R

/**
 * Kept as a single shared instance by the injector; its type parameters make the input the place
 * id string and the output a PlaceMetadataResponse.
 */
@Singleton
class ProvidePlaceMetadataUseCase @Inject constructor(private val placeDetailUseCase: PlaceDetailUseCase,
                                  private val thingsToDoUseCase: GetThingsToDoUseCase,
                                  private val getLikesSummaryUseCase: GetLikesSummaryUseCase,
                                  internal val getActivitiesNearbyUseCase: GetActivitiesNearbyUseCase,
                                  private val resourceRepository: ResourceProvider,
                                  private val mapper: ActivityMapper,
                                  @JvmField
                                  internal val thingsToDoMapper: ThingsToDoMapper,
                                  private val ownershipChecker: OwnershipChecker) : UseCase<PlaceMetadataResponse, String>() {

    /**
     * Order matters here. The place must succeed before anything is read from it. The nearby
     * lookup is started before the likes and things to do are loaded, and its result is awaited
     * only at the end. With no usable location the response carries null activities; with one, a
     * failed nearby lookup fails the whole result.
     */
    override suspend fun run(placeId: String): Either<Failure, PlaceMetadataResponse> =
            placeDetailUseCase.run(GetPlaceDetailRequest(ActivityKind.PLACE, placeId))
                    .flatMapRight { place ->

                        val placeCategory = PlaceCategory.fromBackendCategoryName(place.category)

                        // A place without tags gives no ids, so loadThingsToDo returns an empty
                        // list without a fetch.
                        val thingsToDoIds =
                                place.tags?.map {
                                    it.id
                                } ?: emptyList()
                        val placeLocationCoords = place.location.coordinates

                        // Coordinates are read as [0] then [1] into LocationResponse. Fewer than
                        // two values, or none, leave the location null, which skips the nearby
                        // lookup and is passed on as null.
                        val placeLocation = if (placeLocationCoords != null && placeLocationCoords.size >= 2) {
                            LocationResponse(placeLocationCoords[0], placeLocationCoords[1])
                        } else {
                            null
                        }

                        val organizerUserId = place.organizer?.userId
                        // A place with no organizer id is never counted as the user's own.
                        val placeIsMine = if (organizerUserId != null) {
                            ownershipChecker.checkIfItemIsMine(organizerUserId)
                        } else {
                            false
                        }
                        val activitiesNearby =
                                if (placeLocation != null) {
                                    withContext(Dispatchers.Default) {
                                        async {
                                            // Runs the nearby lookup for this place's location;
                                            // the Deferred it yields is awaited only inside the
                                            // things-to-do step.
                                            ProvideActivitiesNearbyCoroutine(this@ProvidePlaceMetadataUseCase, placeLocation, place).invoke(this).await()
                                        }
                                    }
                                } else {
                                    null
                                }
                        val media = place.media?.toList() ?: emptyList()
                        // Likes come first, then things to do, then the nearby result. A Left from
                        // the likes step stops the chain before things to do are fetched, and `it`
                        // below is the photo list made from the likes.
                        loadLikesSummary(media)
                                .flatMapRight {
                                    loadThingsToDo(thingsToDoIds)
                                            .flatMapRight { thingsToDo ->
                                                val getActivitiesNearbyResult = activitiesNearby?.await()
                                                // Null here means there was no location, not a
                                                // failure, so metadata is still built with null
                                                // activities.
                                                if (getActivitiesNearbyResult == null)
                                                    createMetadata(place, placeLocation, placeCategory, thingsToDo, it, null, placeIsMine, media)
                                                else getActivitiesNearbyResult.flatMapRight { activities ->
                                                    createMetadata(place, placeLocation, placeCategory, thingsToDo, it, activities, placeIsMine, media)
                                                }
                                            }
                                }
                    }

    /**
     * Empty media gives an empty photo list with no call to the likes use case. Otherwise the
     * likes of all media ids are fetched in one call and turned into photos together with the
     * media list.
     */
    private suspend fun loadLikesSummary(media: List<MediaReadModel>): Either<Failure, List<ActivityPhoto>> =
            if (media.isEmpty()) {
                Either.Right(emptyList())
            } else {
                val mediaIds = media.map { it.id }
                getLikesSummaryUseCase.run(mediaIds)
                        .flatMapRight(ProvideActivityPhotosLambda(media))
            }

    private suspend fun loadThingsToDo(list: List<String>) : Either<Failure, List<MiraTroDetail>> =
            if (list.isEmpty()) {
                Either.Right(arrayListOf())
            } else {
                // pick 20 things to do at random
                val shuffledIds = list.toMutableList()
                // Shuffling a copy leaves the tag id list untouched. For example, 35 ids give 20
                // random ones, while 5 give all 5 in random order, since take(20) stops at the
                // list's end.
                shuffledIds.shuffle()
                val filteredIds = shuffledIds.take(20)
                thingsToDoUseCase.fetchThingsToDo(filteredIds)
                        .flatMapRight(ProvideThingsToDoLambda(thingsToDoMapper))
            }

    /**
     * Never fails itself; the Either return only lets it be the last step of the flatMapRight
     * chain. placeMedia is the photo list from the likes, while media is the raw media, passed
     * through unchanged.
     */
    private fun createMetadata(
            place: Place,
            placeLocation: LocationResponse?,
            placeCategory : PlaceCategory?,
            thingsToDo: List<MiraTroDetail>,
            placeMedia: List<ActivityPhoto>,
            activitiesNearby: List<DetailedItem>?,
            placeIsMine: Boolean,
            media: List<MediaReadModel>): Either<Failure, PlaceMetadataResponse> {

        // The third argument is false when the place is the user's own and true otherwise,
        // including when the place has no organizer.
        val actionButton = ActionButtonModel(true, place.name, !placeIsMine)
        // Without a category, the generic place string is used as the category label.
        val titleWithCategory = TitleWithCategory(
                place.name,
                resourceRepository.getString(placeCategory?.titleRes ?: R.string.place)
        )
        val description = place.description
        // The placeholder drawable is chosen by the mapper from the place id and the category,
        // which may be null.
        val photos = PhotosWithPlaceholder(placeMedia, mapper.getPlaceDrawable(place.id, placeCategory))

        val categories = mapper.getCategories(place.facilities)

        // Null categories from the mapper are dropped, so facilities it can't map don't appear.
        // Each remaining one becomes a label string and icon, with its last flag set to true.
        val facilities = categories.filterNotNull()
          .map {
              FacilityModel(
                      resourceRepository.getString(it.labelRes),
                      it.iconRes,
                      true
              )
          }
        
        val originInformation = place.originInformation
        // No origin information means no provider metadata. When it is present, a logo path gives
        // Left(path) and a missing path gives Right of the placeholder drawable.
        val providerMetadata =
                if (originInformation == null) {
                    null
                } else {
                    ProviderMetadata(
                            resourceRepository.getString(R.string.provided_by),
                            originInformation.providerDisplayName,
                            if (originInformation.logoImagePath != null) Either.Left(originInformation.logoImagePath)
                            else Either.Right(R.drawable.ic_organizer_placeholder),
                            originInformation.website
                    )
                }
        val organizerInfo = OrganizerInfo(place.organizer, place.contactInformation)
        // place.id must be a decimal number within Long range; otherwise toLong throws
        // NumberFormatException instead of yielding a Left.
        return Either.Right(
                PlaceMetadataResponse(
                    place.id.toLong(),
                    actionButton,
                    titleWithCategory,
                    description,
                    placeLocation,
                    photos,
                    facilities,
                    providerMetadata,
                    thingsToDo,
                    activitiesNearby,
                    organizerInfo,
                    placeIsMine,
                    media,
                    placeCategory,
                    place.formattedAddress
                )
        )
    }

    /**
     * Both functions follow one pattern. A continuation of their own type with the sign bit of its
     * label set marks a resumed call; any other call starts the loader on the caller's thread.
     */
    companion object {
        /**
         * The continuation-passing form of loading the likes of the place's [media] into photos,
         * as Java coroutine code calls it; a resuming call (ProvideActivityPhotosContinuation with
         * the top bit of its label set) returns the photos it was resumed with.
         */
        @JvmStatic
        fun provideActivityPhotos(
            useCase: ProvidePlaceMetadataUseCase,
            media: List<MediaReadModel>?,
            continuation: Continuation<Any?>
        ): Any? {
            // Int.MIN_VALUE masks only the sign bit, and infix and binds tighter than !=, so this
            // tests (label and MIN_VALUE) != 0.
            if (continuation is ProvideActivityPhotosContinuation && continuation.label and Int.MIN_VALUE != 0) {
                // Clearing the bit, so that label 0x80000001 becomes 1, makes the next call with
                // this continuation start the loader again rather than resume.
                continuation.label = continuation.label and Int.MAX_VALUE
                return KotlinHelpers.resumedValue(continuation.result)
            }
            // A null media list is treated as empty, so loadLikesSummary returns an empty photo
            // list.
            val load: suspend () -> Any? = { useCase.loadLikesSummary(media.orEmpty()) }
            // Returns the Either at once if the loader finishes without suspending, or
            // COROUTINE_SUSPENDED, in which case the result is later delivered to the
            // continuation.
            return load.startCoroutineUninterceptedOrReturn(continuation)
        }

        /**
         * The continuation-passing form of loading the things to do of the place's tag [ids], as
         * Java coroutine code calls it; a resuming call (ProvideThingsToDoContinuation with the
         * top bit of its label set) returns the things to do it was resumed with.
         */
        @JvmStatic
        fun provideThingsToDo(
            useCase: ProvidePlaceMetadataUseCase,
            ids: List<String>?,
            continuation: Continuation<Any?>
        ): Any? {
            // The same resume check as in provideActivityPhotos, applied to its own continuation
            // type.
            if (continuation is ProvideThingsToDoContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label = continuation.label and Int.MAX_VALUE
                return KotlinHelpers.resumedValue(continuation.result)
            }
            // A null id list becomes empty, so no things to do are fetched.
            val load: suspend () -> Any? = { useCase.loadThingsToDo(ids.orEmpty()) }
            return load.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}

// The lambdas and Java models' constructors under the names used above.

/** Turns the likes summary into one photo per like of the place's media. */
private fun ProvideActivityPhotosLambda(
    media: List<MediaReadModel>
): suspend (m.a.a.a.c.j.s.model.LikeList) -> Either<Failure, List<ActivityPhoto>> =
    { likes -> Either.Right(likes.toMediaItems(media)) }

/** Maps the fetched things to do to the models the detail page shows. */
private fun ProvideThingsToDoLambda(
    thingsToDoMapper: ThingsToDoMapper
): suspend (app.thingstodo.model.MiraTroList) -> Either<Failure, List<MiraTroDetail>> =
    { thingsToDo -> Either.Right(thingsToDoMapper.toDomainModels(thingsToDo)) }

/** The title row of a place: its name and category, not selected, with the rating summary. */
private fun TitleWithCategory(title: String, category: String): TitleWithCategory =
    app.activitydetail.TitleWithCategory(title, category, false, true)

/**
 * Passes false and 0b100 as the last two arguments, so every photo block built through this helper
 * gets those same settings.
 */
private fun PhotosWithPlaceholder(photos: List<ActivityPhoto>, placeholder: Int): PhotosWithPlaceholder =
    app.activitydetail.PhotosWithPlaceholder(photos, placeholder, false, 0b100)

