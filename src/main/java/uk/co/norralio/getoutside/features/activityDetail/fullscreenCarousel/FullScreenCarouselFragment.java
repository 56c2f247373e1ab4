/*
 * Shows an activity's photos full screen in a ViewPager2 with like, report and back controls,
 * backed by FullScreenCarouselViewModel. onViewCreated gets or creates the view model and fills
 * the pager with the photo URLs from the navigation arguments. It then registers a page callback
 * that pushes the selected page into the view model, subscribes handlers to the view model's live
 * values, and finally hands the arguments' params to the view model. currentPosition carries the
 * pager position across view recreation: onPause stores it, and onViewCreated uses the navigation
 * argument only while it is still -1. onDestroyView unregisters the page callback before the view
 * goes away.
 */
package uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel;

import app.util.KotlinHelpers;
import app.util.text.StringUtils;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import app.activitydetail.ActivityPhoto;
import app.activity.carousel.DeletePhotoStateHandler;
import app.activity.carousel.FullScreenCarouselFragmentArgs;
import app.activity.carousel.FullScreenCarouselViewModel;
import app.activity.carousel.MoreActionsBinder;
import app.activity.carousel.MoreActionsCoroutine;
import app.activity.carousel.NavigateUpClickListener;
import app.activity.carousel.NavigationEventHandler;
import app.activity.carousel.PhotoActionClickListener;
import app.activity.carousel.PhotoPagerAdapter;
import app.activity.carousel.ReportPhotoClickListener;
import app.activity.carousel.ScrollToPageRunnable;
import app.activity.carousel.ToggleVisibilityAction;
import app.activity.carousel.UpdateLikesAmountFunction;
import app.ui.base.BaseFragment2;

import unnamed.CarouselVisibilityUpdater;

import uk.os.getoutside.R;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavArgsLazy;
import androidx.lifecycle.ViewModelKt;

public final class FullScreenCarouselFragment extends BaseFragment2 {
    public static final int DEFAULT_VALUE = 0;

    /** The style the carousel's click listeners read; the default one. */
    public static final int DEFAULT_STYLE = DEFAULT_VALUE;

    /**
     * Assigned once in onViewCreated from the ViewModelStore; other code reads it behind null
     * checks that throw if it is still unset.
     */
    public FullScreenCarouselViewModel viewModel;

    @Nullable
    public AlertDialog injector;

    /**
     * -1 means no position has been chosen yet. Any other value survives into the next
     * onViewCreated and takes the place of the navigation argument's position.
     */
    public int currentPosition = -1;

