/*
 * Lists the user selections the app reports as enum constants, each bound to the string resource
 * that names it. The id is set once through the constructor and read either from the public
 * stringResId field or from getLabelRes, which return the same value. The enum has no behaviour
 * beyond this mapping, so adding a selection means adding a constant with its resource.
 */
package app.analytics;

import uk.os.getoutside.R;

import androidx.annotation.StringRes;

public enum SelectionEvent {
    /**
     * Ordinals follow declaration order, so inserting a constant shifts ordinal() for every
     * constant after it, and renaming one changes name(); anything that stores either value would
     * see different results.
     */
    CREATE_ACCOUNT(R.string.select_create_account_analytics),
    LOG_IN(R.string.select_log_in_analytics),
    SEND_RESET_LINK(R.string.select_send_reset_link_analytics),
    FORGOT_PASSWORD(R.string.select_forgot_password_analytics),
    RESET_PASSWORD(R.string.dialog_select_reset_password_analytics),
    TRY_AGAIN(R.string.dialog_select_try_again_analytics),
    CREATE_NEW_ACCOUNT(R.string.dialog_select_create_new_account_analytics),
    CONFIRM_LOGOUT(R.string.select_confirm_logout_analytics),
    CANCEL_LOGOUT(R.string.select_cancel_logout_analytics),
    OPEN_ORGANISER_WEB_LINK(R.string.select_open_organiser_web_link),
    CANCEL_ORGANISER_WEB_LINK(R.string.select_cancel_organiser_web_link),
    /**
     * SEE_ALL and SEE_MORE point at resources whose names mark them as prefixed, unlike most
     * entries.
     */
    SEE_ALL(R.string.select_see_all_with_prefix_analytics),
    SEE_MORE(R.string.select_see_more_with_prefix_analytics),
    CHOOSE_LOCATION(R.string.select_choose_location_analytics),
    MAP_ICON(R.string.select_map_icon_analytics),
    SEARCH_FOR_ACTIVITIES(R.string.select_search_for_activities_analytics),
    CREATE_EVENT(R.string.select_create_activity_analytics),
    /**
     * Not every constant uses a select_ resource: ACTIVITY_NOT_FOUND, OUT_OF_UK_BOUNDS,
     * CAROUSEL_ITEM and NETWORK point at differently named resources, yet the enum treats them the
     * same way.
     */
    ACTIVITY_NOT_FOUND(R.string.activity_not_found_analytics),
    ORGANISER_LINK(R.string.select_organiser_link_analytics),
    MAP_IMAGE(R.string.select_map_image_analytics),
    ROUTE_IMAGE(R.string.select_route_image_analytics),
    OPEN_MAP(R.string.select_open_map_analytics),
    SHARE(R.string.select_share_analytics),
    SAVE(R.string.select_save_analytics),
    FIND_YOUR_LOCATION(R.string.select_find_your_location_analytics),
    NOT_NOW(R.string.select_permissions_not_now_analytics),
    CONTINUE(R.string.select_marketing_preferences_continue_analytics),
    CHANGE_UNITS(R.string.select_change_unit_analytics),
    LOG_OUT(R.string.select_log_out_analytics),
    TERMS_CONDITIONS(R.string.select_terms_conditions_analytics),
    PRIVACY_POLICY(R.string.select_privacy_policy_analytics),
    OPEN_OS_MAPS(R.string.select_open_os_maps_analytics),
    NEW_EVENT_CREATE(R.string.select_new_event_create_analytics),
    NEW_PLACE_CREATE(R.string.select_new_place_create_analytics),
    OUT_OF_UK_BOUNDS(R.string.out_of_bounds_error_analytics),
    CAROUSEL_ITEM(R.string.carousel_item),
    NETWORK(R.string.internet_source),
    SHARE_WITH_FRIENDS(R.string.select_share_with_friends),
    SEND_US_FEEDBACK(R.string.select_send_us_feedback),
    APP_INFORMATION(R.string.select_app_information),
    APP_INFORMATION_TERMS_CONDITIONS(R.string.select_app_information_terms_condition),
    APP_INFORMATION_PRIVACY_POLICY(R.string.select_app_information_privacy_policy),
    APP_INFORMATION_3RD_PARTY_TERMS_CONDITIONS(R.string.select_app_information_3rd_party_terms_conditions),
    EDIT_REVIEW(R.string.select_edit_review_analytics),
    DESCRIBE_YOUR_EXPERIENCE_REVIEW(R.string.select_describe_your_experience),
    RATE_ACTIVITY(R.string.select_rate_activity),
    ADD_PHOTO(R.string.select_add_photo),
    LIKE(R.string.select_like_analytics),
    DISLIKE(R.string.select_dislike_analytics),
    SAVE_HOME_LOCATION(R.string.select_save_home_location),
    CANCEL_HOME_LOCATION(R.string.select_cancel_home_location),
    EDIT_HOME_LOCATION(R.string.select_edit_home_location),
    SEND_FEEDBACK(R.string.select_send_feedback),
    CANCEL_FEEDBACK(R.string.select_cancel_feedback),
    /**
     * RATE_APPLICATION and CLOSE_RATE_APPLICATION map to the two app-rate resources, the yes
     * choice and the close choice.
     */
    RATE_APPLICATION(R.string.select_app_rate_yes),
    CLOSE_RATE_APPLICATION(R.string.select_app_rate_close),
    /**
     * The five filter constants below each have their own resource, one per filter type.
     */
    SELECT_DURATION_FILTER(R.string.select_duration_analytics),
    SELECT_FACILITIES_FILTER(R.string.select_facilities_analytics),
    SELECT_DATE_FILTER(R.string.select_date_analytics),
    SELECT_PLACE_CATEGORIES_FILTER(R.string.select_place_categories_analytics),
    SELECT_ROUTE_TYPE_FILTER(R.string.select_route_type_analytics),
    CHECKED_MARKETING_INSPIRATION_AND_IDEAS(R.string.select_marketing_inspiration_and_ideas),
    CHECKED_MARKETING_DETAILS_ON_PRODUCTS(R.string.select_marketing_details_on_products),
    SELECT_OPEN_ACCOUNT_CHANGE_EMAIL(R.string.select_open_account_change_password),
    SELECT_OPEN_ACCOUNT_CHANGE_PASSWORD(R.string.select_open_account_change_password),
    SELECT_OPEN_ACCOUNT_CANCEL(R.string.select_open_account_cancel),
    SELECT_NOTIFICATIONS_SETTINGS(R.string.select_notifications_settings),
    SELECT_OPEN_SYSTEM_SETTINGS(R.string.select_open_system_settings),
    SELECT_GET_INSPIRED_WEBSITE(R.string.select_get_inspired_website),
    SELECT_EDITORIAL_CONTENT_ITEM(R.string.select_editorial_content_item),
    SETTINGS_HELP(R.string.select_settings_help),
    SETTINGS_ACCESSIBILITY_STATEMENT(R.string.select_settings_accessibility_statement),
    SELECT_HOME_BANNER(R.string.select_home_banner);

    /**
     * Public and final, so callers can read it directly; getLabelRes returns the same int.
     */
    public final int stringResId;

    /**
     * Runs once per constant when the enum class initialises, so each id is fixed for the life of
     * the process.
     */
    private SelectionEvent(@StringRes int stringResId) {
        this.stringResId = stringResId;
    }

    /** The label resource, the name analytics readers use for stringResId. */
    @StringRes
    public int getLabelRes() {
        // Returns the field unchanged, with no resource lookup.
        return stringResId;
    }
}
