package uk.co.norralio.getoutside.features.activityDetail.reviews.list

import java.io.Serializable
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind

/**
 * What the reviews list is opened with: the activity whose reviews are paged, its name for the
 * toolbar title, and the id of the user's own review (null when the user has none), whose row
 * gets the edit button instead of the report menu.
 */
data class ReviewsListParams(
    val id: String,
    val kind: ActivityKind,
    val name: String,
    val userReviewId: Long?
) : Serializable
