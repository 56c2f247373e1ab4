/*
 * On any click, sends the banner item's link to the search listener as a new query; a null item or
 * a null link makes the click do nothing.
 */
package app.home.banner;

import android.view.View;

import app.home.adapter2.SearchQueryListener;
import app.home.model2.HomeBannerRemoteData;

public final class ItemLinkClickListener implements View.OnClickListener {
    public final HomeBannerRemoteData item;
    public final SearchQueryListener listener;

    @Override
    public final void onClick(View v) {
        if (item != null) {
            String link = item.getLink();
            if (link != null) {
                listener.onSearchQueryChanged(link);
            }
        }
    }

    public ItemLinkClickListener(HomeBannerRemoteData item, SearchQueryListener listener) {
        this.item = item;
        this.listener = listener;
    }
}
