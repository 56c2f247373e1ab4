/*
 * Extends Glide's RequestBuilder so that chained calls keep returning this subclass rather than
 * the base type. Each option method defers to the base and casts its result back. That cast holds
 * because the base returns either this builder or a clone, and a clone keeps the runtime class.
 * The listener and load methods instead call the base for its effect and return this. All option
 * handling, loading and caching stay in Glide.
 */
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

public class ThumbnailRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions skipMemoryCache(boolean enabled) {
        return (ThumbnailRequestBuilder) super.skipMemoryCache(enabled);
    }

    /**
     * Object.clone keeps the runtime class, so this cast cannot fail.
     */
    @Override
    @CheckResult
    public ThumbnailRequestBuilder<TranscodeType> clone() {
        return (ThumbnailRequestBuilder) super.clone();
    }

    /**
     * Appends to the listeners already set, whereas listener below replaces them with the one
     * given.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder addListener(@Nullable RequestListener listener) {
        super.addListener(listener);
        return this;
    }

    /**
     * Merges the given options into this builder's, and the cast result lets a chain such as
     * apply(...).load(...) keep this type.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder apply(@NonNull BaseRequestOptions options) {
        return (ThumbnailRequestBuilder) super.apply(options);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder listener(@Nullable RequestListener listener) {
        super.listener(listener);
        return this;
    }

    /**
     * Sets the model through the base method and returns this, so the three load overloads chain
     * like the option methods.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Uri uri) {
        super.load(uri);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Object model) {
        super.load(model);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable String string) {
        super.load(string);
        return this;
    }

    /**
     * Sets the resource class to decode into; like each option method here, it relies on the base
     * returning this builder or its clone.
     */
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

    /**
     * Takes a drawable resource id to show while loading; error below takes one for failed loads.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions placeholder(@DrawableRes int resourceId) {
        return (ThumbnailRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCenterCrop() {
        return (ThumbnailRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCenterInside() {
        return (ThumbnailRequestBuilder) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalFitCenter() {
        return (ThumbnailRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Fixes the target size in pixels; with useImageDimensions set, ThumbnailModelLoader builds
     * its request from the size Glide resolves, which this sets.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions override(int width, int height) {
        return (ThumbnailRequestBuilder) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions error(@DrawableRes int resourceId) {
        return (ThumbnailRequestBuilder) super.error(resourceId);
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

    /**
     * When enabled, a load that misses the caches fails instead of fetching the data.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions onlyRetrieveFromCache(boolean enabled) {
        return (ThumbnailRequestBuilder) super.onlyRetrieveFromCache(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions transform(@NonNull Transformation transformation) {
        return (ThumbnailRequestBuilder) super.transform(transformation);
    }

    /**
     * transcodeClass is the resource type the finished request delivers, such as Drawable or
     * Bitmap.
     */
    public ThumbnailRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                                   @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

}
