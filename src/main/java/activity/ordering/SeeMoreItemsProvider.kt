/*
 * Builds the "see more" shortcut tiles from the SHORTCUTS static media. If the media call fails or
 * returns nothing, six fixed tiles without images are returned and sorted with
 * ItemComparatorPrimary. Otherwise, each media item whose shortcut type has a known name string
 * becomes a tile carrying that media, and the tiles are sorted with ItemComparatorSecondary. In
 * both paths the tile order value comes from getIconIndex, the placeholder comes from
 * getPlaceholderDrawable, and only the all-nearby tile has its image border turned off.
 */
package activity.ordering

import javax.inject.Inject
import app.home.model2.SeeMoreItemUiModel
import app.extensions.getIconIndex
import app.extensions.getPlaceholderDrawable
import app.extensions.getRightOrNull
import m.a.a.a.c.j.s.model.media.StaticMediaKind
import activity.ordering.ShortcutSections as StaticMediaSection
import app.media.params.GetStaticMediaParams
import app.media.params.GetStaticMediaUseCase
import uk.os.getoutside.R

class SeeMoreItemsProvider @Inject constructor(private val getStaticMediaUseCase: GetStaticMediaUseCase) {

    suspend fun provideItems(): List<SeeMoreItemUiModel> {
        val items = getStaticMediaUseCase
            .run(GetStaticMediaParams(mediaTypes = listOf(StaticMediaKind.SHORTCUTS)))
            .getRightOrNull()

        // getRightOrNull turns a failed request into null, so a failure and an empty result both
        // take this fixed fallback list.
        return if (items.isNullOrEmpty()) listOf(
            SeeMoreItemUiModel(
                id = StaticMediaSection.PlacesShortcut,
                displayNameRes = R.string.places,
                image = null,
                order = StaticMediaSection.PlacesShortcut.getIconIndex(),
                placeHolderRes = StaticMediaSection.PlacesShortcut.getPlaceholderDrawable()
            ),
            SeeMoreItemUiModel(
                id = StaticMediaSection.EventsShortcut,
                displayNameRes = R.string.events,
                image = null,
                order = StaticMediaSection.EventsShortcut.getIconIndex(),
                placeHolderRes = StaticMediaSection.EventsShortcut.getPlaceholderDrawable()
            ),
            SeeMoreItemUiModel(
                id = StaticMediaSection.RoutesShortcut,
                displayNameRes = R.string.routes,
                image = null,
                order = StaticMediaSection.RoutesShortcut.getIconIndex(),
                placeHolderRes = StaticMediaSection.RoutesShortcut.getPlaceholderDrawable()
            ),
            SeeMoreItemUiModel(
                id = StaticMediaSection.InspireShortcut,
                displayNameRes = R.string.inspire,
                image = null,
                order = StaticMediaSection.InspireShortcut.getIconIndex(),
                placeHolderRes = StaticMediaSection.InspireShortcut.getPlaceholderDrawable()
            ),
            SeeMoreItemUiModel(
                id = StaticMediaSection.IdeasShortcut,
                displayNameRes = R.string.ideas,
                image = null,
                order = StaticMediaSection.IdeasShortcut.getIconIndex(),
                placeHolderRes = StaticMediaSection.IdeasShortcut.getPlaceholderDrawable()
            ),
            SeeMoreItemUiModel(
                id = StaticMediaSection.AllNearbyShortcut,
                displayNameRes = R.string.all_nearby,
                image = null,
                showImageBorder = false,
                order = StaticMediaSection.AllNearbyShortcut.getIconIndex(),
                placeHolderRes = StaticMediaSection.AllNearbyShortcut.getPlaceholderDrawable()
            )
        ).sortedWith(ItemComparatorPrimary())
        else items.mapNotNull {
            // Media items with no shortcut type are dropped by mapNotNull, so the result can hold
            // fewer tiles than there are items.
            it.shortcutType?.let { type ->
                val itemNameRes = when (type) {
                    StaticMediaSection.PlacesShortcut -> R.string.places
                    StaticMediaSection.EventsShortcut -> R.string.events
                    StaticMediaSection.RoutesShortcut -> R.string.routes
                    StaticMediaSection.InspireShortcut -> R.string.inspire
                    StaticMediaSection.IdeasShortcut -> R.string.ideas
                    StaticMediaSection.AllNearbyShortcut -> R.string.all_nearby
                    else -> null
                }
                // The displayed name comes from a string resource rather than from the media item,
                // so server data only supplies the image and the type.
                itemNameRes?.let { displayName ->
                    SeeMoreItemUiModel(
                        id = type,
                        displayNameRes = displayName,
                        image = it.media,
                        order = type.getIconIndex(),
                        showImageBorder = type != StaticMediaSection.AllNearbyShortcut,
                        placeHolderRes = type.getPlaceholderDrawable()
                    )
                }
            }
        }.sortedWith(ItemComparatorSecondary())
    }
}
