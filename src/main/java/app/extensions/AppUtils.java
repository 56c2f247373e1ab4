package app.extensions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function1;

/**
 * The view helpers of {@link ExtensionsKt} under the names the home list adapter (HomeAdapter)
 * calls them by; each forwards to the Kotlin extension of the same purpose.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Inflates {@code layoutId} into {@code parent} without attaching it. */
    public static View inflateLayout(ViewGroup parent, @LayoutRes int layoutId) {
        return ExtensionsKt.inflateLayout(parent, layoutId);
    }

    /**
     * Loads {@code url} into {@code imageView}, showing {@code placeholder} meanwhile and on
     * failure; {@code onFinished} hears the outcome.
     */
    public static void loadImageUrl(AppCompatImageView imageView, String url, @DrawableRes int placeholder,
                                    boolean shouldCrossFade, @Nullable Function1 onFinished) {
        ExtensionsKt.loadImageUrl(imageView, url, placeholder, shouldCrossFade, onFinished);
    }

    /** Makes {@code view} visible. */
    public static void show2(View view) {
        ExtensionsKt.show(view);
    }

    @Nullable
    public static Drawable getDrawableCompat(Context context, @DrawableRes int drawableId) {
        return ExtensionsKt.getDrawableCompat(context, drawableId);
    }

    public static int getColorInt(Context context, @ColorRes int colorId) {
        return ExtensionsKt.getColorInt(context, colorId);
    }

    public static int dimenToPx(Context context, @DimenRes int dimenId) {
        return ExtensionsKt.dimenToPx(context, dimenId);
    }

    /** Shows {@code view} when {@code visible}, else removes it from the layout. */
    public static void setVisibleOrGone(View view, boolean visible) {
        ExtensionsKt.setVisibleOrGone(view, visible);
    }
}
