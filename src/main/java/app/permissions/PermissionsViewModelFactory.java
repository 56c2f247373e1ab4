/*
 * Dependency-injection provider that builds a new PermissionViewModel on every get call. Each call
 * pulls the last-location use case, the coroutine context and the permissions view store from
 * their own providers at that moment, so each view model receives whatever those providers return.
 */
package app.permissions;

import app.location.metadata.GetLastLocationUseCase;

import app.permissions2.PermissionsViewStore;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class PermissionsViewModelFactory implements Provider<PermissionViewModel> {

  public final Provider<CoroutineContext> coroutineContext;

  public final Provider<GetLastLocationUseCase> locationInteractor;

  public final Provider<PermissionsViewStore> permissionsChecker;

  /**
   * Parameters arrive as use case, coroutine context and view store, the same order get passes
   * them to the PermissionViewModel constructor.
   */
  public PermissionsViewModelFactory(Provider<GetLastLocationUseCase> provider, Provider<CoroutineContext> provider2, Provider<PermissionsViewStore> provider3) {
        this.locationInteractor = provider;
        this.coroutineContext = provider2;
        this.permissionsChecker = provider3;
    }

  @Override
  public PermissionViewModel get() {
    return new PermissionViewModel(this.locationInteractor.get(), this.coroutineContext.get(), this.permissionsChecker.get());
  }
}
