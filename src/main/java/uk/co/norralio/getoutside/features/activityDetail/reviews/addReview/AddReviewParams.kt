package uk.co.norralio.getoutside.features.activityDetail.reviews.addReview

import app.review.adapter.Review
import java.io.Serializable
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind

/**
 * What the add-review screen is opened with: the stars the user tapped (or the stars of the review
 * being edited), the rated activity, its name for the heading, and the user's existing review when
 * there is one (then the screen edits it: its text, tags and photos are shown and the put is an
 * update).
 */
data class AddReviewParams(
    val rating: Float,
    val id: String,
    val kind: ActivityKind,
    val name: String,
    val userReview: Review?
) : Serializable
