package app.review.adapter;

import e0.w0.v.j;

import j0.d.a.f;

import z.y.b.p;

/**
 * Holds no state, so the single INSTANCE is shared by every ReviewAdapter.
 */
public final class ReviewDiffCallback extends p.d {
    @f
    public static final ReviewDiffCallback INSTANCE = new ReviewDiffCallback();

    @Override
    public boolean a(Object obj, Object obj2) {
        Review review = (Review) obj;
        Review review2 = (Review) obj2;
        j.e(review, "oldItem");
        j.e(review2, "newItem");
        return j.a(review, review2);
    }

    @Override
    public boolean b(Object obj, Object obj2) {
        Review review = (Review) obj;
        Review review2 = (Review) obj2;
        j.e(review, "oldItem");
        j.e(review2, "newItem");
        // Only reviewId is compared here, so two reviews with one id but different text still
        // match.
        return review.reviewId == review2.reviewId;
    }
}
