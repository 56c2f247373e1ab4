/*
 * Click listener for one photo in a review. It passes both the photo's media and the review it
 * belongs to to a two-argument callback, so the receiver can tell which photo of which review was
 * tapped. The clicked view itself is not passed on.
 */
package app.reviews.detail.list;

import android.view.View;

import app.event.dto.MediaReadModel;
import app.review.adapter.Review;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewImageClickListener implements View.OnClickListener {
    public final Function2<MediaReadModel, Review, Unit> onImageClickListener;
    public final MediaReadModel media;
    public final Review review;

    public ReviewImageClickListener(Function2<MediaReadModel, Review, Unit> onImageClickListener,
            MediaReadModel media, Review review) {
        this.onImageClickListener = onImageClickListener;
        this.media = media;
        this.review = review;
    }

    @Override
    public final void onClick(View view) {
        onImageClickListener.invoke(media, review);
    }

}
