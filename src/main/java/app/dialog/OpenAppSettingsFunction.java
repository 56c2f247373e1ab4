package app.dialog;

import android.content.Intent;
import android.net.Uri;

import app.ui.base.BaseFragment2;

import kotlin.Unit;
import e0.w0.u.a;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

public final class OpenAppSettingsFunction extends k implements a {
   public final BaseFragment2 fragment;

   public OpenAppSettingsFunction(BaseFragment2 fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object c() {
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      // The package name is fixed in this string, so this always opens the settings page for
      // exactly that package.
      Uri uri = Uri.fromParts("package", "uk.os.getoutside", null);
      Intrinsics.checkNotNullExpressionValue(uri, "fromParts(\"package\", Bui\u2026fig.APPLICATION_ID, null)");
      intent.setData(uri);
      this.fragment.E0(intent);
      return Unit.INSTANCE;
   }
}
