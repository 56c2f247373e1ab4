package app.home.model2

import app.event.dto.Media
import m.a.a.a.c.j.s.model.media.StaticMediaSection

/**
 * Kotlin form of the [SeeMoreItemUiModel] constructor, so Kotlin callers can name its arguments;
 * the image border is shown unless [showImageBorder] says otherwise.
 */
@Suppress("FunctionName")
fun SeeMoreItemUiModel(
    id: StaticMediaSection,
    displayNameRes: Int,
    image: Media?,
    order: Int,
    placeHolderRes: Int,
    showImageBorder: Boolean = true
): SeeMoreItemUiModel = SeeMoreItemUiModel(id, displayNameRes, image, order, showImageBorder, placeHolderRes)
