package uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.photo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import photoreview.thumbnail.AddPhotoClickListener
import uk.os.getoutside.R

/**
 * The add-review screen's photo section: the "add a photo" prompt while no photo is chosen, and the
 * chosen photo's thumbnail (with its remove button) once there is one. PhotoThumbnailsUpdater
 * switches between the two and fills the thumbnails' PhotoThumbnailAdapter.
 */
class AddPhotoForReviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_add_photo_for_review, this)
        findViewById<RecyclerView>(R.id.thumbnails_carousel).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /** The prompt's tap; the screen opens the image picker from it. */
    fun setOnAddPhotoClickListener(listener: () -> Unit) {
        findViewById<View>(R.id.add_new_photo_view).setOnClickListener(AddPhotoClickListener(listener))
    }

    companion object {
        /** Index of the first thumbnail. */
        const val ZERO_VALUE = 0
    }
}
