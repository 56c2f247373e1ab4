/*
 * Binds the home screen's list of HomeItem entries into a RecyclerView, one row per item, several
 * of which host a nested list. getItemViewType uses each item's getSize value as the view type,
 * and onCreateViewHolder inflates a matching layout and holder for types 1 to 9. onBindViewHolder
 * dispatches on the holder's class to fill its views and wires each row to one of the seven
 * listeners given at construction. After that type-specific work, every bound row gets an
 * alternating card colour and, when recentlyClickedItem names the row's section, a position to
 * restore. ListAdapter computes list changes with HomeItemDiffCallback when a new list is
 * submitted.
 */
package app.home.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.UiExtensionsKt;
import app.event.dto.Media;
import app.extensions.AppUtils;
import app.home.HomeActivityListener;
import app.home.PrivaFenListener;
import app.home.adapter.activities.ActivitiesAdapter;
import app.home.adapter.activities.ActivitiesAdapterParams;
import app.home.adapter.activities.FooterParams;
import app.home.adapter3.ActivitiesViewHolder;
import app.home.adapter3.HomeItemClickListener;
import app.home.adapter3.HomeItemSectionClickListener;
import app.home.adapter3.NewActivityClickListener;
import app.home.adapter3.SectionSelectionLambda;
import app.home.banner.BannerLayoutListener;
import app.home.banner.BannerShimmerStopper;
import app.home.banner.BannerViewHolder;
import app.home.banner.ItemLinkClickListener;
import app.home.privafen.PrivaFenClickListener;
import app.home.privafen.PrivaFenItemHandler;
import app.home.privafen.PrivaFenViewHolder;
import app.home.privafen.adapter.PrivaFenAdapter;
import app.home.privafen.adapter.PrivaFenAdapterParams;
import app.home.holder.ContainerViewHolder;
import app.home.holder.ItemClickListener;
import app.home.holder.click.ActionClickListener;
import app.home.holder.click.EmptyViewHolder;
import app.home.holder.click.MyActivitiesViewHolder;
import app.home.holder.click.SecondaryActionClickListener;
import app.home.holder.featured.RoundLabeledImageViewHolder;
import app.home.holder.featured.UiModelClickListener;
import app.home.holder.things.ThingsToDoViewHolder;
import app.home.model.DetailedItem;
import app.home.model2.HomeBannerRemoteData;
import app.home.model2.SeeMoreItemUiModel;
import app.home.placeholder.PlaceholderViewHolder;
import app.popup.ShimmerStartAction;
import app.ui.base.UiState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uk.co.norralio.getoutside.core.platform.view.RoundLabeledImageWidget;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection;
import uk.co.norralio.getoutside.features.home.model.RecentlyClickedItem;
import uk.os.getoutside.R;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ListAdapter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A ListAdapter whose view type and layout are chosen per item. Every field except
 * recentlyClickedItem is final, so the listeners stay fixed for the adapter's life.
 */
public final class HomeAdapter extends ListAdapter<HomeItem, HomeViewHolder> {
  /**
   * Only PrivaFenViewHolder reads these params, taking its inspiredCellWidth when it is created,
   * to size the cells of that row.
   */
  @NotNull
  public final HomeAdapterParams homeAdapterParams;

  /**
   * Receives item and section clicks. It backs the My Activities list, every activities section
   * (see-all, list entries, footer and retry button) and the generic bind call for holders not
   * handled here.
   */
  @NotNull
  public final HomeAdapterListener homeItemClickListener;

  /**
   * Shared by three entry points that start a new activity: the empty-state button, the My
   * Activities add button and the add-new text under an activities section.
   */
  @NotNull
  public final HomeActivityListener createNewActivityClickListener;

  /**
   * Set on the banner image on every Content bind, together with the first banner entry, which may
   * be null.
   */
  @NotNull
  public final SearchQueryListener bannerOnClickListener;

  /**
   * Fired by the turn-on button of the analytics preferences row, view type 7.
   */
  @NotNull
  public final RefreshListener analyticsPreferencesOnClickListener;

  /**
   * Used twice on each bind of that row: directly for the visit-website text, and wrapped in a
   * PrivaFenItemHandler for the entries of the nested list.
   */
  @NotNull
  public final PrivaFenListener privaFenOnClickListener;

  /**
   * Attached to each widget of the see-more row, paired with that widget's own ui model.
   */
  @NotNull
  public final ActivityClickListener seeMoreOnClickListener;

  /**
   * Previously clicked item; the holder of the same section is told its position when bound.
   */
  @Nullable
  public RecentlyClickedItem recentlyClickedItem;

