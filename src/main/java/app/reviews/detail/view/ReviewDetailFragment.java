/*
 * Shows one review in full: author, star rating, formatted date, text and a close button. The
 * review and date formatter come through the constructor, and nothing is stored in arguments. The
 * no-argument form leaves both null; onCreate then dismisses the fragment and onViewCreated leaves
 * the views empty.
 */
package app.reviews.detail.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.review.adapter.Review;
import app.ui.base.BaseFragment;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.getoutside.features.activityDetail.reviews.StarsView;
import uk.os.getoutside.R;
import org.threeten.bp.OffsetDateTime;

public final class ReviewDetailFragment extends BaseFragment {
    public final Review review;
    public final Function1<OffsetDateTime, CharSequence> formatter;

    @SuppressWarnings("unchecked")
    public ReviewDetailFragment(Review review, Function1<? super OffsetDateTime, ? extends CharSequence> formatter) {
        super();
        this.review = review;
        // The unchecked cast narrows the wildcard formatter type. It holds as long as only
        // OffsetDateTime values are passed in, as onViewCreated does.
        this.formatter = (Function1<OffsetDateTime, CharSequence>) formatter;
    }

    /** The form the system recreates the shown sheet with, after a rotation or a process restore. */
    public ReviewDetailFragment() {
        this(null, null);
    }

    // Injects this fragment's dependencies.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the null check, so it also happens for a fragment that is about to
        // close.
        getAppComponent().inject(this);
        // Recreated by the system, the sheet has no review to show, so it closes.
        if (review == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public String getScreenName() {
        return getString(R.string.review_details_analytics_name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_review_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Returns before touching any view when there is no review, since every line below reads
        // from it.
        if (review == null) {
            return;
        }
        ((AppCompatTextView) getView().findViewById(R.id.item_review_author)).setText(review.reviewerName);
        ((StarsView) getView().findViewById(R.id.item_review_rating)).setRating(review.rating);
        OffsetDateTime date = review.date;
        ((AppCompatTextView) getView().findViewById(R.id.item_review_date))
                .setText(date == null ? "" : formatter.invoke(date));
        ((AppCompatTextView) getView().findViewById(R.id.item_review_content)).setText(review.reviewContent);
        ((AppCompatImageView) getView().findViewById(R.id.review_detail_close))
                .setOnClickListener(new CloseClickListener(this));
    }

}
