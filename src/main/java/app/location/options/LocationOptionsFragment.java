/*
 * Shows a sheet of choices for a location or a route, and acts on the tapped choice by opening an
 * outside map app, copying coordinates, passing the location to the parent search screen or
 * opening the route app or a store page. The fragment gets a LocationOptionsType, picks its screen
 * name from it, and in onViewCreated registers one observer per live value of
 * LocationOptionsViewModel before writing the title and option list into that model. Each option
 * becomes a button whose OptionClickListener posts an event into the view model. The matching
 * observer here then acts and, for every action handler, closes the sheet. Chosen locations go to
 * the SearchViewModel kept in the host activity's store, so the host must be a
 * BaseViewModelActivity.
 */
package app.location.options;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.activitydetail.fullscreenmap.RouteIntentResolver;
import app.extensions.ExtensionsKt;
import app.ui.main.SearchViewModel;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModelActivity;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.os.getoutside.R;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.lifecycle.MutableLiveData;

public final class LocationOptionsFragment extends BaseFragment {
   /**
    * Filled in onCreate. The observers and OptionClickListener read it, and they throw if it was
    * never set.
    */
   @Inject
   public LocationOptionsViewModel viewModel;
   /**
    * Set in onViewCreated from the host activity's store, so it is the activity's own instance and
    * outlives the sheet. A location picked through the show-route option is written into its
    * selectedLocation.
    */
   public SearchViewModel parentViewModel;
   /**
    * Turns a package name into a store intent when a map app or the route app cannot be started.
    */
   @Inject
   public NavigationHelper navHelper;
   /**
    * Builds the intent that opens a route by its id.
    */
   @Inject
   public RouteIntentResolver routeDetailHandler;
   /**
    * Decides the title, the options and the screen name. It is null only for the no-argument
    * constructor, and then the sheet closes itself.
    */
   @Nullable
   public final LocationOptionsType locationOptionsType;

   /**
    * Both location kinds share the directions screen name, and a route id gets the full-map-info
    * name. The extra throw covers a subtype that none of the branches handles.
    */
   @Override
   @NotNull
   public String getScreenName() {
      LocationOptionsType type = this.locationOptionsType;
      String screenName;
      String expression;
      if (!(type instanceof LocationOptionsType.LocationOption) && !(type instanceof LocationOptionsType.RouteLocationOption)) {
         if (!(type instanceof LocationOptionsType.RouteOption)) {
            throw new NoWhenBranchMatchedException();
         }

         screenName = this.getString(R.string.full_mapping_info_analytics_screen_name);
         expression = "getString(R.string.full_…fo_analytics_screen_name)";
      } else {
         screenName = this.getString(R.string.get_direction_analytics_screen_name);
         expression = "getString(R.string.get_d…on_analytics_screen_name)";
      }

      // The expression text only labels the exception raised if getString returned null.
      Intrinsics.checkNotNullExpressionValue(screenName, expression);
      return screenName;
   }

   @Override
   public int getLayoutId() {
      return R.layout.view_location_options;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Fills the @Inject fields. onViewCreated and the click listeners rely on them being set by
      // this point.
      this.getAppComponent().inject(this);
      // Recreated by the system, the sheet has no type to show, so it closes.
      if (this.locationOptionsType == null) {
         dismissAllowingStateLoss();
      }
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // A recreated sheet has already asked to close in onCreate, so it builds no observers or
      // options.
      if (this.locationOptionsType == null) {
         return;
      }
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      // Using the activity's store and factory means this sheet and the activity share one
      // SearchViewModel. Any other host falls to the exception at the end of this method.
      if (activity instanceof BaseViewModelActivity) {
         BaseViewModelActivity viewModelActivity = (BaseViewModelActivity) activity;
         ViewModelProvider.Factory factory = viewModelActivity.getViewModelFactory();
         ViewModelStore store = viewModelActivity.getViewModelStore();
         String canonicalName = SearchViewModel.class.getCanonicalName();
         if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
         }

         // same lookup as ViewModelProvider.get with the default key
         String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
         // An existing SearchViewModel under the key is reused. Otherwise one is made by the
         // factory, using the keyed create when the factory is a ViewModelProvider.KeyedFactory. It is stored under the key,
         // and any value it displaces gets l() called.
         ViewModel model = new ViewModelProvider(store, factory).get(SearchViewModel.class);

         Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
         SearchViewModel searchViewModel = (SearchViewModel) model;
         Intrinsics.checkNotNullParameter(searchViewModel, "<set-?>");
         this.parentViewModel = searchViewModel;
         LocationOptionsViewModel optionsViewModel = this.viewModel;
         if (optionsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         // Rebuilds the buttons on every emission. removeAllViews runs first so that a second list
         // replaces the old buttons instead of being added after them. Buttons follow list order.
         // For a plain location that is one navigate button per MapApp, then copy coordinates.
         class OptionsObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
               List<OptionItem> options = (List<OptionItem>) value;
               LocationOptionsFragment fragment = LocationOptionsFragment.this;
               Intrinsics.checkNotNullExpressionValue(options, "it");
               View root = fragment.getView();
               LinearLayout container = (LinearLayout) (root == null ? null
                       : root.findViewById(R.id.view_location_options_container));
               container.removeAllViews();

               for (OptionItem option : options) {
                  Intrinsics.checkNotNullExpressionValue(container, "this");
                  // The look comes from the NavigationAppButton theme wrapped around the context,
                  // because no attribute set is passed.
                  TextView button = new AppCompatTextView(new ContextThemeWrapper(fragment.getContext(), R.style.NavigationAppButton), null);
                  button.setText(option.getDisplayName());
                  // Each button gets its own listener bound to its option, so a tap reports
                  // exactly that entry.
                  button.setOnClickListener(new OptionClickListener(fragment, option));
                  container.addView(button);
               }

               return Unit.INSTANCE;
            }

            public OptionsObserver() {
               super(1);
            }
         }