  /**
   * Every argument is checked with Intrinsics, which throws at once on null, before any field is
   * stored. A half-built adapter therefore never exists.
   */
  public HomeAdapter(@NotNull HomeAdapterParams homeAdapterParams,
                     @NotNull HomeAdapterListener listener,
                     @NotNull HomeActivityListener createNewActivityClickListener,
                     @NotNull SearchQueryListener bannerOnClickListener,
                     @NotNull RefreshListener analyticsPreferencesOnClickListener,
                     @NotNull PrivaFenListener privaFenOnClickListener,
                     @NotNull ActivityClickListener seeMoreOnClickListener) {
    // ListAdapter compares old and new lists with this callback whenever a list is submitted, and
    // must receive it before any other statement runs.
    super(HomeItemDiffCallback.INSTANCE);
    Intrinsics.checkNotNullParameter(homeAdapterParams, "homeAdapterParams");
    Intrinsics.checkNotNullParameter(listener, "listener");
    Intrinsics.checkNotNullParameter(createNewActivityClickListener, "createNewActivityClickListener");
    Intrinsics.checkNotNullParameter(bannerOnClickListener, "bannerOnClickListener");
    Intrinsics.checkNotNullParameter(analyticsPreferencesOnClickListener, "analyticsPreferencesOnClickListener");
    Intrinsics.checkNotNullParameter(privaFenOnClickListener, "privaFenOnClickListener");
    Intrinsics.checkNotNullParameter(seeMoreOnClickListener, "seeMoreOnClickListener");
    this.homeAdapterParams = homeAdapterParams;
    this.homeItemClickListener = listener;
    this.createNewActivityClickListener = createNewActivityClickListener;
    this.bannerOnClickListener = bannerOnClickListener;
    this.analyticsPreferencesOnClickListener = analyticsPreferencesOnClickListener;
    this.privaFenOnClickListener = privaFenOnClickListener;
    this.seeMoreOnClickListener = seeMoreOnClickListener;
  }

  /**
   * The number getSize returns is used directly as the view type. It must therefore be one of the
   * values onCreateViewHolder knows, 1 to 9, or creating the holder throws.
   */
  @Override
  public int getItemViewType(int position) {
    return getItem(position).getSize();
  }

  /**
   * Type 7 is tested first and gets the analytics preferences layout in a ContainerViewHolder, and
   * the other eight known types are matched in the chain below. An unknown type, for example 10,
   * ends in IllegalStateException with the message "unexpected viewType 10".
   */
  @Override
  public HomeViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Exactly one branch assigns holder and view, and the final else throws, so the return below
    // always has a holder.
    HomeViewHolder holder;
    View view;
    if (viewType != 7) {
      if (viewType == 6) {
        view = AppUtils.inflateLayout(parent, R.layout.item_home_banner);
        holder = new BannerViewHolder(view);
      } else if (viewType == 1) {
        view = AppUtils.inflateLayout(parent, R.layout.item_home_activities);
        holder = new ActivitiesViewHolder(view);
      } else if (viewType == 2) {
        view = AppUtils.inflateLayout(parent, R.layout.item_home_my_activities);
        holder = new MyActivitiesViewHolder(view);
      } else if (viewType == 3) {
        view = AppUtils.inflateLayout(parent, R.layout.item_my_activities_empty);
        holder = new EmptyViewHolder(view);
      } else if (viewType == 4) {
        view = AppUtils.inflateLayout(parent, R.layout.item_home_see_more);
        holder = new RoundLabeledImageViewHolder(view);
      } else if (viewType == 5) {
        view = AppUtils.inflateLayout(parent, R.layout.item_home_things_to_do);
        holder = new ThingsToDoViewHolder(view);
      } else if (viewType == 8) {
        view = AppUtils.inflateLayout(parent, R.layout.item_home_get_inspired);
        // Only this holder needs a size from the adapter params; every other holder is built from
        // its inflated view alone.
        holder = new PrivaFenViewHolder(view, homeAdapterParams.inspiredCellWidth);
      } else if (viewType == 9) {
        view = AppUtils.inflateLayout(parent, R.layout.item_home_empty_footer);
        holder = new PlaceholderViewHolder(view);
      } else {
        throw new IllegalStateException(Intrinsics.stringPlus("unexpected viewType ", Integer.valueOf(viewType)));
      }
    } else {
      view = AppUtils.inflateLayout(parent, R.layout.item_home_analytics_preferences);
      holder = new ContainerViewHolder(view);
    }

