package account.preferences.api;

/**
 * Each get() call builds a new UpdateActivityService around whatever UserAccountApiClient the
 * provider returns.
 */
public final class UpdateServiceFactory implements d0.b.c_2 {

    public final d0.b.c_2<UserAccountApiClient> apiProvider;

    @Override
    public Object get() {
        return new UpdateActivityService(this.apiProvider.get());
    }

    public UpdateServiceFactory(d0.b.c_2<UserAccountApiClient> c_2) {
        this.apiProvider = c_2;
    }
}
