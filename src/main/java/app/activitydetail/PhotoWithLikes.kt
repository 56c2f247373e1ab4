package app.activitydetail

import app.event.dto.MediaReadModel
import m.a.a.a.c.j.s.model.LikeList

/**
 * A photo of an activity together with its likes: the [ActivityPhoto] the carousels show.
 */
typealias PhotoWithLikes = ActivityPhoto

/**
 * Builds the photo for [media] from the likes summary: the like counter and "liked by me" flag of
 * the summary entry for this media id, or no likes when the summary holds none for it.
 */
fun PhotoWithLikes(media: MediaReadModel, likesSummary: LikeList): PhotoWithLikes {
    val like = likesSummary.firstOrNull { it.mediaId == media.id }
    return ActivityPhoto(
        media.id,
        media.creatorUserId,
        media.urlOriginal,
        like?.likeCounter ?: 0,
        like?.likedByMe ?: false
    )
}
