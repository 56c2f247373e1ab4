/*
 * Lists the home sections; every HomeItem row carries one, set by its subclass or, for Activities,
 * chosen by the caller.
 */
package uk.co.norralio.getoutside.features.home.adapter.model;

public enum HomeSection {
    ALL_ACTIVITIES_NEARBY,
    ROUTES,
    PLACES,
    EVENTS,
    THINGS_TO_DO,
    MY_ACTIVITIES,
    SEE_MORE,
    BANNER,
    ANALYTICS_PREFERENCES,
    GET_INSPIRED,
    EMPTY_FOOTER
}
