/*
 * Reads the minimum password length from an integer resource through the injected context.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import uk.os.getoutside.R;

public final class MinPasswordLengthFactory2 implements Provider<Integer> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public MinPasswordLengthFactory2(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    Context context = contextProvider.get();
    // The resource is read at each call, so configuration-specific resource values are resolved
    // against the context that the provider returns.
    return context.getResources().getInteger(R.integer.login_min_password_length);
  }
}
