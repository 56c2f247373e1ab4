/*
 * Builds an HttpLoggingInterceptor whose verbosity follows whether the installed app is
 * debuggable.
 */
package app.di;

import android.content.pm.ApplicationInfo;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  public final ApplicationModule module;

  public LoggingInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // The flag is masked out of ApplicationInfo.flags. When FLAG_DEBUGGABLE is set, BODY logs full
    // requests and responses, headers and bodies included; otherwise NONE logs nothing.
    boolean debuggable = (module.application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    loggingInterceptor.level(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    return loggingInterceptor;
  }
}
