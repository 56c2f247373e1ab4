/*
 * Provides the fixed Double 13.0 on every call, whatever the holder is.
 */
package app.di;

import javax.inject.Provider;

public final class MaxDistanceFactory implements Provider<Double> {
  public final ApiModuleHolder holder;

  public MaxDistanceFactory(ApiModuleHolder holder) {
    this.holder = holder;
  }

  @Override
  public Double get() {
    return 13.0;
  }
}
