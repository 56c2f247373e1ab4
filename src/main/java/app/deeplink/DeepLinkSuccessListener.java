/*
 * Success callback for a Firebase Dynamic Links lookup that chooses which URI goes to the
 * deep-link handler. With no pending link data it logs a warning and uses the intent's data.
 * Otherwise it uses the dynamic link, or null when that data carries no link.
 */
package app.deeplink;

import timber.log.Timber;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import kotlin.jvm.functions.Function1;

public final class DeepLinkSuccessListener implements OnSuccessListener {

  public DeepLinkSuccessListener(Intent intent, Function1 deepLinkHandler) {
    this.intent = intent;
    this.deepLinkHandler = deepLinkHandler;
  }

  @Override
  public final void onSuccess(Object result) {
    Uri uri;
    PendingDynamicLinkData data = (PendingDynamicLinkData) result;
    if (data == null) {
      Timber.w("nullable pendingDynamicLinkData", new Object[0]);
      // This is the URI the activity was launched with, and it may itself be null.
      uri = this.intent.getData();
    } else {
      Uri linkData = data.getLink();
      if (linkData != null) {
        String deepLink = linkData.toString();
        if (deepLink != null) {
          uri = Uri.parse(deepLink);
        } else {
          uri = null;
        }
      } else {
        uri = null;
      }
    }
    // The handler is invoked exactly once per result, possibly with null.
    this.deepLinkHandler.invoke(uri);
  }

  public final Intent intent;
  public final Function1 deepLinkHandler;
}
