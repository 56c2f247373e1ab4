/*
 * Categories of create-activity errors, each declared with a string resource for analytics naming.
 */
package app.createactivity;

import androidx.annotation.StringRes;

import uk.os.getoutside.R;

public enum ErrorSource {
    POST_IMAGE(R.string.post_image_error_analytic),
    POST_ACTIVIY(R.string.post_activity_error_analytics),
    OTHER(R.string.empty_error_analytics);

    private ErrorSource(@StringRes int i) {
    }
}
