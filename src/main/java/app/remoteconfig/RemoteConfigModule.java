package app.remoteconfig;

import b0.g;

import j0.d.a.f;

/**
 * Stateless; the providers shown only require it to be non-null and read nothing from it.
 */
@g
public final class RemoteConfigModule {
   @f
   public static final RemoteConfigModule INSTANCE = new RemoteConfigModule();
}
