/*
 * Supplies the coroutine main dispatcher from kotlinx Dispatchers each time it is requested.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherFactory implements Provider<MainCoroutineDispatcher> {
  public final ApplicationModule module;

  public DispatcherFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MainCoroutineDispatcher get() {
    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
    // A null dispatcher fails right away with a NullPointerException carrying this message,
    // instead of propagating to callers.
    Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
    return dispatcher;
  }
}
