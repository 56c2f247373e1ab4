package addreview.photo;

public final class RatingChangeHandler extends e0.w0.v.i implements e0.w0.u.l {
    @Override
    public Object n(Object id) {
        // Any fractional part is dropped, so 3.7 is stored as 3.0.
        int rating = ((Number) id).intValue();
        ((AddReviewViewModel) g).ratingData.l((float) rating);
        return kotlin.Unit.INSTANCE;
    }

    public RatingChangeHandler(Object viewModel) {
        super(1, viewModel, AddReviewViewModel.class, "onRatingChanged", "onRatingChanged(I)V", 0);
    }
}
