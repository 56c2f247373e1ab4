package app.permissions;

import app.location.metadata.GetLastLocationUseCase;

import app.permissions2.PermissionsViewStore;

public final class PermissionsViewModelFactory implements d0.b.c_2<PermissionViewModel> {

  public final d0.b.c_2<e0.r0.f> coroutineContext;

  public final d0.b.c_2<GetLastLocationUseCase> locationInteractor;

  public final d0.b.c_2<PermissionsViewStore> permissionsChecker;

  public PermissionsViewModelFactory(d0.b.c_2<GetLastLocationUseCase> provider, d0.b.c_2<e0.r0.f> provider2, d0.b.c_2<PermissionsViewStore> provider3) {
        this.locationInteractor = provider;
        this.coroutineContext = provider2;
        this.permissionsChecker = provider3;
    }

  /**
   * Each call reads all three providers and builds a new PermissionViewModel, passing them in the
   * same order the constructor takes them.
   */
  @Override
  public PermissionViewModel get() {
    return new PermissionViewModel(this.locationInteractor.get(), this.coroutineContext.get(), this.permissionsChecker.get());
  }
}
