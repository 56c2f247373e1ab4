/*
 * Creates a new GetRssFeedUseCase per get(). The activity API client comes first and Gson second,
 * both taken from their providers at that call.
 */
package app.rss.feed;

import m.a.a.a.c.j.f.api.ActivityApiClient;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class GetRssFeedUseCaseFactory implements Provider {

    @Override
    public Object get() {
        return new GetRssFeedUseCase(apiClient.get(), gson.get());
    }

    public GetRssFeedUseCaseFactory(Provider<ActivityApiClient> apiClient, Provider<Gson> gson) {
        this.apiClient = apiClient;
        this.gson = gson;
    }

    public final Provider<ActivityApiClient> apiClient;
    public final Provider<Gson> gson;

}
