/*
 * Glide request listener that puts the loaded image, or an error image, into one image view itself
 * and reports the outcome to an optional callback as a DataFetchResult. For each request Glide
 * calls either onResourceReady or onLoadFailed; when set, the callback gets the data source on
 * success or the exception on failure.
 */
package app.dialog;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.glide.thumbnail.DataFetchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GlideImageListener implements RequestListener {
    public final AppCompatImageView imageView;
    public final int errorResId;
    public final Function1<DataFetchResult, Unit> callback;

    /**
     * Returning true tells Glide the event is handled, so Glide does not set the drawable on the
     * target itself. That is why the image view is filled here on every path, with or without a
     * callback.
     */
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        Drawable drawable = (Drawable) obj;
        Intrinsics.checkNotNullParameter(drawable, "resource");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.imageView.setImageDrawable(drawable);
        Function1<DataFetchResult, Unit> listener = this.callback;
        if (listener != null) {
            listener.invoke(new DataFetchResult.Success(dataSource));
            return true;
        }
        return true;
    }

    public GlideImageListener(AppCompatImageView appCompatImageView, int i, Function1<? super DataFetchResult, Unit> function1) {
        this.imageView = appCompatImageView;
        this.errorResId = i;
        this.callback = (Function1<DataFetchResult, Unit>) function1;
    }

    public final boolean onLoadFailed(@Nullable GlideException glideException, @Nullable Object obj, @Nullable Target target, boolean z) {
        this.imageView.setImageResource(this.errorResId);
        Function1<DataFetchResult, Unit> listener = this.callback;
        if (listener != null) {
            // Glide may pass a null exception, and it is handed on as it is.
            listener.invoke(new DataFetchResult.Failure2(glideException));
            return true;
        }
        return true;
    }
}
