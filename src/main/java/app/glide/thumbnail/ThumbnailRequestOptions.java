/*
 * Extends Glide's RequestOptions so that every option method returns this subclass and chains stay
 * typed. Each override defers to the base and casts the result. The cast holds because the base
 * returns either this object or, once auto-clone is on, a clone, and a clone keeps the runtime
 * class. ThumbnailRequestManager relies on applyBaseOptions to turn plain options into this type.
 */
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

public final class ThumbnailRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Only the values marked as set in the given options replace this object's, so later calls win
     * over earlier ones.
     */
    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions apply(@NonNull BaseRequestOptions options) {
        return (ThumbnailRequestOptions) super.apply(options);
    }


    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions skipMemoryCache(boolean enabled) {
        return (ThumbnailRequestOptions) super.skipMemoryCache(enabled);
    }


    /**
     * Object.clone keeps the runtime class, so this cast cannot fail; the copy is unlocked and can
     * be changed even when this object is locked.
     */
    @Override
    @CheckResult
    public ThumbnailRequestOptions clone() {
        return (ThumbnailRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ThumbnailRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ThumbnailRequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions placeholder(@DrawableRes int resourceId) {
        return (ThumbnailRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions optionalCenterCrop() {
        return (ThumbnailRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions optionalCenterInside() {
        return (ThumbnailRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions optionalFitCenter() {
        return (ThumbnailRequestOptions) super.optionalFitCenter();
    }

    /**
     * Fixes the width and height in pixels that a load asks for, in place of its target's size.
     */
    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions override(int width, int height) {
        return (ThumbnailRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions error(@DrawableRes int resourceId) {
        return (ThumbnailRequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions priority(@NonNull Priority priority) {
        return (ThumbnailRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions set(@NonNull Option option, @NonNull Object value) {
        return (ThumbnailRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions signature(@NonNull Key key) {
        return (ThumbnailRequestOptions) super.signature(key);
    }

    /**
     * When enabled, a load that misses the caches fails rather than fetching the data.
     */
    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions onlyRetrieveFromCache(boolean enabled) {
        return (ThumbnailRequestOptions) super.onlyRetrieveFromCache(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions decode(@NonNull Class resourceClass) {
        return (ThumbnailRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions transform(@NonNull Transformation transformation) {
        return (ThumbnailRequestOptions) super.transform(transformation);
    }

    /**
     * After lock, changing this object throws IllegalStateException; the base returns this object
     * itself, so no cast is needed.
     */
    @Override
    @NonNull
    public ThumbnailRequestOptions lock() {
        super.lock();
        return this;
    }

    /**
     * Locks the options and makes each later change act on a fresh clone, leaving this object as
     * it is.
     */
    @Override
    @NonNull
    public ThumbnailRequestOptions autoClone() {
        return (ThumbnailRequestOptions) super.autoClone();
    }


    /**
     * Same merge as apply but declared for any BaseRequestOptions; setRequestOptions in
     * ThumbnailRequestManager calls it on a fresh instance.
     */
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions applyBaseOptions(@NonNull BaseRequestOptions<?> options) {
        return (ThumbnailRequestOptions) super.apply(options);
    }
}
