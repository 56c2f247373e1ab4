/*
 * Turns a resolved link URI into an Intent for DefaultActivity and hands that intent to the
 * callback. The logged-in flag travels as the USER_LOGGED_IN extra. When the user is not logged
 * in, the link is parsed into the shared DeepLinkState instead, and the intent is sent without
 * data.
 */
package app.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.core.defaults.DefaultActivity;

public final class DeepLinkIntentLambda extends Lambda implements Function1 {

  public DeepLinkIntentLambda(Function1<? super Intent, Unit> callback, Activity activity, boolean userLoggedIn, DeepLinkState state) {
    super(1);
    this.callback = (Function1<Intent, Unit>) callback;
    this.activity = activity;
    this.userLoggedIn = userLoggedIn;
    this.state = state;
  }

  @Override
  public Object invoke(Object o) {
    Uri uri = (Uri) o;
    Function1<Intent, Unit> onIntent = this.callback;
    Intent intent = new Intent(this.activity, DefaultActivity.class);
    boolean loggedIn = this.userLoggedIn;
    DeepLinkState state = this.state;
    intent.putExtra("USER_LOGGED_IN", loggedIn);
    // A null uri, or one that fails validation, sets pendingLink to null, which overwrites any
    // link that was already pending.
    if (!loggedIn) {
      // Keep the link in the state instead of passing it on with the intent.
      state.pendingLink = state.validator.validate(uri == null ? null : uri.toString());
      uri = null;
    }
    // When the user is logged in, the uri goes onto the intent unchanged and may still be null.
    intent.setData(uri);
    onIntent.invoke(intent);
    return Unit.INSTANCE;
  }

  public final Function1<Intent, Unit> callback;
  public final Activity activity;
  public final boolean userLoggedIn;
  public final DeepLinkState state;
}
