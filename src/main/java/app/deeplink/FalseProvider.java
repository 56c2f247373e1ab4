/*
 * Zero-argument function that always returns Boolean.FALSE, shared through a single INSTANCE.
 * DeepLinkNavigator passes it to AlwaysFalseCallback.
 */
package app.deeplink;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseProvider extends Lambda implements Function0 {

  public FalseProvider() {
    super(0);
  }

  @Override
  public Object invoke() {
    return Boolean.FALSE;
  }

  public static final FalseProvider INSTANCE = new FalseProvider();
}
