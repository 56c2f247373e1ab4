package app.glide.thumbnail;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * The overrides cast superclass results back to ThumbnailRequestBuilder so chains keep this type.
 * Each cast holds only while the superclass returns an instance of this class.
 */
public class ThumbnailRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions b(@NonNull BaseRequestOptions options) {
        // b goes through E_2 rather than super.b, so both methods share one path.
        return (ThumbnailRequestBuilder) super.E_2(options);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions C(boolean enabled) {
        return (ThumbnailRequestBuilder) super.C(enabled);
    }

    @Override
    @CheckResult
    public ThumbnailRequestBuilder<TranscodeType> clone() {
        return (ThumbnailRequestBuilder) super.clone();
    }

    @Override
    @CheckResult
    public BaseRequestOptions d_4() {
        // d_4 delegates to clone, so both return a ThumbnailRequestBuilder.
        return this.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder D(@Nullable RequestListener listener) {
        // The superclass result is discarded, and this builder is returned.
        super.D(listener);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder E_2(@NonNull BaseRequestOptions options) {
        return (ThumbnailRequestBuilder) super.E_2(options);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder K(@Nullable RequestListener listener) {
        // L is cleared before the listener is passed to D. This is the only difference between K
        // and D.
        L = null;
        super.D(listener);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Uri uri) {
        // All three load overloads store the model in K and set N directly, without calling the
        // superclass load.
        K = uri;
        N = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Object model) {
        K = model;
        N = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable String string) {
        K = string;
        N = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions decode(@NonNull Class resourceClass) {
        return (ThumbnailRequestBuilder) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ThumbnailRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ThumbnailRequestBuilder) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions j(@DrawableRes int resourceId) {
        return (ThumbnailRequestBuilder) super.j(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions n() {
        return (ThumbnailRequestBuilder) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions o() {
        return (ThumbnailRequestBuilder) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions p() {
        return (ThumbnailRequestBuilder) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions override(int width, int height) {
        return (ThumbnailRequestBuilder) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions s(@DrawableRes int resourceId) {
        return (ThumbnailRequestBuilder) super.s(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions priority(@NonNull Priority priority) {
        return (ThumbnailRequestBuilder) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions set(@NonNull Option option, @NonNull Object value) {
        return (ThumbnailRequestBuilder) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions signature(@NonNull Key key) {
        return (ThumbnailRequestBuilder) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions y(boolean enabled) {
        return (ThumbnailRequestBuilder) super.y(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions z(@NonNull Transformation transformation) {
        // z calls A(transformation, true) directly instead of super.z.
        return (ThumbnailRequestBuilder) A(transformation, true);
    }

    public ThumbnailRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                                   @NonNull Class transcodeClass, @NonNull Context context) {
        // All four arguments are passed through unchanged.
        super(glide, requestManager, transcodeClass, context);
    }

}
