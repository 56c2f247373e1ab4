/*
 * Click listener that runs a stored no-argument callback and ignores which view was clicked.
 */
package photoreview.thumbnail;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.photo.AddPhotoForReviewView;

//Click listener for AddPhotoForReviewView.
public final class AddPhotoClickListener implements View.OnClickListener {
    public final Function0 listener;

    /*
        Invokes the listener.
     */
    @Override
    public final void onClick(View view) {
        Function0 listener = this.listener;
        int i = AddPhotoForReviewView.ZERO_VALUE;
        // The constructor stores the callback without a check, so a null callback is only caught
        // here, when the tap happens.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.invoke();
    }

    public AddPhotoClickListener(Function0 function0) {
        this.listener = function0;
    }
}
