/*
 * A Provider that creates a new SeeMoreItemsProvider on each get(). It passes in the
 * GetStaticMediaUseCase obtained from sourceProvider at that moment.
 */
package activity.ordering;

import app.media.params.GetStaticMediaUseCase;
import javax.inject.Provider;

public final class SortedItemsFactory implements Provider {

    public final Provider<GetStaticMediaUseCase> sourceProvider;

    @Override
    public Object get() {
        return new SeeMoreItemsProvider(this.sourceProvider.get());
    }

    public SortedItemsFactory(Provider<GetStaticMediaUseCase> c_2) {
        this.sourceProvider = c_2;
    }
}
