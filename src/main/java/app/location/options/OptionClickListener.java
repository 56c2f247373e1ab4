/*
 * Bound to one option button, it maps the tapped option onto the fragment's view model. Copying
 * coordinates happens right here, while the other kinds post an event carrying their payload, and
 * the fragment's observers carry out the action.
 */
package app.location.options;

import android.content.ClipData;
import android.view.View;

import app.activitydetail.ClipboardHolder;
import app.ui.base.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.os.getoutside.R;

public final class OptionClickListener implements View.OnClickListener {
   public final LocationOptionsFragment fragment;
   public final OptionItem option;

   public OptionClickListener(LocationOptionsFragment fragment, OptionItem option) {
      this.fragment = fragment;
      this.option = option;
   }

   @Override
   public final void onClick(View view) {
      // The view model is read at click time, not when the listener is built, so injection must
      // have happened by then.
      LocationOptionsFragment fragment = this.fragment;
      Object option = this.option;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(option, "$option");
      LocationOptionsViewModel viewModel = fragment.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      Intrinsics.checkNotNullParameter(option, "option");
      SingleLiveEvent event;
      // External app options are posted whole, because the handler needs both the app and the
      // location.
      if (option instanceof OptionItem.ExternalAppOption) {
         event = viewModel.openAppEvent;
      } else {
         // Copies the latitude and longitude text, joined by a comma and a space, under the
         // address label, then posts the confirmation toast. It returns early because there is no
         // other event to send.
         if (option instanceof OptionItem.CopyToClipboardOption) {
            LocationResponse location = ((OptionItem.CopyToClipboardOption) option).location;
            String label = viewModel.resourceRepository.getString(R.string.address);
            String text = location.getLatitudeText() + ", " + location.getLongitudeText();
            ClipboardHolder clipboardHelper = viewModel.clipboardHelper;
            Objects.requireNonNull(clipboardHelper);
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(text, "text");
            ClipData data = ClipData.newPlainText(label, text);
            clipboardHelper.clipboardManager.setPrimaryClip(data);
            viewModel.toastEvent.setValue(viewModel.resourceRepository.getString(R.string.copied_to_clipboard));
            return;
         }

         if (option instanceof OptionItem.ShowRouteOption) {
            event = viewModel.navigateEvent;
            option = ((OptionItem.ShowRouteOption) option).location;
         } else if (option instanceof OptionItem.OpenOSMapsOption) {
            event = viewModel.copyEvent;
            option = ((OptionItem.OpenOSMapsOption) option).routeId;
         } else {
            // Option kinds not handled here are ignored.
            if (!(option instanceof OptionItem.CancelOption)) {
               return;
            }

            event = viewModel.finishEvent;
            option = Unit.INSTANCE;
         }
      }

      // The raw event type lets one call post a whole option, a location, a route id or Unit.
      event.setValue(option);
   }
}
