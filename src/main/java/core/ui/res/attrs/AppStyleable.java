package core.ui.res.attrs;

import uk.os.getoutside.R;

/**
 * The styleables the app's own views read their XML attributes with (res/values/a_core_view_attrs.xml).
 */
public final class AppStyleable {
    private AppStyleable() {
    }

    public static final int[] ReadMoreTextView = R.styleable.ReadMoreTextView;

    public static final int[] RoundLabeledImageWidget = R.styleable.RoundLabeledImageWidget;

    public static final int[] RoundedImageView = R.styleable.RoundedImageView;

    public static final int[] StarsView = R.styleable.StarsView;

    public static final int[] userRateViewAttrs = R.styleable.UserRateView;
}
