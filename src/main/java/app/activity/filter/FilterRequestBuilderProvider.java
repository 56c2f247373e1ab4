/*
 * Supplies FilterRequestBuilder instances through one shared static provider; each get call
 * constructs a new builder.
 */
package app.activity.filter;

import javax.inject.Provider;

public final class FilterRequestBuilderProvider implements Provider {

  public static final FilterRequestBuilderProvider INSTANCE = new FilterRequestBuilderProvider();

  @Override
  public Object get() {
    return new FilterRequestBuilder();
  }
}
