package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.analytics.SelectionEvent;
import app.data.ResourceProvider;
import app.privafen.PrivaFenDependencies;
import app.home.privafen.PrivaFenItem;
import uk.os.getoutside.R;

/**
 * Sends analytics events for Get Inspired selections. Item selections go through the analytics and
 * resources held by PrivaFenDependencies, not through this class's own analytics field.
 */
public final class PrivaFenListenerImpl implements PrivaFenListener {
    @j0.d.a.f
    public final AnalyticsTracker analytics;
    @j0.d.a.f
    public final PrivaFenDependencies privaFenListAnalytics;
    @j0.d.a.f
    public final ResourceProvider resourceRepository;

    @d0.b.a
    public PrivaFenListenerImpl(@j0.d.a.f AnalyticsTracker analytics,
                                   @j0.d.a.f PrivaFenDependencies privaFenListAnalytics,
                                   @j0.d.a.f ResourceProvider resourceRepository) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(privaFenListAnalytics, "privaFenListAnalytics");
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");

        this.analytics = analytics;
        this.privaFenListAnalytics = privaFenListAnalytics;
        this.resourceRepository = resourceRepository;
    }

    /**
     * Called when the Get Inspired Website item is selected
     */
    @Override
    public void onPrivaFenWebsiteSelected() {
        analytics.trackSelectionOnly(SelectionEvent.SELECT_GET_INSPIRED_WEBSITE);
    }

    /**
     * Called when an item in the Get Inspired list is selected
     * @param privaFenItem The InspiredItem that was selected
     */
    @Override
    public void onInspiredItemSelected(@j0.d.a.f PrivaFenItem privaFenItem) {
        Intrinsics.checkNotNullParameter(privaFenItem, "privaFenItem");
        PrivaFenDependencies listAnalytics = privaFenListAnalytics;
        // Editorial items send two parameters, url and title, whose keys are read from string
        // resources; the values are the item's fields as they are.
        if (privaFenItem instanceof PrivaFenItem.EditorialContent) {
            e0.v[] params = new e0.v[2];
            String urlKey = listAnalytics.resources.getString(R.string.editorial_content_item_url);
            PrivaFenItem.EditorialContent editorialContent = (PrivaFenItem.EditorialContent) privaFenItem;
            String url = editorialContent.url;
            params[0] = new e0.v<>(urlKey, url);
            String titleKey = listAnalytics.resources.getString(R.string.editorial_content_item_title);
            String title = editorialContent.title;
            params[1] = new e0.v<>(titleKey, title);
            Bundle bundle = z.k.b.e.d(params);
            listAnalytics.analytics.trackSelection(SelectionEvent.SELECT_EDITORIAL_CONTENT_ITEM, bundle);
        } else if (!(privaFenItem instanceof PrivaFenItem.Header) && privaFenItem instanceof PrivaFenItem.Website) {
            listAnalytics.analytics.trackSelectionOnly(SelectionEvent.SELECT_GET_INSPIRED_WEBSITE);
        }
    }
}
