/*
 * Builds the ordered list of home screen sections from a nearby activities response, the user's
 * location, the user's own items and inspired items. toHomeItems maps the response three ways into
 * events, places and routes. It also loads see-more and things-to-do items, and returns Left with
 * EmptyActivitiesResultsException when all three mapped lists are empty. Otherwise it appends
 * sections in a fixed order and skips empty ones, ending with the owned-activities entry, an
 * optional analytics prompt and a footer. RefreshMyActivitiesUseCase reuses createOwnedItem to
 * rebuild just the owned entry later.
 */
package app.home

import app.activities.home.NearbyActivitiesMapper
import app.activities.home.ProvideThingsToDoUseCase
import app.analytics.consent.AnalyticsConsent
import app.data.ResourceProvider
import app.event.dto.NearbyActivitiesResponse
import app.extensions.getRightOrNull
import app.home.mapper.ActivityMapper
import app.home.model.DetailedItem
import app.home.model2.HomeItem2
import app.home.model2.SeeMoreItemUiModel
import app.ui.base.UiState
import app.util.either.Either
import activity.ordering.SeeMoreItemsProvider
import javax.inject.Inject
import javax.inject.Singleton
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.activities.EmptyActivitiesResultsException
import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection
import uk.os.getoutside.R

@Singleton
class HomeItemsProvider @Inject constructor(
    private val activitiesMapper: ActivityMapper,
    private val resourceRepository: ResourceProvider,
    private val activityDetailedItemsCreator: NearbyActivitiesMapper,
    private val provideThingsToDoForHomeUseCase: ProvideThingsToDoUseCase,
    private val analyticsPreferencesRepository: AnalyticsConsent,
    private val homeRemoteDataProvider: ExploreBannerLoader,
    private val seeMoreItemsProvider: SeeMoreItemsProvider
) {
    suspend fun toHomeItems(
        locationResponse: LocationResponse,
        response: NearbyActivitiesResponse,
        owned: ArrayList<DetailedItem>,
        inspiredItems: List<HomeItem2>
    ): Either<Failure, ArrayList<HomeItem>> {
        val events: List<DetailedItem> =
            activityDetailedItemsCreator.mapActivities(response)

        val places: List<DetailedItem> =
            activityDetailedItemsCreator.mapGroupedActivities(response)

        val routes: List<DetailedItem> =
            activityDetailedItemsCreator.mapActivitiesWithLocation(locationResponse, response)

        val seeMore =
            getSeeMoreItems()

        // This list is only checked for emptiness, and sorting or taking ten cannot make a
        // non-empty list empty, so Left is returned exactly when events, places and routes are all
        // empty.
        val topActivities = (events + places + routes)
            .sortedWith(activitiesMapper.activityComparator)
            .take(10)

        if (topActivities.isNullOrEmpty()) {
            return Either.Left(EmptyActivitiesResultsException.INSTANCE)
        }

        // A null page becomes an empty input list, and getRightOrNull().orEmpty() turns a missing
        // right value into an empty list, so things-to-do is simply left out rather than failing
        // the whole result.
        val thingsToDoItems = provideThingsToDoForHomeUseCase
            .run(response.placeBasicReadModelPage?.content.orEmpty()).getRightOrNull().orEmpty()

        return Either.Right(
            arrayListOf<HomeItem>().apply {
                // The banner config is loaded on each call, and the banner is placed first only
                // when shouldShowBanner is true.
                homeRemoteDataProvider.loadBannerConfig()
                    .takeIf { it.shouldShowBanner() }
                    ?.let { banner -> add(HomeItem.Banner(UiState.Content(listOf(banner)))) }

                // See-more follows the banner, only when the provider returned at least one item.
                if (seeMore.items.isNotEmpty()) {
                    add(HomeItem.SeeMore(seeMore))
                }
                if (places.isNotEmpty()) add(
                    HomeItem.Activities(
                        HomeSection.PLACES,
                        resourceRepository.getString(R.string.places),
                        UiState.Content(places),
                        HomeItem.Activities.BottomSection(
                            R.string.add_new_place,
                            R.string.found_a_missing_place_question,
                            ActivityVisibility.PUBLIC,
                            ActivityKind.PLACE
                        )
                    )
                )
                if (events.isNotEmpty()) add(
                    HomeItem.Activities(
                        HomeSection.EVENTS,
                        resourceRepository.getString(R.string.events),
                        UiState.Content(events),
                        HomeItem.Activities.BottomSection(
                            R.string.add_new_event,
                            R.string.found_a_missing_event_question,
                            ActivityVisibility.PUBLIC,
                            ActivityKind.EVENT
                        )
                    )
                )
                // Routes are sorted again with the same comparator into a new ArrayList, and
                // unlike places and events they get no bottom section.
                if (routes.isNotEmpty()) add(
                    HomeItem.Activities(
                        HomeSection.ROUTES,
                        resourceRepository.getString(R.string.routes),
                        UiState.Content(ArrayList(routes.sortedWith(activitiesMapper.activityComparator))),
                        null
                    )
                )
                if (thingsToDoItems.isNotEmpty()) add(
                    HomeItem.ThingsToDo(
                        resourceRepository.getString(R.string.things_to_do_name),
                        thingsToDoItems
                    )
                )
                // Added when at least one inspired item is an Article, and it receives the whole
                // inspired list, including non-article items.
                if (inspiredItems.any { it is HomeItem2.Article }) {
                    add(HomeItem.PrivaFen(inspiredItems))
                }

                // Always added, as either the owned list or the header placeholder, so
                // RefreshMyActivitiesUseCase can later find and replace this entry.
                add(createOwnedItem(owned))

                // The preferences prompt appears only while analytics is disabled.
                if (!analyticsPreferencesRepository.isAnalyticsEnabled()) {
                    add(HomeItem.AnalyticsPreferences.INSTANCE)
                }

                add(HomeItem.EmptyFooter.INSTANCE)
            }
        )
    }

    /**
     * Wraps whatever the provider returns in Content; an empty result still produces a Content,
     * which toHomeItems then skips.
     */
    suspend fun getSeeMoreItems(): UiState.Content<SeeMoreItemUiModel> {
        return UiState.Content(seeMoreItemsProvider.provideItems())
    }

    /**
     * An empty owned list yields the header singleton instead of a titled list.
     */
    fun createOwnedItem(owned: ArrayList<DetailedItem>): HomeItem {
        return if (owned.isNotEmpty()) HomeItem.MyActivities(
            resourceRepository.getString(R.string.added_by_you),
            owned
        ) else HomeItem.MyActivitiesHeader.INSTANCE
    }
}
