package addreview.photo

import app.review.addreview.bindings.tags.SelectableTag

/**
 * SelectableTag under the names AddReviewViewModel uses: the Java constructor takes no named
 * arguments, and the Java class keeps its id as tagId.
 */
fun SelectableTag(id: String, displayName: String, selected: Boolean, more: Boolean): SelectableTag =
    SelectableTag(id, displayName, selected, more)

/** The tag's server id, sent back in RatingAndReviewRequest.tags. */
val SelectableTag.id: String
    get() = tagId