    return holder;
  }

  /**
   * Dispatches on the holder's runtime class, not on the view type, and several branches cast the
   * item to the subclass that holder expects, so the item's class must match its getSize. When
   * getItem returns null nothing at all happens, not even the background colour.
   */
  @Override
  public void onBindViewHolder(@NotNull HomeViewHolder homeViewHolder, int position) {
    Intrinsics.checkNotNullParameter(homeViewHolder, "holder");
    // Reads from the list last submitted to ListAdapter.
    HomeItem item = getItem(position);
    if(item != null) {
      // The empty state only wires its create-new button and never reads the item's own data.
      if (homeViewHolder instanceof EmptyViewHolder) {
        EmptyViewHolder emptyViewHolder = (EmptyViewHolder) homeViewHolder;
        HomeActivityListener listener = createNewActivityClickListener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        View container = emptyViewHolder.containerView;

       ((MaterialButton) (container == null ? null : container.findViewById(R.id.my_activities_empty_create_new))).setOnClickListener(new ActionClickListener(listener));
      } else {
        // My Activities row: its title, add-new button and nested list all come from a
        // HomeItem.MyActivities item.
        if (homeViewHolder instanceof MyActivitiesViewHolder) {
          HomeItem.MyActivities myActivitiesItem = (HomeItem.MyActivities)item;
          MyActivitiesViewHolder myActivitiesHolder = (MyActivitiesViewHolder)homeViewHolder;
          HomeAdapterListener itemListener = homeItemClickListener;
          HomeActivityListener addNewListener = createNewActivityClickListener;
          Intrinsics.checkNotNullParameter(myActivitiesItem, "item");
          Intrinsics.checkNotNullParameter(itemListener, "homeItemClickListener");
          Intrinsics.checkNotNullParameter(addNewListener, "listener");
          View itemView = myActivitiesHolder.containerView;

          ((TextView) (itemView == null ? null : itemView.findViewById(R.id.myActivitiesTitle))).setText(myActivitiesItem.title);
          View itemView1 = myActivitiesHolder.containerView;

          ((MaterialButton) (itemView1 == null ? null : itemView1.findViewById(R.id.myActivitiesAddNewButton))).setOnClickListener(new SecondaryActionClickListener(addNewListener));
          ArrayList myActivities = myActivitiesItem.items;
          View itemView2 = myActivitiesHolder.containerView;

          RecyclerView recyclerView = (RecyclerView) (itemView2 == null ? null : itemView2.findViewById(R.id.myActivitiesRecyclerView));
          recyclerView.setVisibility(View.VISIBLE);
          // The layout manager stays with the view across recycling, so it is created only while
          // the nested RecyclerView has none. The adapter below, by contrast, is rebuilt on every
          // bind.
          if (recyclerView.getLayoutManager() == null) {
            Intrinsics.checkNotNullExpressionValue(recyclerView, "");
            recyclerView.setLayoutManager(UiExtensionsKt.createLinearLayoutManager(recyclerView));
          }

          // A new adapter for the MY_ACTIVITIES section is built on every bind, and its params are
          // copied with the first flag set to true before the items are handed over.
          ActivitiesAdapter activitiesAdapter = new ActivitiesAdapter(HomeSection.MY_ACTIVITIES, itemListener, null, 4);
          activitiesAdapter.setParams(ActivitiesAdapterParams.copy(activitiesAdapter.params, true, null, 0, 6));
          activitiesAdapter.setItems(myActivities);
          recyclerView.setAdapter(activitiesAdapter);
        } else {
          // Banner row: a global layout listener is registered on the shimmer view on every bind,
          // and the UiState then decides between loading an image and running the shimmer.
          if (homeViewHolder instanceof BannerViewHolder) {
            HomeItem.Banner bannerItem = (HomeItem.Banner)item;
            BannerViewHolder bannerHolder = (BannerViewHolder)homeViewHolder;
            UiState bannerDataModel = bannerItem.itemsModel;
            SearchQueryListener bannerListener = bannerOnClickListener;
            Intrinsics.checkNotNullParameter(bannerDataModel, "bannerDataModel");
            Intrinsics.checkNotNullParameter(bannerListener, "listener");
            View itemView22 = bannerHolder.containerView;
            View bannerShimmer = itemView22 == null ? null : itemView22.findViewById(R.id.homeItemBannerImageShimmer);

            Intrinsics.checkNotNullExpressionValue(bannerShimmer, "homeItemBannerImageShimmer");
            // The reference is created empty and filled afterwards, so BannerLayoutListener
            // receives at construction the same ref that then holds it. The listener actually
            // registered is read back from that ref.
            ObjectRef layoutListenerRef = new ObjectRef();
            layoutListenerRef.element = new BannerLayoutListener(bannerShimmer, layoutListenerRef, bannerHolder);
            bannerShimmer.getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) layoutListenerRef.element);
            // Content: only the first entry of the list is used. With an empty list or a null URL
            // no image is loaded, yet the click listener is still set, with a null entry in the
            // empty-list case.
            if (bannerDataModel instanceof UiState.Content) {
              HomeBannerRemoteData bannerData = (HomeBannerRemoteData)CollectionsKt.firstOrNull(((UiState.Content)bannerDataModel).items);
              if (bannerData != null) {
                String bannerImageUrl = bannerData.getBannerImageUrl();
                if (bannerImageUrl != null) {
                  View itemView3 = bannerHolder.containerView;

                  ShapeableImageView featuredImage = (ShapeableImageView) (itemView3 == null ? null : itemView3.findViewById(R.id.homeItemBannerImage));
                  Intrinsics.checkNotNullExpressionValue(featuredImage, "homeItemBannerImage");
                  // The placeholder drawable shows until the image arrives, and
                  // BannerShimmerStopper, built from the holder, is the load callback.
                  AppUtils.loadImageUrl(featuredImage, bannerImageUrl, R.drawable.photo_placeholder, true, new BannerShimmerStopper(bannerHolder));
                }
              }

              View itemView4 = bannerHolder.containerView;

              ((ShapeableImageView) (itemView4 == null ? null : itemView4.findViewById(R.id.homeItemBannerImage))).setOnClickListener(new ItemLinkClickListener(bannerData, bannerListener));
            } else {
              // Loading starts the shimmer. Any other state, such as Error, leaves the image
              // untouched once the layout listener is added.
              if (bannerDataModel instanceof UiState.Loading) {
                View itemView5 = bannerHolder.containerView;
                ((ShimmerLayout) (itemView5 == null ? null : itemView5.findViewById(R.id.homeItemBannerImageShimmer))).startShimmerAnimation();
              }
            }
          } else {
            // Analytics preferences row: only the turn-on button is wired; the item itself is not
            // read.
            if (homeViewHolder instanceof ContainerViewHolder) {
              ContainerViewHolder analyticsHolder = (ContainerViewHolder)homeViewHolder;
              RefreshListener analyticsListener = analyticsPreferencesOnClickListener;
              Intrinsics.checkNotNullParameter(analyticsListener, "listener");
              View itemView9 = analyticsHolder.containerView;
              ((MaterialButton) (itemView9 == null ? null : itemView9.findViewById(R.id.homeItemAnalyticsTurnOnButton))).setOnClickListener(new ItemClickListener(analyticsListener));
            } else {
              // Activities section: the title and see-all link are set first. Then the UiState
              // decides which of the shimmer list, the real list and the retry layout is visible.
              if (homeViewHolder instanceof ActivitiesViewHolder) {
                ActivitiesViewHolder activitiesHolder = (ActivitiesViewHolder)homeViewHolder;
                HomeAdapterListener activitiesListener = homeItemClickListener;
                HomeActivityListener newActivityListener = createNewActivityClickListener;
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(activitiesListener, "listener");
                Intrinsics.checkNotNullParameter(newActivityListener, "newActivityClickListener");
                HomeItem.Activities currentActivitiesItem;
                // An item that is not HomeItem.Activities is not cast; it leaves the row exactly
                // as the previous bind left it.
                if (item instanceof HomeItem.Activities) {
                  currentActivitiesItem = (HomeItem.Activities)item;
                } else {
                  currentActivitiesItem = null;
                }

                if (currentActivitiesItem != null) {
                  View itemView12 = activitiesHolder.containerView;

                  ((TextView) (itemView12 == null ? null : itemView12.findViewById(R.id.item_home_nearby_title))).setText(currentActivitiesItem.title);
                  View itemView13 = activitiesHolder.containerView;

                  ((TextView) (itemView13 == null ? null : itemView13.findViewById(R.id.item_home_activities_see_all))).setOnClickListener(new HomeItemClickListener(activitiesListener, item));
                  // The section chooses the footer below and is passed to the nested adapter, so
                  // rows of different sections share this holder type.
                  HomeSection homeSection = item.getSection();
                  UiState loadableItemsModel = currentActivitiesItem.itemsModel;
                  // Loading: the list is visible with the shimmer adapter and the retry layout is
                  // hidden.
                  if (loadableItemsModel instanceof UiState.Loading) {
                    View itemView22 = activitiesHolder.containerView;

                    ((ShimmerRecyclerViewX) (itemView22 == null ? null : itemView22.findViewById(R.id.item_home_activities_recyclerview))).setVisibility(View.VISIBLE);
                    View itemView6 = activitiesHolder.containerView;

                    ((ShimmerRecyclerViewX) (itemView6 == null ? null : itemView6.findViewById(R.id.item_home_activities_recyclerview))).showShimmerAdapter();
                    View itemView10 = activitiesHolder.containerView;

                    ((ConstraintLayout) (itemView10 == null ? null : itemView10.findViewById(R.id.item_home_activities_retry_layout))).setVisibility(View.GONE);
                  } else {
                    if (loadableItemsModel instanceof UiState.Content) {
                      // The content list feeds both the nested adapter and the check for a leading
                      // route.
                      List getActivities = ((UiState.Content) loadableItemsModel).items;
                      HomeItem.Activities.BottomSection activitiesBottomSection = currentActivitiesItem.bottomSection;
                      View itemView3 = activitiesHolder.containerView;

                      ((ConstraintLayout) (itemView3 == null ? null : itemView3.findViewById(R.id.item_home_activities_retry_layout))).setVisibility(View.GONE);
                      // With a bottom section, the add-new group is shown and its two texts come
                      // from that section's string resources. The first is turned into a plain
                      // String, the second keeps the CharSequence from getText, and clicks send
                      // the section to NewActivityClickListener.
                      if (activitiesBottomSection != null) {
                        View itemView4 = activitiesHolder.containerView;

                        View groupAddNewActivity = itemView4 == null ? null : itemView4.findViewById(R.id.groupAddNewActivity);
                        Intrinsics.checkNotNullExpressionValue(groupAddNewActivity, "groupAddNewActivity");
                        AppUtils.show2(groupAddNewActivity);
                        View itemView23 = activitiesHolder.containerView;

                        ((AppCompatTextView) (itemView23 == null ? null : itemView23.findViewById(R.id.addNewActivityTextView))).setText(activitiesHolder.containerView.getContext().getText(activitiesBottomSection.newActivityTextRes).toString());
                        View itemView24 = activitiesHolder.containerView;

                        ((AppCompatTextView) (itemView24 == null ? null : itemView24.findViewById(R.id.foundMissingActivityTextView))).setText(activitiesHolder.containerView.getContext().getText(activitiesBottomSection.missingActivityQuestionRes));
                        View itemView14 = activitiesHolder.containerView;

                        ((AppCompatTextView) (itemView14 == null ? null : itemView14.findViewById(R.id.addNewActivityTextView))).setOnClickListener(new NewActivityClickListener(newActivityListener, activitiesBottomSection));
                      } else {
                        // Without a bottom section the whole add-new group is hidden, so a
                        // recycled holder does not keep the texts of an earlier section visible.
                        View itemView5 = activitiesHolder.containerView;
                        (itemView5 == null ? null : itemView5.findViewById(R.id.groupAddNewActivity)).setVisibility(View.GONE);
                      }

                      View itemView15 = activitiesHolder.containerView;

                      ShimmerRecyclerViewX getActivitiesRecyclerView = (ShimmerRecyclerViewX) (itemView15 == null ? null : itemView15.findViewById(R.id.item_home_activities_recyclerview));
                      // This undoes the GONE set by the Error branch.
                      getActivitiesRecyclerView.setVisibility(View.VISIBLE);
                      // Stops the shimmer placeholder that the Loading branch may have shown,
                      // before the real adapter is attached.
                      getActivitiesRecyclerView.hideShimmerAdapter();
                      if (getActivitiesRecyclerView.getLayoutManager() == null) {
                        Intrinsics.checkNotNullExpressionValue(getActivitiesRecyclerView, "");
                        getActivitiesRecyclerView.setLayoutManager(UiExtensionsKt.createLinearLayoutManager(getActivitiesRecyclerView));
                      }
                      // Only these sections get a footer that opens the section
                      FooterParams footerParams = homeSection != HomeSection.PLACES && homeSection != HomeSection.EVENTS
                              && homeSection != HomeSection.ROUTES && homeSection != HomeSection.ALL_ACTIVITIES_NEARBY
                              ? new FooterParams(false, null, 2)
                              : new FooterParams(true, new SectionSelectionLambda(activitiesListener, homeSection));

                      // A fresh adapter on every bind carries the section, the listener and the
                      // chosen footer, so no entries from an earlier bind remain.
                      ActivitiesAdapter sectionAdapter = new ActivitiesAdapter(homeSection, activitiesListener, footerParams);
                      sectionAdapter.setItems(getActivities);
                      // getOrNull returns null for an empty list, which makes the comparison
                      // false. Only a first entry whose type is ROUTE sets the flag: a list
                      // starting with a route gives true, and a list starting with any other type
                      // gives false even if a route follows.
                      DetailedItem firstItem = (DetailedItem) CollectionsKt.getOrNull(getActivities, 0);
                      boolean isRouteAtFirst = (firstItem == null ? null : firstItem.type) == ActivityKind.ROUTE;
                      sectionAdapter.setParams(ActivitiesAdapterParams.copy(sectionAdapter.params, isRouteAtFirst, null, 0, 6));
                      getActivitiesRecyclerView.setAdapter(sectionAdapter);
                    } else {
                      // Error: the retry layout is shown and the list hidden. The background
                      // image, message and button label come from the error state, and
                      // retryButtonText is a string resource id passed to setText(int).
                      if (loadableItemsModel instanceof UiState.Error) {
                        UiState.Error errorState = (UiState.Error) loadableItemsModel;
                        String errText = errorState.errorMessage;
                        int retryButtonText = errorState.retryButtonText;
                        int drawableRes = errorState.drawableRes;
                        View itemView3 = activitiesHolder.containerView;

                        ((ConstraintLayout) (itemView3 == null ? null : itemView3.findViewById(R.id.item_home_activities_retry_layout))).setVisibility(View.VISIBLE);
                        View itemView4 = activitiesHolder.containerView;

                        ((ShimmerRecyclerViewX) (itemView4 == null ? null : itemView4.findViewById(R.id.item_home_activities_recyclerview))).setVisibility(View.GONE);
                        View itemView23 = activitiesHolder.containerView;

                        ((AppCompatImageView) (itemView23 == null ? null : itemView23.findViewById(R.id.item_home_nearby_cell_background_image))).setImageResource(drawableRes);
                        View itemView24 = activitiesHolder.containerView;

                        ((ShimmerRecyclerViewX) (itemView24 == null ? null : itemView24.findViewById(R.id.item_home_activities_recyclerview))).hideShimmerAdapter();
                        View itemView14 = activitiesHolder.containerView;

                        ((TextView) (itemView14 == null ? null : itemView14.findViewById(R.id.noResultsFoundText))).setText(errText);
                        View itemView15 = activitiesHolder.containerView;

                        ((MaterialButton) (itemView15 == null ? null : itemView15.findViewById(R.id.noResultsFoundButton))).setText(retryButtonText);
                        View itemView16 = activitiesHolder.containerView;

                        ((MaterialButton) (itemView16 == null ? null : itemView16.findViewById(R.id.noResultsFoundButton))).setOnClickListener(new HomeItemSectionClickListener(activitiesListener, currentActivitiesItem));
                      }
                    }
                  }
                }
              } else {
                // The item is checked rather than cast, so any other item type leaves this row as
                // it was.
                if (homeViewHolder instanceof PrivaFenViewHolder) {
                  PrivaFenViewHolder privaFenHolder = (PrivaFenViewHolder)homeViewHolder;
                  PrivaFenListener privaFenListener = privaFenOnClickListener;
                  Intrinsics.checkNotNullParameter(item, "item");
                  Intrinsics.checkNotNullParameter(privaFenListener, "listener");
                  HomeItem.PrivaFen currentItem;
                  if (item instanceof HomeItem.PrivaFen) {
                    currentItem = (HomeItem.PrivaFen)item;
                  } else {
                    currentItem = null;
                  }

                  if (currentItem != null) {
                    View itemView3 = privaFenHolder.containerView;

                    ((AppCompatTextView) (itemView3 == null ? null : itemView3.findViewById(R.id.privaFenVisitWebSiteText))).setOnClickListener(new PrivaFenClickListener(privaFenListener));
                    List getItems = currentItem.items;
                    PrivaFenItemHandler mItemHandler = new PrivaFenItemHandler(privaFenListener);
                    View itemView15 = privaFenHolder.containerView;

                    RecyclerView privaFenItemsRecyclerView = (RecyclerView) (itemView15 == null ? null : itemView15.findViewById(R.id.privaFenItemsRecyclerView));
                    // Orientation 0 is DividerItemDecoration.HORIZONTAL, which places dividers
                    // between side-by-side entries. The app's drawable replaces the default one
                    // only when it resolves to non-null.
                    DividerItemDecoration divider = new DividerItemDecoration(privaFenItemsRecyclerView.getContext(), 0);
                    Context context = privaFenItemsRecyclerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    Drawable dividerDrawable = AppUtils.getDrawableCompat(context, R.drawable.thing_to_do_recycler_view_divider);
                    if (dividerDrawable != null) {
                      divider.setDrawable(dividerDrawable);
                    }
                    privaFenItemsRecyclerView.setVisibility(View.VISIBLE);
                    if (privaFenItemsRecyclerView.getLayoutManager() == null) {
                      Intrinsics.checkNotNullExpressionValue(privaFenItemsRecyclerView, "");
                      privaFenItemsRecyclerView.setLayoutManager(UiExtensionsKt.createLinearLayoutManager(privaFenItemsRecyclerView));
                    }
                    // The divider decoration is added only on the first bind of this holder.
                    if (privaFenItemsRecyclerView.getItemDecorationCount() == 0) {
                      privaFenItemsRecyclerView.addItemDecoration(divider);
                    }
                    // The adapter is created only once. Later binds of the same holder keep that
                    // first adapter and submit the current items to it.
                    if (privaFenItemsRecyclerView.getAdapter() == null) {
                      // The cell index comes from the holder and is fixed in the params of this
                      // first adapter only, so later binds cannot change it.
                      PrivaFenAdapterParams adapterParams = new PrivaFenAdapterParams(privaFenHolder.cellIndex, null, 2);
                      PrivaFenAdapter privaFenAdapter = new PrivaFenAdapter(adapterParams, mItemHandler);
                      privaFenAdapter.submitList(getItems, null);
                      privaFenItemsRecyclerView.setAdapter(privaFenAdapter);
                    } else {
                      ((PrivaFenAdapter) privaFenItemsRecyclerView.getAdapter()).submitList(getItems, null);
                    }
                  }
                } else {
                  // See-more row: the widget container is emptied first, so each bind rebuilds its
                  // children from scratch. An Error state therefore leaves the container empty.
                  if (homeViewHolder instanceof RoundLabeledImageViewHolder) {
                    HomeItem.SeeMore seeMoreItem = (HomeItem.SeeMore)item;
                    RoundLabeledImageViewHolder seeMoreHolder = (RoundLabeledImageViewHolder)homeViewHolder;
                    UiState seeMoreModel = seeMoreItem.itemsModel;
                    ActivityClickListener seeMoreListener = seeMoreOnClickListener;
                    Intrinsics.checkNotNullParameter(seeMoreModel, "seeMoreLoadableModel");
                    Intrinsics.checkNotNullParameter(seeMoreListener, "listener");
                    View itemView15 = seeMoreHolder.containerView;

                    ((LinearLayout) (itemView15 == null ? null : itemView15.findViewById(R.id.seeMoreWidgetsLayout))).removeAllViews();
                    if (seeMoreModel instanceof UiState.Content) {

                      // One RoundLabeledImageWidget is created per ui model and added in list
                      // order, with its label read from the model's string resource.
                      for (Iterator iterator = ((UiState.Content) seeMoreModel).items.iterator(); iterator.hasNext();) {
                        SeeMoreItemUiModel uiModel = (SeeMoreItemUiModel)iterator.next();
                        View itemView22 = seeMoreHolder.containerView;
                        LinearLayout linearLayout = (LinearLayout) (itemView22 == null ? null : itemView22.findViewById(R.id.seeMoreWidgetsLayout));
                        RoundLabeledImageWidget widget = seeMoreHolder.createWidget();
                        String string = widget.getContext().getString(uiModel.displayNameRes);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(uiModel.displayNameRes)");
                        widget.setLabel(string);
                        Media media = uiModel.image;
                        // Image source order: the resized URL, then the original URL. With no
                        // media at all, the placeholder resource is shown directly and neither a
                        // load nor a shimmer starts.
                        if (media != null) {
                          String str = media.getUrlResized();
                          if (str == null) {
                            str = uiModel.image.getUrlOriginal();
                          }
                          int placeHolderRes = uiModel.placeHolderRes;
                          Intrinsics.checkNotNullParameter(str, "url");
                          ((ShimmerLayout) widget.findViewById(R.id.roundLabeledImageShimmer)).startShimmerAnimation();
                          ShapeableImageView roundImage = (ShapeableImageView) widget.findViewById(R.id.roundLabeledImage);
                          Intrinsics.checkNotNullExpressionValue(roundImage, "roundLabeledImage");
                          AppUtils.loadImageUrl(roundImage, str, placeHolderRes, true, new ShimmerStartAction(widget));
                        } else {
                          widget.setImageDrawable(uiModel.placeHolderRes);
                        }

                        widget.setOnClickListener(new UiModelClickListener(seeMoreListener, uiModel));
                        // showImageBorder decides the image frame. Bordered images get
                        // padding_little on every side, a stroke and a fixed square size from
                        // widget_round_labeled_image_size. Unbordered images get zero padding and
                        // stroke, and -1 for both height and width.
                        boolean showBorder = uiModel.showImageBorder;
                        ShapeableImageView imageBackground = (ShapeableImageView) widget.findViewById(R.id.roundLabeledImageBackground);
                        Intrinsics.checkNotNullExpressionValue(imageBackground, "roundLabeledImageBackground");
                        AppUtils.setVisibleOrGone(imageBackground, showBorder);
                        // -1 is ViewGroup.LayoutParams.MATCH_PARENT. Width keeps this value unless
                        // the border branch overwrites it.
                        int imageWidth = -1;
                        ViewGroup.LayoutParams imageLayoutParams;
                        if (showBorder) {
                          View itemView14 = (ShapeableImageView) widget.findViewById(R.id.roundLabeledImage);
                          Intrinsics.checkNotNullExpressionValue(itemView14, "roundLabeledImage");
                          Context paddingContext = widget.getContext();
                          Intrinsics.checkNotNullExpressionValue(paddingContext, "context");
                          int padding = AppUtils.dimenToPx(paddingContext, R.dimen.padding_little);
                          itemView14.setPadding(padding, padding, padding, padding);
                          ShapeableImageView roundLabeledImage = (ShapeableImageView) widget.findViewById(R.id.roundLabeledImage);
                          Context strokeContext = widget.getContext();
                          Intrinsics.checkNotNullExpressionValue(strokeContext, "context");
                          roundLabeledImage.setStrokeWidth(AppUtils.dimenToPx(strokeContext, R.dimen.shortcut_image_stroke_width));
                          ViewGroup.LayoutParams heightParams = ((ShapeableImageView) widget.findViewById(R.id.roundLabeledImage)).getLayoutParams();
                          Context heightContext = widget.getContext();
                          Intrinsics.checkNotNullExpressionValue(heightContext, "context");
                          heightParams.height = AppUtils.dimenToPx(heightContext, R.dimen.widget_round_labeled_image_size);
                          imageLayoutParams = ((ShapeableImageView) widget.findViewById(R.id.roundLabeledImage)).getLayoutParams();
                          Context widthContext = widget.getContext();
                          Intrinsics.checkNotNullExpressionValue(widthContext, "context");
                          imageWidth = AppUtils.dimenToPx(widthContext, R.dimen.widget_round_labeled_image_size);
                        } else {
                          View itemView16 = (ShapeableImageView) widget.findViewById(R.id.roundLabeledImage);
                          Intrinsics.checkNotNullExpressionValue(itemView16, "roundLabeledImage");
                          itemView16.setPadding(0, 0, 0, 0);
                          ((ShapeableImageView) widget.findViewById(R.id.roundLabeledImage)).setStrokeWidth(0.0f);
                          ((ShapeableImageView) widget.findViewById(R.id.roundLabeledImage)).getLayoutParams().height = -1;
                          imageLayoutParams = ((ShapeableImageView) widget.findViewById(R.id.roundLabeledImage)).getLayoutParams();
                        }

                        // Width is set after both branches, so the bordered case gets the fixed
                        // pixel size and the unbordered case keeps MATCH_PARENT.
                        imageLayoutParams.width = imageWidth;
                        linearLayout.addView(widget);
                      }
                    } else {
                      // Loading: count starts at 1 and is raised at the start of each pass, so the
                      // passes see 2 through 7. The test fails after 7, and each pass adds one
                      // widget with its shimmer already running.
                      if (seeMoreModel instanceof UiState.Loading) {
                        // Six shimmering placeholder widgets while loading
                        int count = 1;
                        do {
                          count++;
                          View roundLabeledImageShimmer = seeMoreHolder.containerView;
                          LinearLayout seeMoreWidget = (LinearLayout) (roundLabeledImageShimmer == null ? null : roundLabeledImageShimmer.findViewById(R.id.seeMoreWidgetsLayout));
                          ViewGroup placeholderWidget = seeMoreHolder.createWidget();
                          ((ShimmerLayout) placeholderWidget.findViewById(R.id.roundLabeledImageShimmer)).startShimmerAnimation();
                          seeMoreWidget.addView(placeholderWidget);
                        } while (count <= 6);
                      }
                    }
                  } else {
                    // Holders not matched by the checks above bind themselves with the item, the
                    // shared item listener and the position.
                    homeViewHolder.bind(item, homeItemClickListener, position);
                  }
                }
              }
            }
          }
        }
      }

      // After the type-specific binding, every row, whatever its holder, gets a background colour
      // and a possible position restore.
      final View rootView = homeViewHolder.rootView;
      Context context = rootView.getContext();
      // Worked example of the colour choice: a Banner at position 0 gives (0+1)%2=1, the odd
      // colour; a plain item at position 1 also gives 1, odd; a plain item at position 2 gives 0,
      // the even colour.
      HomeItem getItem = getItem(position);

      // Banner and empty footer shift the alternation of card colours
      int intValue = (position + (((getItem instanceof HomeItem.Banner) || (getItem instanceof HomeItem.EmptyFooter)) ? 1 : 0)) % 2 == 0 ? R.color.home_view_even_card_background : R.color.home_view_odd_card_background;
      Intrinsics.checkNotNullExpressionValue(context, "");
      homeViewHolder.rootView.setBackgroundColor(AppUtils.getColorInt(context,
              intValue));

      // recentlyClickedItem is read once into a local. Only a row whose section equals the stored
      // section receives the stored itemPosition; a stored EVENTS entry at position 3, for
      // instance, passes 3 to the EVENTS row's holder and leaves every other row untouched.
      RecentlyClickedItem mRecentlyClickedItem = recentlyClickedItem;
      if (mRecentlyClickedItem != null) {
        Intrinsics.checkNotNullParameter(item, "homeItem");
        Intrinsics.checkNotNullParameter(mRecentlyClickedItem, "recentItem");
        int mItemPosition = mRecentlyClickedItem.itemPosition;
        HomeSection mRecentHomeSection = mRecentlyClickedItem.section;
        if (item.getSection() == mRecentHomeSection) {
          homeViewHolder.onPositionChanged(mItemPosition);
        }
      }
    }
  }
}
