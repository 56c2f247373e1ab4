/*
 * Holds the state of the options sheet: the option list and title, plus one-shot events that the
 * fragment observes to open a map app, show a toast, pass a location on, open a route or close.
 * The fragment fills the options and title itself. OptionClickListener turns a tapped option into
 * one of the events, and getNavigationOptions supplies one entry per MapApp.
 */
package app.location.options;

import androidx.lifecycle.LiveData;

import app.activitydetail.ClipboardHolder;
import app.data.ResourceProvider;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.os.getoutside.R;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.MutableLiveData;

public final class LocationOptionsViewModel extends FailureViewModel {
   @NotNull
   public final MutableLiveData<List<OptionItem>> options;
   @NotNull
   public final ResourceProvider resourceRepository;
   @NotNull
   public final ClipboardHolder clipboardHelper;
   @NotNull
   public final SingleLiveEvent<OptionItem.ExternalAppOption> openAppEvent;
   @NotNull
   public final SingleLiveEvent<String> toastEvent;
   @NotNull
   public final SingleLiveEvent<LocationResponse> navigateEvent;
   @NotNull
   public final SingleLiveEvent<Unit> finishEvent;
   /**
    * This is the same object as finishEvent, typed read-only for observers. copyLiveData and
    * titleLiveData are built the same way from copyEvent and title.
    */
   @NotNull
   public final LiveData<Unit> finishLiveData;
   @NotNull
   public final SingleLiveEvent<String> copyEvent;
   @NotNull
   public final LiveData<String> copyLiveData;
   @NotNull
   public final MutableLiveData<String> title;
   @NotNull
   public final LiveData<String> titleLiveData;

   @Inject
   public LocationOptionsViewModel(@NotNull ResourceProvider resourceRepository, @NotNull ClipboardHolder clipboardHelper) {
      super();
      Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
      Intrinsics.checkNotNullParameter(clipboardHelper, "clipboardHelper");
      this.resourceRepository = resourceRepository;
      this.clipboardHelper = clipboardHelper;
      this.options = new MutableLiveData<>();
      this.openAppEvent = new SingleLiveEvent<>();
      this.toastEvent = new SingleLiveEvent<>();
      this.navigateEvent = new SingleLiveEvent<>();
      this.finishEvent = new SingleLiveEvent<>();
      Intrinsics.checkNotNullParameter(this.finishEvent, "<this>");
      this.finishLiveData = this.finishEvent;
      this.copyEvent = new SingleLiveEvent<>();
      Intrinsics.checkNotNullParameter(this.copyEvent, "<this>");
      this.copyLiveData = this.copyEvent;
      this.title = new MutableLiveData<>();
      Intrinsics.checkNotNullParameter(this.title, "<this>");
      this.titleLiveData = this.title;
   }

   /**
    * Builds one ExternalAppOption per MapApp constant, in declaration order, all pointing at the
    * same response. Each label comes from filling the app's displayName into a formatted string.
    * Adding a constant to MapApp therefore adds a button to both location sheets.
    */
   public final List<OptionItem> getNavigationOptions(LocationResponse response) {
      List<OptionItem> navigationOptions = new ArrayList<>();
      MapApp[] apps = MapApp.values();
      int index = 0;

      for (int count = apps.length; index < count; ++index) {
         MapApp app = apps[index];
         navigationOptions.add(new OptionItem.ExternalAppOption(this.resourceRepository.getFormattedString(R.string.navigate_in_placeholder, new Object[]{app.displayName}), response, app));
      }

      return navigationOptions;
   }
}
