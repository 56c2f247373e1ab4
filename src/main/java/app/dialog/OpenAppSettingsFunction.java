/*
 * No-argument function that opens the system app details settings screen for the package given in
 * the URI, starting it through the captured fragment, and returns Unit. The fragment must still be
 * attached when this runs, since startActivity is called on it directly.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;

import app.ui.base.BaseFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenAppSettingsFunction extends Lambda implements Function0 {
   public final BaseFragment2 fragment;

   public OpenAppSettingsFunction(BaseFragment2 fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      Uri uri = Uri.fromParts("package", "uk.os.getoutside", null);
      Intrinsics.checkNotNullExpressionValue(uri, "fromParts(\"package\", Bui\u2026fig.APPLICATION_ID, null)");
      intent.setData(uri);
      this.fragment.startActivity(intent);
      return Unit.INSTANCE;
   }
}
