/*
 * Builds a new UploadFeedbackUseCase on each get call from a MediaUploader, the RatingApiClient
 * and a MediaResponseMapper, each pulled from its provider at that moment.
 */
package app.feedback.upload;

import app.media.interactor.MediaResponseMapper;
import app.media.upload.MediaUploader;

import javax.inject.Provider;

public final class ReviewRepositoryFactory implements Provider<UploadFeedbackUseCase> {
    public final Provider<MediaUploader> databaseProvider;
    public final Provider<RatingApiClient> apiProvider;
    public final Provider<MediaResponseMapper> localStoreProvider;

    @Override
    public UploadFeedbackUseCase get() {
        // Argument order is MediaUploader, client, mapper. Match the constructor by type, because
        // databaseProvider and localStoreProvider do not name the types they supply.
        return new UploadFeedbackUseCase(
                databaseProvider.get(),
                apiProvider.get(),
                localStoreProvider.get()
        );
    }

    public ReviewRepositoryFactory(Provider<MediaUploader> databaseProvider,
            Provider<RatingApiClient> apiProvider,
            Provider<MediaResponseMapper> localStoreProvider) {
        this.databaseProvider = databaseProvider;
        this.apiProvider = apiProvider;
        this.localStoreProvider = localStoreProvider;
    }
}
