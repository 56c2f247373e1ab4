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

/**
 * finishLiveData, copyLiveData and titleLiveData are the same objects as finishEvent, copyEvent
 * and title, exposed under the LiveData type for observers.
 */
public final class LocationOptionsViewModel extends FailureViewModel {
   @j0.d.a.f
   public final z.s.s<List<OptionItem>> options;
   @j0.d.a.f
   public final ResourceProvider resourceRepository;
   @j0.d.a.f
   public final ClipboardHolder clipboardHelper;
   @j0.d.a.f
   public final SingleLiveEvent<OptionItem.ExternalAppOption> openAppEvent;
   @j0.d.a.f
   public final SingleLiveEvent<String> toastEvent;
   @j0.d.a.f
   public final SingleLiveEvent<LocationResponse> navigateEvent;
   @j0.d.a.f
   public final SingleLiveEvent<Unit> finishEvent;
   @j0.d.a.f
   public final LiveData<Unit> finishLiveData;
   @j0.d.a.f
   public final SingleLiveEvent<String> copyEvent;
   @j0.d.a.f
   public final LiveData<String> copyLiveData;
   @j0.d.a.f
   public final z.s.s<String> title;
   @j0.d.a.f
   public final LiveData<String> titleLiveData;

   @d0.b.a
   public LocationOptionsViewModel(@j0.d.a.f ResourceProvider resourceRepository, @j0.d.a.f ClipboardHolder clipboardHelper) {
      super();
      Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
      Intrinsics.checkNotNullParameter(clipboardHelper, "clipboardHelper");
      this.resourceRepository = resourceRepository;
      this.clipboardHelper = clipboardHelper;
      this.options = new z.s.s<>();
      this.openAppEvent = new SingleLiveEvent<>();
      this.toastEvent = new SingleLiveEvent<>();
      this.navigateEvent = new SingleLiveEvent<>();
      this.finishEvent = new SingleLiveEvent<>();
      Intrinsics.checkNotNullParameter(this.finishEvent, "<this>");
      this.finishLiveData = this.finishEvent;
      this.copyEvent = new SingleLiveEvent<>();
      Intrinsics.checkNotNullParameter(this.copyEvent, "<this>");
      this.copyLiveData = this.copyEvent;
      this.title = new z.s.s<>();
      Intrinsics.checkNotNullParameter(this.title, "<this>");
      this.titleLiveData = this.title;
   }

   /**
    * One ExternalAppOption per MapApp, in declaration order, all sharing the same response. Labels
    * come from navigate_in_placeholder with the display name, so Google Maps comes before Waze.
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
