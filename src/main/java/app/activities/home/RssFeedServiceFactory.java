/*
 * Builds a new GetPlaceDetailUseCase on every get() from the activity API client and a Gson
 * instance, both fetched from their providers at call time.
 */
package app.activities.home;

import m.a.a.a.c.j.f.api.ActivityApiClient;

import com.google.gson.Gson;

import javax.inject.Provider;
import uk.co.norralio.getoutside.core.interactor.activities.GetPlaceDetailUseCase;

public final class RssFeedServiceFactory implements Provider {

    public RssFeedServiceFactory(Provider<ActivityApiClient> outdoorActivityApiClient, Provider<Gson> gson) {
        this.outdoorActivityApiClient = outdoorActivityApiClient;
        this.gson = gson;
    }

    @Override
    public Object get() {
        // The client goes first and Gson second, in the order the constructor takes them.
        return new GetPlaceDetailUseCase(outdoorActivityApiClient.get(), gson.get());
    }

    public final Provider<ActivityApiClient> outdoorActivityApiClient;

    public final Provider<Gson> gson;
}
