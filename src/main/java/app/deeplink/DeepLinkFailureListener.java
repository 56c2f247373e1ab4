/*
 * Failure callback for a Firebase Dynamic Links lookup. It logs the exception's localized message
 * at info level and prints the stack trace. It then hands the deep-link handler the intent's own
 * data URI.
 */
package app.deeplink;

import timber.log.Timber;

import android.content.Intent;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkFailureListener implements OnFailureListener {

  public DeepLinkFailureListener(Function1 deepLinkHandler, Intent intent) {
    this.deepLinkHandler = deepLinkHandler;
    this.intent = intent;
  }

  @Override
  public final void onFailure(Exception e) {
    Intrinsics.checkNotNullParameter(e, "e");
    // A timeout failure, for example, logs FirebaseDynamicLinks : 'timeout', and a null message
    // shows as 'null'.
    String message = "FirebaseDynamicLinks : '" + e.getLocalizedMessage() + "'";
    Timber.i(message, new Object[0]);
    e.printStackTrace();
    // Fall back to the link the activity was started with.
    this.deepLinkHandler.invoke(this.intent.getData());
  }

  public final Function1 deepLinkHandler;
  public final Intent intent;
}
