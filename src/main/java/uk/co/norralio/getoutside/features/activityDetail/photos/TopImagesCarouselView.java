/*
 * Builds the activity's top photo carousel inside a shimmer placeholder: a ViewPager2 and a
 * ScrollingPagerIndicator, both resolved lazily from the inflated layout. setPhotos stops the
 * shimmer and turns the photos into carousel items. It installs a PhotoCarouselAdapter only if the
 * pager has no adapter yet, and submits the list; once the list is committed, setupDotIndicator
 * attaches the dots and restores the stored position. showThumbnails instead installs a
 * ThumbnailAdapter, which setRouteThumbnailClickListener can reach. finishLoading brings the
 * shimmer back and hides the dots. Call setCurrentPosition before setPhotos so that the stored
 * position is checked when the dots are set up.
 */
package uk.co.norralio.getoutside.features.activityDetail.photos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.extensions.ExtensionsKt;
import app.activitydetail.ActivityPhoto;
import app.activitydetail.PhotosWithPlaceholder;
import app.activitydetail.ThumbnailWithPlaceholder;
import app.activity.photos.CarouselImageItem;
import app.activity.photos.DotIndicatorInitializer;
import app.activity.photos.PhotoCarouselAdapter;
import app.activity.photos.ScrollToPageRunnable;
import app.activity.photos.ThumbnailAdapter;
import app.activity.photos.ViewPagerProvider;
import app.photo.indicator.PagerIndicatorAttacher;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.features.activityDetail.photos.dotIndicator.ScrollingPagerIndicator;
import uk.os.getoutside.R;

/**
 * The view that displays the top image carousel of an activity, with a dot indicator.
 */
public final class TopImagesCarouselView extends ShimmerLayout {
    public static final int defaultPosition = 0;

    /**
     * Holds an untyped Lazy, so getViewPager casts its value; ViewPagerProvider is first invoked
     * on the first getViewPager call.
     */
    @NotNull
    public final Lazy viewPager;
    @NotNull
    public final Lazy dotIndicator;
    /**
     * Written only by setCurrentPosition and compared with the item count in setupDotIndicator;
     * getCurrentPosition reads the pager instead, so the value read back can differ from the one
     * stored.
     */
    public int currentPosition;

