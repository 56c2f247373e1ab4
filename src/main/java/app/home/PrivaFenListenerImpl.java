/*
 * Turns the two selection callbacks into analytics events. The website callback sends a single
 * event with no parameters through the injected tracker. The item callback checks the HomeItem2
 * subtype. For an article, it builds a Bundle whose keys are read from string resources and whose
 * values are the article's url and title. A VisitWebsite item sends the website event, and any
 * other subtype sends nothing.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.analytics.SelectionEvent;
import app.data.ResourceProvider;
import app.privafen.PrivaFenDependencies;
import app.home.model2.HomeItem2;
import uk.os.getoutside.R;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import androidx.core.os.BundleKt;
import kotlin.Pair;

/**
 * Sends analytics events for Get Inspired selections. Item selections go through the analytics and
 * resources held by PrivaFenDependencies, not through this class's own analytics field.
 */
public final class PrivaFenListenerImpl implements PrivaFenListener {
    @NotNull
    public final AnalyticsTracker analytics;
    @NotNull
    public final PrivaFenDependencies privaFenListAnalytics;
    @NotNull
    public final ResourceProvider resourceRepository;

    @Inject
    public PrivaFenListenerImpl(@NotNull AnalyticsTracker analytics,
                                   @NotNull PrivaFenDependencies privaFenListAnalytics,
                                   @NotNull ResourceProvider resourceRepository) {
        // Each check rejects a null argument at construction and names the parameter, so a bad
        // injection fails here rather than at the first selection.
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
    public void onInspiredItemSelected(@NotNull HomeItem2 privaFenItem) {
        Intrinsics.checkNotNullParameter(privaFenItem, "privaFenItem");
        PrivaFenDependencies listAnalytics = privaFenListAnalytics;
        // The analytics parameter names come from string resources, so changing them means editing
        // the resources, not this method.
        if (privaFenItem instanceof HomeItem2.Article) {
            Pair[] params = new Pair[2];
            String urlKey = listAnalytics.resourceRepository.getString(R.string.editorial_content_item_url);
            HomeItem2.Article editorialContent = (HomeItem2.Article) privaFenItem;
            String url = editorialContent.url;
            params[0] = new Pair<>(urlKey, url);
            String titleKey = listAnalytics.resourceRepository.getString(R.string.editorial_content_item_title);
            String title = editorialContent.title;
            params[1] = new Pair<>(titleKey, title);
            // The pairs become Bundle entries in order: url under the url key, title under the
            // title key.
            Bundle bundle = BundleKt.bundleOf(params);
            listAnalytics.analytics.trackSelection(SelectionEvent.SELECT_EDITORIAL_CONTENT_ITEM, bundle);
        } else if (privaFenItem instanceof HomeItem2.VisitWebsite) {
            listAnalytics.analytics.trackSelectionOnly(SelectionEvent.SELECT_GET_INSPIRED_WEBSITE);
        }
    }
}
