/*
 * Provider that reads the register_min_password_length integer resource through the supplied
 * context and returns it boxed as an Integer. Each get() rereads the resource, so the value
 * follows the current resource configuration of that context.
 */
package app.di;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import uk.os.getoutside.R;

public final class PasswordLengthFactory implements Provider {

  @Override
  public Object get() {
    ApplicationModule applicationModule = this.module;
    Context context = (Context) this.contextProvider.get();
    Objects.requireNonNull(applicationModule);
    Intrinsics.checkNotNullParameter(context, "context");
    return Integer.valueOf(context.getResources().getInteger(R.integer.register_min_password_length));
  }

  public PasswordLengthFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public final Provider<Context> contextProvider;
  public final ApplicationModule module;
}
