package account.preferences.api;

/**
 * Each get() call builds a new DeleteActivityService from the provider's UserAccountApiClient.
 */
public final class DeleteServiceFactory implements d0.b.c_2 {

    public final d0.b.c_2<UserAccountApiClient> apiProvider;

    @Override
    public Object get() {
        return new DeleteActivityService(this.apiProvider.get());
    }

    public DeleteServiceFactory(d0.b.c_2<UserAccountApiClient> c_2) {
        this.apiProvider = c_2;
    }
}
