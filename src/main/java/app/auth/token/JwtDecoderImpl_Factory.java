/*
 * Builds a new JwtDecoderImpl on each get(), taking Gson from the provider at that moment; nothing
 * is cached here.
 */
package app.auth.token;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class JwtDecoderImpl_Factory implements Provider<JwtDecoderImpl> {
  public final Provider<Gson> gsonProvider;

  public JwtDecoderImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JwtDecoderImpl get() {
    return new JwtDecoderImpl(gsonProvider.get());
  }
}
