package activity.ordering

import app.media.params.GetStaticMediaParams
import m.a.a.a.c.j.s.model.media.StaticMediaKind
import m.a.a.a.c.j.s.model.media.StaticMediaSection

/**
 * The shortcut sections of [StaticMediaSection] as Kotlin values: each is the section's single
 * instance, so they can be passed around and compared like the objects of a sealed class.
 * [SeeMoreItemsProvider] reads the sections through this object.
 */
internal object ShortcutSections {
    val PlacesShortcut: StaticMediaSection = StaticMediaSection.PlacesShortcut.INSTANCE
    val EventsShortcut: StaticMediaSection = StaticMediaSection.EventsShortcut.INSTANCE
    val RoutesShortcut: StaticMediaSection = StaticMediaSection.RoutesShortcut.INSTANCE
    val InspireShortcut: StaticMediaSection = StaticMediaSection.InspireShortcut.INSTANCE
    val IdeasShortcut: StaticMediaSection = StaticMediaSection.IdeasShortcut.INSTANCE
    val AllNearbyShortcut: StaticMediaSection = StaticMediaSection.AllNearbyShortcut.INSTANCE
}

/** Parameters for the static media of the given kinds, whatever their ids. */
@Suppress("FunctionName")
internal fun GetStaticMediaParams(mediaTypes: List<StaticMediaKind>): GetStaticMediaParams =
    GetStaticMediaParams(null, mediaTypes, 1)
