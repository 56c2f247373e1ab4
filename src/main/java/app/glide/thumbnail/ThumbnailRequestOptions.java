package app.glide.thumbnail;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each override casts the superclass result so that chained calls keep the ThumbnailRequestOptions
 * type. Each cast succeeds only while that result really is a ThumbnailRequestOptions.
 */
public final class ThumbnailRequestOptions extends RequestOptions implements Cloneable {

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions b(@NonNull BaseRequestOptions options) {
        return (ThumbnailRequestOptions) super.b(options);
    }


    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions C(boolean enabled) {
        return (ThumbnailRequestOptions) super.C(enabled);
    }

    @Override
    @CheckResult
    public BaseRequestOptions d_4() {
        return (ThumbnailRequestOptions) super.d_4();
    }


    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // clone returns the result of d_4, cast like the other overrides, and does not call
        // Object.clone.
        return (ThumbnailRequestOptions) super.d_4();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ThumbnailRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ThumbnailRequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions j(@DrawableRes int resourceId) {
        return (ThumbnailRequestOptions) super.j(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions n() {
        return (ThumbnailRequestOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions o() {
        return (ThumbnailRequestOptions) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions p() {
        return (ThumbnailRequestOptions) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions override(int width, int height) {
        return (ThumbnailRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions s(@DrawableRes int resourceId) {
        return (ThumbnailRequestOptions) super.s(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions priority(@NonNull Priority priority) {
        return (ThumbnailRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions set(@NonNull Option option, @NonNull Object value) {
        return (ThumbnailRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions signature(@NonNull Key key) {
        return (ThumbnailRequestOptions) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions y(boolean enabled) {
        return (ThumbnailRequestOptions) super.y(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions decode(@NonNull Class resourceClass) {
        return (ThumbnailRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions z(@NonNull Transformation transformation) {
        // z calls A(transformation, true) directly instead of super.z.
        return (ThumbnailRequestOptions) A(transformation, true);
    }

    @Override
    @NonNull
    public BaseRequestOptions l() {
        // l changes this instance in place and returns it, with no cast and no copy.
        y = true;
        return this;
    }

    @Override
    @NonNull
    public BaseRequestOptions c() {
        return (ThumbnailRequestOptions) super.c();
    }


    @CheckResult
    @NonNull
    public ThumbnailRequestOptions applyBaseOptions(@NonNull BaseRequestOptions<?> options) {
        return (ThumbnailRequestOptions) super.b(options);
    }
}
