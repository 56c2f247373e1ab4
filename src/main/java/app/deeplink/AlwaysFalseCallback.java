/*
 * Up-navigation fallback for an AppBarConfiguration that always reports the up event as not
 * handled by returning false.
 */
package app.deeplink;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AlwaysFalseCallback implements AppBarConfiguration.OnNavigateUpListener {

  public AlwaysFalseCallback(Function0 fallback) {
  }

  @Override
  public final boolean onNavigateUp() {
    Boolean result = Boolean.FALSE;
    Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    return result.booleanValue();
  }
}
