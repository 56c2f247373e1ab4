/*
 * Makes Glide produce ThumbnailRequestBuilder instances and ThumbnailRequestOptions defaults.
 * Because as() is overridden, the base asBitmap and asDrawable, which go through as(), already
 * return the subclass, so their casts hold. The load overloads start from asDrawable, making
 * Drawable the default resource type.
 */
package app.glide.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ThumbnailRequestManager extends RequestManager {
    /**
     * Every typed builder of this manager is created here, sharing the manager's Glide instance
     * and context.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder as(@NonNull Class resourceClass) {
        return new ThumbnailRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder asBitmap() {
        return (ThumbnailRequestBuilder) super.asBitmap();
    }


    @Override
    @CheckResult
    @NonNull
    public RequestBuilder asDrawable() {
        return (ThumbnailRequestBuilder) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Uri uri) {
        return (ThumbnailRequestBuilder) asDrawable().load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Object model) {
        return (ThumbnailRequestBuilder) asDrawable().load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable String string) {
        return (ThumbnailRequestBuilder) asDrawable().load(string);
    }

    public ThumbnailRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                   @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options that are already the subclass are kept as they are. Any other options are copied
     * into a new ThumbnailRequestOptions, so later chained calls keep the subclass type.
     */
    @Override
    public void setRequestOptions(@NonNull RequestOptions options) {
        super.setRequestOptions( (options instanceof ThumbnailRequestOptions) ? options :
            new ThumbnailRequestOptions().applyBaseOptions(options));
    }
}
