/*
 * Provider that makes a new DropDownMenuItemsProvider on each get(), handing it the
 * OwnershipChecker fetched from the injected provider at that call.
 */
package app.menu;

import app.di.resource.OwnershipChecker;

import javax.inject.Provider;

public final class UseCaseFactory implements Provider<DropDownMenuItemsProvider> {
  public final Provider<OwnershipChecker> ownershipCheckerProvider;

  public UseCaseFactory(Provider<OwnershipChecker> ownershipCheckerProvider) {
    this.ownershipCheckerProvider = ownershipCheckerProvider;
  }

  @Override
  public DropDownMenuItemsProvider get() {
    return new DropDownMenuItemsProvider(ownershipCheckerProvider.get());
  }
}