         this.observe(optionsViewModel.options, new OptionsObserver());

         // In the shown code only the copy option posts this event. The handler shows the
         // confirmation text briefly, then closes the sheet.
         class ToastObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
               String message = (String) value;
               Context context = LocationOptionsFragment.this.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
               Intrinsics.checkNotNullExpressionValue(message, "message");
               ExtensionsKt.showShortToast(context, message);
               LocationOptionsFragment.this.dismissAllowingStateLoss();
               return Unit.INSTANCE;
            }

            public ToastObserver() {
               super(1);
            }
         }

         this.observe(optionsViewModel.toastEvent, new ToastObserver());

         // Opens the chosen app at the option's coordinates. If no activity in the app's package
         // resolves the VIEW intent, the intent is swapped for that package's store page. Starting
         // goes through the host activity and is skipped when the sheet is detached, but the sheet
         // is dismissed either way.
         class OpenAppObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
               OptionItem.ExternalAppOption option = (OptionItem.ExternalAppOption) value;
               LocationOptionsFragment fragment = LocationOptionsFragment.this;
               MapApp app = option.app;
               LocationResponse location = option.location;
               NavigationHelper helper = fragment.navHelper;
               if (helper == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("navHelper");
                  throw null;
               }

               Intrinsics.checkNotNullParameter(app, "app");
               Intrinsics.checkNotNullParameter(location, "locationResponse");
               Uri uri = app.createUri(location.getLatitude(), location.getLongitude());
               Intent intent = new Intent("android.intent.action.VIEW", uri);
               // Pinning the package stops other apps that accept the same URI from taking it, so
               // the check below asks whether that particular app can handle it.
               intent.setPackage(app.packageName);
               if (intent.resolveActivity(helper.packageManager) == null) {
                  intent = helper.buildStoreIntent(app.packageName);
               }

               Activity hostActivity = fragment.getActivity();
               if (hostActivity != null) {
                  hostActivity.startActivity(intent);
               }

               fragment.dismissAllowingStateLoss();
               return Unit.INSTANCE;
            }

            public OpenAppObserver() {
               super(1);
            }
         }

         this.observe(optionsViewModel.openAppEvent, new OpenAppObserver());

         // Passes the route location to the shared SearchViewModel through selectedLocation, then
         // closes the sheet. Observers of that activity-scoped value get the location after the
         // sheet is gone.
         class LocationSelectedObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
               LocationResponse response = (LocationResponse) value;
               SearchViewModel parent = LocationOptionsFragment.this.parentViewModel;
               if (parent == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("parentViewModel");
                  throw null;
               }

               Intrinsics.checkNotNullExpressionValue(response, "it");
               Intrinsics.checkNotNullParameter(response, "locationResponse");
               parent.selectedLocation.setValue(response);
               LocationOptionsFragment.this.dismissAllowingStateLoss();
               return Unit.INSTANCE;
            }

            public LocationSelectedObserver() {
               super(1);
            }
         }

         this.observe(optionsViewModel.navigateEvent, new LocationSelectedObserver());

         // Writes the title into the header text. It is registered before the title is set further
         // down, so it receives that value once the observer becomes active.
         class TitleObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
               String title = (String) value;
               Intrinsics.checkNotNullParameter(title, "title");
               View root = LocationOptionsFragment.this.getView();
               ((AppCompatTextView) (root == null ? null
                       : root.findViewById(R.id.locationOptionsTitleTextView))).setText(title);
               return Unit.INSTANCE;
            }

            public TitleObserver() {
               super(1);
            }
         }

         this.observe(optionsViewModel.titleLiveData, new TitleObserver());

         // Receives a route id from the open-route option. If some activity can take the route
         // intent, that activity starts. Otherwise the store page for the route app opens, using
         // the package id from a string resource. The sheet closes in both cases.
         class RouteObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
               String routeId = (String) value;
               RouteIntentResolver resolver = LocationOptionsFragment.this.routeDetailHandler;
               if (resolver == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("routeDetailHandler");
                  throw null;
               }

               Intrinsics.checkNotNullExpressionValue(routeId, "routeId");
               Intent intent = resolver.buildRouteIntent(routeId);
               Context context = LocationOptionsFragment.this.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
               if (ExtensionsKt.canResolveActivity(intent, context)) {
                  LocationOptionsFragment.this.startActivity(intent);
               } else {
                  LocationOptionsFragment fragment = LocationOptionsFragment.this;
                  NavigationHelper helper = fragment.navHelper;
                  if (helper == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("navHelper");
                     throw null;
                  }

                  String playId = fragment.getString(R.string.os_maps_google_play_id);
                  Intrinsics.checkNotNullExpressionValue(playId, "getString(R.string.os_maps_google_play_id)");
                  fragment.startActivity(helper.buildStoreIntent(playId));
               }

               LocationOptionsFragment.this.dismissAllowingStateLoss();
               return Unit.INSTANCE;
            }

            public RouteObserver() {
               super(1);
            }
         }

         this.observe(optionsViewModel.copyLiveData, new RouteObserver());

         // Cancel does nothing but close the sheet.
         class FinishObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
               Unit unit = (Unit) value;
               LocationOptionsFragment.this.dismiss();
               return Unit.INSTANCE;
            }

            public FinishObserver() {
               super(1);
            }
         }

         this.observe(optionsViewModel.finishLiveData, new FinishObserver());

         // The early return above guarantees that the type is not null here.
         LocationOptionsType type = this.locationOptionsType;
         Intrinsics.checkNotNullParameter(type, "locationOptionsType");
         MutableLiveData<List<OptionItem>> optionsLiveData = optionsViewModel.options;
         ArrayList<OptionItem> options;
         // Each branch sets the title first, then builds the list. A location gets one navigate
         // entry per MapApp, then copy coordinates. A route location gets show route first, then
         // the same entries. A route id gets open-route-app, then cancel.
         if (type instanceof LocationOptionsType.LocationOption) {
            optionsViewModel.title.setValue(optionsViewModel.resourceRepository.getString(R.string.get_directions));
            LocationOptionsType.LocationOption locationOption = (LocationOptionsType.LocationOption) type;
            options = new ArrayList<>();
            options.addAll(optionsViewModel.getNavigationOptions(locationOption.location));
            LocationResponse location = locationOption.location;
            options.add(new OptionItem.CopyToClipboardOption(optionsViewModel.resourceRepository.getString(R.string.copy_gps_coordinates), location));
         } else if (type instanceof LocationOptionsType.RouteLocationOption) {
            optionsViewModel.title.setValue(optionsViewModel.resourceRepository.getString(R.string.get_directions));
            LocationOptionsType.RouteLocationOption routeLocationOption = (LocationOptionsType.RouteLocationOption) type;
            options = new ArrayList<>();
            LocationResponse routeLocation = routeLocationOption.location;
            options.add(new OptionItem.ShowRouteOption(optionsViewModel.resourceRepository.getString(R.string.show_route), routeLocation));
            options.addAll(optionsViewModel.getNavigationOptions(routeLocationOption.location));
            LocationResponse location = routeLocationOption.location;
            options.add(new OptionItem.CopyToClipboardOption(optionsViewModel.resourceRepository.getString(R.string.copy_gps_coordinates), location));
         } else {
            if (!(type instanceof LocationOptionsType.RouteOption)) {
               throw new NoWhenBranchMatchedException();
            }

            optionsViewModel.title.setValue(optionsViewModel.resourceRepository.getString(R.string.view_full_map_info));
            LocationOptionsType.RouteOption routeOption = (LocationOptionsType.RouteOption) type;
            options = new ArrayList<>();
            String routeId = routeOption.routeId;
            options.add(new OptionItem.OpenOSMapsOption(optionsViewModel.resourceRepository.getString(R.string.open_os_maps_app), routeId));
            options.add(new OptionItem.CancelOption(optionsViewModel.resourceRepository.getString(R.string.cancel)));
         }

         // Setting the list last hands it to OptionsObserver, which turns each entry into a
         // button.
         optionsLiveData.setValue(options);
      } else {
         // A host that is not a BaseViewModelActivity cannot supply the shared SearchViewModel, so
         // the view setup stops here with an error.
         StringBuilder message = new StringBuilder();
         message.append("activity needs to be ");
         Class<BaseViewModelActivity> requiredClass = BaseViewModelActivity.class;
         message.append(requiredClass.getSimpleName());
         throw new IllegalStateException(message.toString());
      }
   }

   /** The tag the fragment is shown under. */
   public static final String TAG = "LocationOptionsFragment";

   /**
    * Used when the sheet is first shown. The type is kept only in this field, so the no-argument
    * form has none.
    */
   public LocationOptionsFragment(@NotNull LocationOptionsType locationOptionsType) {
      super();
      Intrinsics.checkNotNullParameter(locationOptionsType, "locationOptionsType");
      this.locationOptionsType = locationOptionsType;
   }

   /** The form the system recreates the shown sheet with, after a rotation or a process restore. */
   public LocationOptionsFragment() {
      this.locationOptionsType = null;
   }
}
