package activity.ordering;

import app.media.params.GetStaticMediaUseCase;

/**
 * Each get() builds a new SeeMoreItemsProvider from the GetStaticMediaUseCase provider.
 */
public final class SortedItemsFactory implements d0.b.c_2 {

    public final d0.b.c_2<GetStaticMediaUseCase> sourceProvider;

    @Override
    public Object get() {
        return new SeeMoreItemsProvider(this.sourceProvider.get());
    }

    public SortedItemsFactory(d0.b.c_2<GetStaticMediaUseCase> c_2) {
        this.sourceProvider = c_2;
    }
}