    /**
     * Parses FullScreenCarouselFragmentArgs from the fragment's arguments on the first getValue.
     * ArgumentsProvider makes a fragment without arguments throw IllegalStateException at that
     * point.
     */
    @NotNull
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FullScreenCarouselFragmentArgs.class),
        new ArgumentsProvider(this));

    public final FullScreenCarouselFragmentArgs getNavArgs() {
        return (FullScreenCarouselFragmentArgs) this.navArgs.getValue();
    }

    @Override
    @NotNull
    public String getScreenName() {
        // Reads a string resource, so the fragment must be attached to a context.
        String screenName = getString(R.string.full_screen_image_analytics_name);
        Intrinsics.checkNotNullExpressionValue(screenName, "getString(R.string.full_…een_image_analytics_name)");
        return screenName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_screen_carousel;
    }

    @NotNull
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // viewModel is assigned in onViewCreated before this callback is registered; the throw
            // covers a callback that fires while it is still unset.
            FullScreenCarouselViewModel currentViewModel = FullScreenCarouselFragment.this.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else if (currentViewModel.photos.size() >= position) {
                currentViewModel.currentIndex = position;
                currentViewModel.updateCurrentPhoto(position);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Injection happens in onCreate, which runs before onViewCreated in the fragment
        // lifecycle.
        getComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        View rootView = getView();
        ViewPager2 fullscreenViewPager = (ViewPager2) (rootView == null ? null
            : rootView.findViewById(R.id.activityFullscreenViewPager));
        // Unregisters the page callback so the pager does not keep calling this fragment's
        // listener after its view is destroyed.
        fullscreenViewPager.unregisterOnPageChangeCallback(this.pageChangeListener);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        View rootView = getView();
        // Saves the page shown so that, when the view is recreated, onViewCreated reopens on it
        // instead of the navigation argument's position.
        currentPosition = ((ViewPager2) (rootView == null ? null
            : rootView.findViewById(R.id.activityFullscreenViewPager))).getCurrentItem();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Creates the view model only on the first onViewCreated; later view recreations reuse the
        // field.
        if (viewModel == null) {
            // Looks the view model up in the store and creates it with the factory when missing
            ViewModelProvider.Factory factory = getViewModelFactory();
            ViewModelStore viewModelStore = getViewModelStore();
            String canonicalName = FullScreenCarouselViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<FullScreenCarouselViewModel> viewModelClass = FullScreenCarouselViewModel.class;
            // The key matches ViewModelProvider's default key for this class, so the same instance
            // comes back for as long as this fragment's ViewModelStore lives.
            String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel storedViewModel = new ViewModelProvider(viewModelStore, factory).get(key, FullScreenCarouselViewModel.class);
            Intrinsics.checkNotNullExpressionValue(storedViewModel, "ViewModelProvider(this, factory)[T::class.java]");
            viewModel = (FullScreenCarouselViewModel) storedViewModel;
        }

        if (currentPosition == -1) {
            currentPosition = getNavArgs().getParams().position;
        }

        Iterable<ActivityPhoto> items = getNavArgs().getParams().items;
        // The pager receives only each photo's url, in the same order as the items, so page i
        // matches item i.
        ArrayList<String> photos = new ArrayList<>(KotlinHelpers.collectionSizeOrDefault(items, 10));
        for (ActivityPhoto item : items) {
            photos.add(item.url);
        }

        View rootView = getView();
        ViewPager2 fullscreenViewPager = (ViewPager2) (rootView == null ? null
            : rootView.findViewById(R.id.activityFullscreenViewPager));
        // The adapter is set before the callback is registered. post then defers
        // ScrollToPageRunnable to a later turn of the main message queue, after this method has
        // returned.
        fullscreenViewPager.setAdapter(new PhotoPagerAdapter(photos, new ToggleVisibilityAction(this)));
        fullscreenViewPager.registerOnPageChangeCallback(this.pageChangeListener);
        fullscreenViewPager.post(new ScrollToPageRunnable(fullscreenViewPager, this));

        rootView = getView();
        ((AppCompatImageView) (rootView == null ? null : rootView.findViewById(R.id.iconToolbarBack)))
            .setOnClickListener(new NavigateUpClickListener(this));

        FullScreenCarouselViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // These subscriptions are all made before params reach the view model at the end of this
        // method.
        observe(viewModel.loading, new CarouselVisibilityUpdater(0, this));
        observe(viewModel.liked, new CarouselVisibilityUpdater(1, this));
        observe(viewModel.likeCount, new UpdateLikesAmountFunction(this));
        observe(viewModel.hasLikes, new CarouselVisibilityUpdater(2, this));
        observe(viewModel.navigation, new NavigationEventHandler(this));
        observe(viewModel.events, new DeletePhotoStateHandler(this));

        rootView = getView();
        ((AppCompatImageView) (rootView == null ? null : rootView.findViewById(R.id.imageViewLike)))
            .setOnClickListener(new PhotoActionClickListener(this));
        rootView = getView();
        ((AppCompatImageView) (rootView == null ? null : rootView.findViewById(R.id.iconToolbarMore)))
            .setOnClickListener(new ReportPhotoClickListener(this));

        FullScreenCarouselViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        observe(viewModel2.photoItems, new MoreActionsBinder(this));

        FullScreenCarouselViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        FullScreenCarouselParams params = getNavArgs().getParams();
        Intrinsics.checkNotNullExpressionValue(params, "args.params");
        Intrinsics.checkNotNullParameter(params, "params");
        // The view model's photo list is replaced with the params' items, not appended to, so
        // repeated onViewCreated calls leave one copy.
        viewModel3.params = params;
        viewModel3.photos.clear();
        viewModel3.photos.addAll(params.items);
        // With any photo present, the view model's index is reset to 0 and its current photo is
        // updated; with no photos, both are left unchanged.
        if (!viewModel3.photos.isEmpty() && viewModel3.photos.size() >= 0) {
            viewModel3.currentIndex = 0;
            viewModel3.updateCurrentPhoto(0);
        }
        // createMoreActions runs last, after the params and photos are in place.
        viewModel3.createMoreActions();
    }
}