    @JvmOverloads
    public TopImagesCarouselView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating before either lazy is resolved means the child views already exist when a
        // provider first runs.
        View.inflate(context, R.layout.view_top_images_carousel, this);
        viewPager = LazyKt.lazy(new ViewPagerProvider(this));
        dotIndicator = LazyKt.lazy(new DotIndicatorInitializer(this, context));
    }

    /**
     * Runs as the submitList commit callback, so the indicator attaches to a pager whose adapter
     * already holds the new list. The scroll is posted to run later rather than done inline.
     * Example: with three photos there are four items, so a stored position of 4 fails 4 < 4 and
     * no scroll is posted.
     */
    private void setupDotIndicator(ViewPager2 pager, List<CarouselImageItem> items) {
        ScrollingPagerIndicator indicator = this.getDotIndicator();
        indicator.setVisibleDotCount(5);
        indicator.attachToPager(pager, new PagerIndicatorAttacher());
        if (this.currentPosition < items.size()) {
            pager.post(new ScrollToPageRunnable(pager, this));
        }
    }

    /**
     * Fades the dots instead of changing their visibility, so the VISIBLE or GONE state chosen in
     * setPhotos is left alone; the duration is the platform's short animation time.
     */
    public final void setDotIndicatorAlpha(float alpha) {
        View dotIndicator = this.getDotIndicator();
        Intrinsics.checkNotNullExpressionValue(dotIndicator, "dotIndicator");
        long duration = (long) dotIndicator.getResources().getInteger(android.R.integer.config_shortAnimTime);
        dotIndicator.animate().alpha(alpha).setDuration(duration).start();
    }

    /**
     * The list is submitted only when the pager's current adapter is a PhotoCarouselAdapter. If
     * showThumbnails installed a ThumbnailAdapter earlier, that adapter stays in place and nothing
     * is submitted.
     */
    public final void setPhotos(
        @NotNull PhotosWithPlaceholder photosWithPlaceholder,
        @NotNull Function1<? super Integer, Unit> onCarouselPositionClickListener,
        @NotNull Function1<? super View, Unit> onLastItemClickListener
    ) {
        Intrinsics.checkNotNullParameter(photosWithPlaceholder, "photosWithPlaceholder");
        Intrinsics.checkNotNullParameter(onCarouselPositionClickListener, "onCarouselPositionClickListener");
        Intrinsics.checkNotNullParameter(onLastItemClickListener, "onLastItemClickListener");
        ShimmerLayout shimmerRoot = findViewById(R.id.view_top_images_carousel_rootview);
        shimmerRoot.stopShimmerAnimation();

        List<ActivityPhoto> activityPhotos = photosWithPlaceholder.activityPhotos;
        int placeholder = photosWithPlaceholder.placeholder;

        // Map the photos to carousel items: one per photo, then a last "view all" item (type 1);
        // without photos a single placeholder item (type 2)
        final List<CarouselImageItem> activityPhotoUis = new ArrayList<>();
        // Example: two photos give the items [3, 3, 1], three in all; no photos give the single
        // item [2].
        if (!activityPhotos.isEmpty()) {
            List<CarouselImageItem> activityPhotosAsCarouselImageItems =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activityPhotos, 10));
            for (final ActivityPhoto it : activityPhotos) {
                activityPhotosAsCarouselImageItems.add(new CarouselImageItem(
                    3,
                    placeholder,
                    it
                ));
            }
            activityPhotoUis.addAll(activityPhotosAsCarouselImageItems);
            // The closing item of type 1 carries the last photo in the list.
            final ActivityPhoto lastItemInActivityPhotos =
                activityPhotos.isEmpty() ? null : activityPhotos.get(activityPhotos.size() - 1);
            activityPhotoUis.add(
                new CarouselImageItem(
                    1,
                    placeholder,
                    lastItemInActivityPhotos
                )
            );
        } else {
            // The last argument is the default-argument mask: the photo takes its default
            CarouselImageItem loadingImageItem = new CarouselImageItem(
                2,
                placeholder,
                null,
                4
            );
            activityPhotoUis.add(loadingImageItem);
        }

        // Since any photo adds the extra type 1 item, the dots show whenever there is at least one
        // photo. A single placeholder item hides them.
        final boolean showDotIndicator = activityPhotoUis.size() >= 2;
        final int placeholderResId = photosWithPlaceholder.placeholder;
        ScrollingPagerIndicator dotIndicator = this.getDotIndicator();
        Intrinsics.checkNotNullExpressionValue(dotIndicator, "dotIndicator");
        ExtensionsKt.setVisibleOrGone(dotIndicator, showDotIndicator);
        ViewPager2 vp = this.getViewPager();
        // The adapter is built only once, so the placeholder and both click listeners from the
        // first call stay in use on later calls.
        if (vp.getAdapter() == null) {
            vp.setAdapter(
                new PhotoCarouselAdapter(
                    placeholderResId,
                    onCarouselPositionClickListener,
                    onLastItemClickListener
                )
            );
        }

        RecyclerView.Adapter<?> adapter = vp.getAdapter();
        PhotoCarouselAdapter photoCarouselAdapter = adapter instanceof PhotoCarouselAdapter ? (PhotoCarouselAdapter)adapter : null;
        if (photoCarouselAdapter != null) {
            photoCarouselAdapter.submitList(
                activityPhotoUis,
                () -> this.setupDotIndicator(vp, activityPhotoUis)
            );
        }
    }

    public final void setRouteThumbnailClickListener(@NotNull View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        RecyclerView.Adapter<?> adapter = this.getViewPager().getAdapter();
        ThumbnailAdapter thumbnailAdapter =
            adapter instanceof ThumbnailAdapter ? (ThumbnailAdapter) adapter : null;
        if (thumbnailAdapter != null) {
            thumbnailAdapter.clickListener = listener;
        }
    }

    private ScrollingPagerIndicator getDotIndicator() {
        return (ScrollingPagerIndicator)this.dotIndicator.getValue();
    }

    private ViewPager2 getViewPager() {
        return (ViewPager2)this.viewPager.getValue();
    }

    public final int getCurrentPosition() {
        return this.getViewPager().getCurrentItem();
    }

    public final void setCurrentPosition(int v) {
        this.currentPosition = v;
    }

    /**
     * Replaces whatever adapter the pager has, so a later setPhotos will find a ThumbnailAdapter
     * and submit nothing.
     */
    public final void showThumbnails(@NotNull ThumbnailWithPlaceholder thumbnailAndPlaceholder) {
        Intrinsics.checkNotNullParameter(thumbnailAndPlaceholder, "thumbnailAndPlaceholder");
        ShimmerLayout rootView = findViewById(R.id.view_top_images_carousel_rootview);
        rootView.stopShimmerAnimation();
        ViewPager2 vp = this.getViewPager();
        vp.setAdapter(new ThumbnailAdapter(thumbnailAndPlaceholder));
    }

    /**
     * Hides the dots and restarts the shimmer; setPhotos and showThumbnails both stop it again.
     */
    public final void finishLoading() {
        this.getDotIndicator().setVisibility(View.GONE);
        ((ShimmerLayout)this.findViewById(R.id.view_top_images_carousel_rootview)).startShimmerAnimation();
    }
}
