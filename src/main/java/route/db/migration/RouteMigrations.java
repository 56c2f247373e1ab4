/*
 * Brings an older route database up to schema version 6 through Room migrations, one direct step
 * from each start version 1 to 5. Versions 1 to 4 drop the legacy OSRoutes table and create an
 * empty routes table, so no rows are carried over. Version 5 creates routes, reads every OSRoutes
 * row through a cursor into RouteMetadataEntity objects, and decodes the legacy numeric IDs into
 * enum names. It then flattens each entity into ContentValues, inserts it into routes, and drops
 * OSRoutes last. ALL_MIGRATIONS gathers the five objects so they can be registered together.
 */
package route.db.migration;

import timber.log.Timber;

import android.content.ContentValues;
import android.database.Cursor;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.route.cache.entity.BoundsEntity;
import app.route.cache.entity.CharacteristicsEntity;
import app.route.cache.entity.EndPointEntity;
import app.route.cache.entity.MetadataEntity;
import app.route.cache.entity.OriginEntity;
import app.route.cache.entity.ProviderEntity;
import app.route.cache.entity.RatingEntity;
import app.route.cache.entity.RouteMetadataEntity;
import app.route.cache.entity.SourceApplicationEntity;
import app.route.cache.entity.StartPointEntity;

import uk.co.norralio.route.model.legacy.LegacyActivity;
import uk.co.norralio.route.model.legacy.LegacyFavouriteState;
import uk.co.norralio.route.model.legacy.LegacyFitnessRating;
import uk.co.norralio.route.model.legacy.LegacyVisibility;
import uk.co.norralio.route.model.route.characteristics.Activity;
import uk.co.norralio.route.model.route.characteristics.Difficulty;
import uk.co.norralio.route.model.route.characteristics.Visibility;

import androidx.sqlite.db.SupportSQLiteDatabase;
import org.jetbrains.annotations.NotNull;
import androidx.room.migration.Migration;

/**
 * Contains all migrations for database version 6.
 */
public final class RouteMigrations {

    /**
     * A single shared instance; every migration and the list below are static fields, so the
     * instance holds no state of its own.
     */
    @NotNull
    public static final RouteMigrations INSTANCE = new RouteMigrations();

    /**
     * Logging tag taken from the simple name of Room's Migration class, which gives the text
     * "Migration" rather than the name of this class.
     */
    public static final String TAG = Migration.class.getSimpleName();

    /**
     * Direct path from version 1 to 6, so Room needs no chain of steps. Legacy rows are not
     * copied: the OSRoutes table is dropped and an empty routes table is created in its place.
     */
    public static final Migration MIGRATION_1_6 = new Migration(1, 6) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            // IF EXISTS keeps the drop from failing when the legacy table was never created at
            // this version.
            final String DROP_OS_ROUTES_TABLE = "DROP TABLE IF EXISTS `OSRoutes`;";
            database.execSQL(DROP_OS_ROUTES_TABLE);

            // The same routes schema appears in all five migrations. Room checks the migrated
            // table against the version 6 schema it expects, so adding, removing or retyping a
            // column means changing every copy. IF NOT EXISTS leaves an existing routes table
            // untouched instead of failing.
            final String SQL_CREATE_ROUTES_METADATA = "CREATE TABLE IF NOT EXISTS `routes` ("
                    + "`id` integer primary key autoincrement, `legacy_route_id` TEXT, "
                    + "`server_id` TEXT, `distance` REAL, `elevation_ascent` REAL, `activity` TEXT, `difficulty` TEXT, "
                    + "`fitness_rating` TEXT, `surface_types` TEXT, `paths` TEXT, `looped` INTEGER, `name` TEXT,"
                    + "`description` TEXT, `created_at` INTEGER, `modified_at` INTEGER, `modified_by` TEXT, "
                    + "`count` INTEGER, `average` REAL, `visibility` TEXT, `created_by` TEXT, "
                    + "`provider_id` TEXT, `provider_name` TEXT, `legacy_premium_provider` INTEGER, "
                    + "`os_maps_legacy_id` TEXT, `application_name` TEXT, `app_version` TEXT, "
                    + "`platform` TEXT, `os_version` TEXT, `device_model` TEXT, `source_feature` TEXT, "
                    + "`owned` INTEGER, `premium` INTEGER, "
                    + "`bounds_latitude_north` REAL, `bounds_longitude_east` REAL, "
                    + "`bounds_latitude_south` REAL, `bounds_longitude_west` REAL, "
                    + "`start_point_latitude` REAL, `start_point_longitude` REAL, "
                    + "`end_point_latitude` REAL, `end_point_longitude` REAL, "
                    + "`offline_map_id` TEXT, `bookmarked` INTEGER)";
            // Runs after the drop, so the database is left with only the new, empty table.
            database.execSQL(SQL_CREATE_ROUTES_METADATA);
        }

    };

    /**
     * Version 2 takes the same path as version 1: drop the legacy table, create an empty routes
     * table and copy nothing.
     */
    public static final Migration MIGRATION_2_6 = new Migration(2, 6) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            final String DROP_OS_ROUTES_TABLE = "DROP TABLE IF EXISTS `OSRoutes`;";
            database.execSQL(DROP_OS_ROUTES_TABLE);

            // Must match the schema string in the other migrations column for column.
            final String SQL_CREATE_ROUTES_METADATA = "CREATE TABLE IF NOT EXISTS `routes` ("
                    + "`id` integer primary key autoincrement, `legacy_route_id` TEXT, "
                    + "`server_id` TEXT, `distance` REAL, `elevation_ascent` REAL, `activity` TEXT, `difficulty` TEXT, "
                    + "`fitness_rating` TEXT, `surface_types` TEXT, `paths` TEXT, `looped` INTEGER, `name` TEXT,"
                    + "`description` TEXT, `created_at` INTEGER, `modified_at` INTEGER, `modified_by` TEXT, "
                    + "`count` INTEGER, `average` REAL, `visibility` TEXT, `created_by` TEXT, "
                    + "`provider_id` TEXT, `provider_name` TEXT, `legacy_premium_provider` INTEGER, "
                    + "`os_maps_legacy_id` TEXT, `application_name` TEXT, `app_version` TEXT, "
                    + "`platform` TEXT, `os_version` TEXT, `device_model` TEXT, `source_feature` TEXT, "
                    + "`owned` INTEGER, `premium` INTEGER, "
                    + "`bounds_latitude_north` REAL, `bounds_longitude_east` REAL, "
                    + "`bounds_latitude_south` REAL, `bounds_longitude_west` REAL, "
                    + "`start_point_latitude` REAL, `start_point_longitude` REAL, "
                    + "`end_point_latitude` REAL, `end_point_longitude` REAL, "
                    + "`offline_map_id` TEXT, `bookmarked` INTEGER)";
            database.execSQL(SQL_CREATE_ROUTES_METADATA);
        }

    };

    /**
     * Version 3 also discards legacy rows rather than converting them.
     */
    public static final Migration MIGRATION_3_6 = new Migration(3, 6) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            final String DROP_OS_ROUTES_TABLE = "DROP TABLE IF EXISTS `OSRoutes`;";
            database.execSQL(DROP_OS_ROUTES_TABLE);

            // Keep this copy in step with the other four schema strings.
            final String SQL_CREATE_ROUTES_METADATA = "CREATE TABLE IF NOT EXISTS `routes` ("
                    + "`id` integer primary key autoincrement, `legacy_route_id` TEXT, "
                    + "`server_id` TEXT, `distance` REAL, `elevation_ascent` REAL, `activity` TEXT, `difficulty` TEXT, "
                    + "`fitness_rating` TEXT, `surface_types` TEXT, `paths` TEXT, `looped` INTEGER, `name` TEXT,"
                    + "`description` TEXT, `created_at` INTEGER, `modified_at` INTEGER, `modified_by` TEXT, "
                    + "`count` INTEGER, `average` REAL, `visibility` TEXT, `created_by` TEXT, "
                    + "`provider_id` TEXT, `provider_name` TEXT, `legacy_premium_provider` INTEGER, "
                    + "`os_maps_legacy_id` TEXT, `application_name` TEXT, `app_version` TEXT, "
                    + "`platform` TEXT, `os_version` TEXT, `device_model` TEXT, `source_feature` TEXT, "
                    + "`owned` INTEGER, `premium` INTEGER, "
                    + "`bounds_latitude_north` REAL, `bounds_longitude_east` REAL, "
                    + "`bounds_latitude_south` REAL, `bounds_longitude_west` REAL, "
                    + "`start_point_latitude` REAL, `start_point_longitude` REAL, "
                    + "`end_point_latitude` REAL, `end_point_longitude` REAL, "
                    + "`offline_map_id` TEXT, `bookmarked` INTEGER)";
            database.execSQL(SQL_CREATE_ROUTES_METADATA);
        }

    };

    /**
     * Version 4 follows the same drop-and-create path, so any data in OSRoutes at this version is
     * lost.
     */
    public static final Migration MIGRATION_4_6 = new Migration(4, 6) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            final String DROP_OS_ROUTES_TABLE = "DROP TABLE IF EXISTS `OSRoutes`;";
            database.execSQL(DROP_OS_ROUTES_TABLE);

            // Keep this copy in step with the other four schema strings.
            final String SQL_CREATE_ROUTES_METADATA = "CREATE TABLE IF NOT EXISTS `routes` ("
                    + "`id` integer primary key autoincrement, `legacy_route_id` TEXT, "
                    + "`server_id` TEXT, `distance` REAL, `elevation_ascent` REAL, `activity` TEXT, `difficulty` TEXT, "
                    + "`fitness_rating` TEXT, `surface_types` TEXT, `paths` TEXT, `looped` INTEGER, `name` TEXT,"
                    + "`description` TEXT, `created_at` INTEGER, `modified_at` INTEGER, `modified_by` TEXT, "
                    + "`count` INTEGER, `average` REAL, `visibility` TEXT, `created_by` TEXT, "
                    + "`provider_id` TEXT, `provider_name` TEXT, `legacy_premium_provider` INTEGER, "
                    + "`os_maps_legacy_id` TEXT, `application_name` TEXT, `app_version` TEXT, "
                    + "`platform` TEXT, `os_version` TEXT, `device_model` TEXT, `source_feature` TEXT, "
                    + "`owned` INTEGER, `premium` INTEGER, "
                    + "`bounds_latitude_north` REAL, `bounds_longitude_east` REAL, "
                    + "`bounds_latitude_south` REAL, `bounds_longitude_west` REAL, "
                    + "`start_point_latitude` REAL, `start_point_longitude` REAL, "
                    + "`end_point_latitude` REAL, `end_point_longitude` REAL, "
                    + "`offline_map_id` TEXT, `bookmarked` INTEGER)";
            database.execSQL(SQL_CREATE_ROUTES_METADATA);
        }

    };

    /**
     * The only path that keeps user data. The order matters: routes must exist before the inserts,
     * and OSRoutes must be fully read before it is dropped at the end.
     */
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @SuppressWarnings("all")
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase db) {
            // Debug log through Timber marking the start of the copy.
            Timber.d(TAG, new Object[]{"Migration from version 5 to 6 has started!"});

            // Identical to the schema in the other four migrations; a change here needs the same
            // change there.
            final String SQL_CREATE_ROUTES_METADATA = "CREATE TABLE IF NOT EXISTS `routes` ("
                    + "`id` integer primary key autoincrement, `legacy_route_id` TEXT, "
                    + "`server_id` TEXT, `distance` REAL, `elevation_ascent` REAL, `activity` TEXT, `difficulty` TEXT, "
                    + "`fitness_rating` TEXT, `surface_types` TEXT, `paths` TEXT, `looped` INTEGER, `name` TEXT,"
                    + "`description` TEXT, `created_at` INTEGER, `modified_at` INTEGER, `modified_by` TEXT, "
                    + "`count` INTEGER, `average` REAL, `visibility` TEXT, `created_by` TEXT, "
                    + "`provider_id` TEXT, `provider_name` TEXT, `legacy_premium_provider` INTEGER, "
                    + "`os_maps_legacy_id` TEXT, `application_name` TEXT, `app_version` TEXT, "
                    + "`platform` TEXT, `os_version` TEXT, `device_model` TEXT, `source_feature` TEXT, "
                    + "`owned` INTEGER, `premium` INTEGER, "
                    + "`bounds_latitude_north` REAL, `bounds_longitude_east` REAL, "
                    + "`bounds_latitude_south` REAL, `bounds_longitude_west` REAL, "
                    + "`start_point_latitude` REAL, `start_point_longitude` REAL, "
                    + "`end_point_latitude` REAL, `end_point_longitude` REAL, "
                    + "`offline_map_id` TEXT, `bookmarked` INTEGER)";
            // Create new routes table
            db.execSQL(SQL_CREATE_ROUTES_METADATA);

            // SQL command to get all existing data
            final String ALL_ROUTES_V5_SQL = "SELECT * FROM OSRoutes;";

            // All routes retrieved from the legacy table
            final Iterable<RouteMetadataEntity> legacyRoutes;
            // The query requires OSRoutes to exist. If it is missing, this call throws and the
            // migration fails.
            final Cursor cursor = db.query(ALL_ROUTES_V5_SQL);

            // An empty legacy table short-circuits to an empty list, so the copy loop runs zero
            // times and only the final drop has any effect.
            if (cursor.getCount() == 0) {
                cursor.close();
                // The raw cast lets Kotlin's empty list stand in as the Iterable of entities.
                legacyRoutes = (Iterable) CollectionsKt.emptyList();
            } else {
                // All rows are gathered in memory before any insert, so memory use grows with the
                // size of the legacy table.
                ArrayList<RouteMetadataEntity> legacyRoutesList = new ArrayList<>();
                // moveToFirst must come before the do-while, because the loop body reads the
                // current row before it advances. The getCount check above guarantees there is at
                // least one row.
                cursor.moveToFirst();
                do {
                    // routeId and legacyRouteId are both read from route_id; serverId may be null.
                    @NotNull final String routeId;
                    @NotNull final String legacyRouteId;
                    final String serverId;

                    // Boxed types let an SQL NULL in any optional legacy column reach the entity
                    // as null instead of turning into zero.
                    Number activityVal;
                    Long createdDateVal;
                    String descriptionVal;
                    Long discoveredRouteVal;
                    Number difficultyVal;
                    Double distanceVal;
                    Double endLatVal;
                    Double endLonVal;
                    Long lastUpdatedVal;
                    Long locallyDeletedVal;
                    String nameVal;
                    Double startPointLatitudeVal;
                    Double startPointLongitudeVal;
                    Double totalAscentVal;
                    Double versionNumberVal;
                    Number visibilityVal;
                    String offlineMapIdVal;
                    Number favouriteStateVal;

                    // One index variable, reused for each column lookup below.
                    int colIndex;

                    cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    // route_id is read without the isNull check that the optional columns get.
                    routeId = cursor.getString(cursor.getColumnIndexOrThrow("route_id"));
                    legacyRouteId = cursor.getString(cursor.getColumnIndexOrThrow("route_id"));

                    // Each optional column follows the same pattern: resolve the index by name,
                    // then store null when the cell is SQL NULL, so a missing value does not read
                    // as a number. getColumnIndexOrThrow throws when the column is absent, which
                    // aborts the migration.
                    colIndex = cursor.getColumnIndexOrThrow("server_route_id");
                    serverId = cursor.isNull(colIndex) ? null : cursor.getString(colIndex);

                    // Activity is stored as a numeric ID in the legacy table and converted to an
                    // enum name further down.
                    colIndex = cursor.getColumnIndexOrThrow("activity_type");
                    activityVal = cursor.isNull(colIndex) ? null : cursor.getLong(colIndex);

                    // created_date and last_updated are passed on as raw longs; this method does
                    // no unit conversion.
                    colIndex = cursor.getColumnIndexOrThrow("created_date");
                    createdDateVal = cursor.isNull(colIndex) ? null : cursor.getLong(colIndex);

                    colIndex = cursor.getColumnIndexOrThrow("description");
                    descriptionVal = cursor.isNull(colIndex) ? null : cursor.getString(colIndex);

                    // discovered_route sets the origin flag below, which is true only for the
                    // value 0.
                    colIndex = cursor.getColumnIndexOrThrow("discovered_route");
                    discoveredRouteVal = cursor.isNull(colIndex) ? null : cursor.getLong(colIndex);

                    // The legacy difficulty number is resolved through LegacyFitnessRating, not
                    // through Difficulty.
                    colIndex = cursor.getColumnIndexOrThrow("difficulty");
                    difficultyVal = cursor.isNull(colIndex) ? null : cursor.getLong(colIndex);

                    // Distance and ascent keep their stored values; nothing here rescales them.
                    colIndex = cursor.getColumnIndexOrThrow("distance");
                    distanceVal = cursor.isNull(colIndex) ? null : cursor.getDouble(colIndex);

                    // Start and end coordinates go straight into point entities. Latitude and
                    // longitude are checked separately, so either one may be null on its own.
                    colIndex = cursor.getColumnIndexOrThrow("end_point_latitude");
                    endLatVal = cursor.isNull(colIndex) ? null : cursor.getDouble(colIndex);

                    colIndex = cursor.getColumnIndexOrThrow("end_point_longitude");
                    endLonVal = cursor.isNull(colIndex) ? null : cursor.getDouble(colIndex);

                    colIndex = cursor.getColumnIndexOrThrow("last_updated");
                    lastUpdatedVal = cursor.isNull(colIndex) ? null : cursor.getLong(colIndex);

                    colIndex = cursor.getColumnIndexOrThrow("locally_deleted");
                    locallyDeletedVal = cursor.isNull(colIndex) ? null : cursor.getLong(colIndex);

                    colIndex = cursor.getColumnIndexOrThrow("name");
                    nameVal = cursor.isNull(colIndex) ? null : cursor.getString(colIndex);

                    colIndex = cursor.getColumnIndexOrThrow("start_point_latitude");
                    startPointLatitudeVal = cursor.isNull(colIndex) ? null : cursor.getDouble(colIndex);
                    colIndex = cursor.getColumnIndexOrThrow("start_point_longitude");
                    startPointLongitudeVal = cursor.isNull(colIndex) ? null : cursor.getDouble(colIndex);

                    colIndex = cursor.getColumnIndexOrThrow("total_ascent");
                    totalAscentVal = cursor.isNull(colIndex) ? null : cursor.getDouble(colIndex);

                    colIndex = cursor.getColumnIndexOrThrow("version_number");
                    versionNumberVal = cursor.isNull(colIndex) ? null : cursor.getDouble(colIndex);

                    // Visibility is numeric here and becomes a name string below.
                    colIndex = cursor.getColumnIndexOrThrow("visibility");
                    visibilityVal = cursor.isNull(colIndex) ? null : cursor.getLong(colIndex);

                    // offline_map_id is copied through unchanged.
                    colIndex = cursor.getColumnIndexOrThrow("offline_map_id");
                    offlineMapIdVal = cursor.isNull(colIndex) ? null : cursor.getString(colIndex);

                    // favourite_state is used only to decide the bookmarked flag.
                    colIndex = cursor.getColumnIndexOrThrow("favourite_state");
                    favouriteStateVal = cursor.isNull(colIndex) ? null : cursor.getLong(colIndex);

                    // Each enum ID is narrowed from long to int before lookup, so a stored 3 looks
                    // up ID 3. A NULL activity stores Activity.OTHER's name and a NULL difficulty
                    // stores Difficulty.UNKNOWN's name, so these values are never null when the
                    // lookups succeed. The other characteristic arguments are left null.
                    CharacteristicsEntity characterstics = new CharacteristicsEntity(
                            distanceVal,
                            totalAscentVal,
                            activityVal != null ? LegacyActivity.INSTANCE.getLegacyActivityTypeByID((int) activityVal.longValue()).name() : Activity.OTHER.name(),
                            null,
                            difficultyVal != null ? LegacyFitnessRating.INSTANCE.getLegacyFitnessRatingByID((int) difficultyVal.longValue()).name() : Difficulty.UNKNOWN.name(),
                            null, null, null);
                    // Provider and source application have no legacy counterpart, so both are
                    // built with all-null arguments.
                    ProviderEntity provider = new ProviderEntity(null, null, null, null);
                    SourceApplicationEntity sourceApplication = new SourceApplicationEntity(null, null, null, null, null, null);
                    // The origin flag is true only when discovered_route is present and equals 0.
                    // For example, 0 gives true, while 1 or NULL gives false.
                    final OriginEntity origin = new OriginEntity(null, provider, sourceApplication, discoveredRouteVal != null && discoveredRouteVal == 0);
                    // Rating count and average start empty, since the legacy table has no rating
                    // data.
                    RatingEntity rating = new RatingEntity(null, null);
                    // Visibility is decoded through LegacyVisibility; a NULL value falls back to
                    // Visibility.UNLISTED's name.
                    MetadataEntity metadata = new MetadataEntity(nameVal, descriptionVal, createdDateVal, lastUpdatedVal,
                            null, rating, visibilityVal != null ? LegacyVisibility.INSTANCE.getVisibilityByID((int) visibilityVal.longValue()).name() : Visibility.UNLISTED.name(), origin, null);
                    // The legacy table has no bounds, so this stays null and the four bounds
                    // columns are written as NULL.
                    BoundsEntity bounds = null;
                    StartPointEntity startPoint = new StartPointEntity(startPointLatitudeVal, startPointLongitudeVal);
                    EndPointEntity endPoint = new EndPointEntity(endLatVal, endLonVal);
                    // A NULL favourite_state means not bookmarked; otherwise LegacyFavouriteState
                    // decides from the numeric ID.
                    Boolean bookmarked = favouriteStateVal != null && LegacyFavouriteState.INSTANCE.isBookmarkedByLegacyID((int) favouriteStateVal.longValue());

                    // Worked example: a row with activity_type NULL, difficulty 2, visibility
                    // NULL, discovered_route 0 and favourite_state NULL becomes an entity with
                    // activity "OTHER", whatever name LegacyFitnessRating gives for ID 2,
                    // visibility "UNLISTED", origin flag true and bookmarked false. The first
                    // argument is null because no id exists until the insert.
                    legacyRoutesList.add(new RouteMetadataEntity(null, routeId, serverId, characterstics, metadata, bounds, startPoint, endPoint, offlineMapIdVal, bookmarked));
                } while (cursor.moveToNext());
                // Closed once after the last row, before any insert begins.
                cursor.close();
                // Kotlin's toList turns the gathered entities into the list the copy loop walks.
                legacyRoutes = CollectionsKt.toList(legacyRoutesList);
            }

            // Save all existing routes into the new table
            for (final RouteMetadataEntity metadataRoute : legacyRoutes) {
                // A fresh ContentValues for each route. No id key is put, so the autoincrement
                // column assigns a new id and the legacy _id is not carried over.
                final ContentValues values = new ContentValues();
                values.put("legacy_route_id", metadataRoute.legacyRouteId);
                values.put("server_id", metadataRoute.serverId);
                values.put("offline_map_id", metadataRoute.offlineMapId);
                // The Boolean is bound into the INTEGER column as 1 or 0.
                values.put("bookmarked", metadataRoute.bookmarked);

                // Each nested object is null-checked before its field is read, so a null object
                // writes SQL NULL to every column it feeds. The nesting runs from metadata to
                // origin, then to provider or source application.
                values.put("distance", metadataRoute.characteristics != null ? metadataRoute.characteristics.distance : null);
                values.put("elevation_ascent", metadataRoute.characteristics != null ? metadataRoute.characteristics.elevationAscent : null);
                values.put("activity", metadataRoute.characteristics != null ? metadataRoute.characteristics.activity : null);
                values.put("difficulty", metadataRoute.characteristics != null ? metadataRoute.characteristics.difficulty : null);
                values.put("fitness_rating", metadataRoute.characteristics != null ? metadataRoute.characteristics.fitnessRating : null);
                values.put("surface_types", metadataRoute.characteristics != null ? metadataRoute.characteristics.surfaceTypes : null);
                values.put("paths", metadataRoute.characteristics != null ? metadataRoute.characteristics.paths : null);
                values.put("looped", metadataRoute.characteristics != null ? metadataRoute.characteristics.looped : null);

                // Name, description and both timestamps need only metadata to be non-null.
                values.put("name", metadataRoute.metadata != null ? metadataRoute.metadata.name : null);
                values.put("description", metadataRoute.metadata != null ? metadataRoute.metadata.description : null);
                values.put("created_at", metadataRoute.metadata != null ? metadataRoute.metadata.createdAt : null);
                values.put("modified_at", metadataRoute.metadata != null ? metadataRoute.metadata.lastModifiedAt : null);
                values.put("modified_by", metadataRoute.metadata != null ? metadataRoute.metadata.lastModifiedBy : null);
                // Count and average need both metadata and rating to be non-null; otherwise both
                // columns are NULL.
                values.put("count", metadataRoute.metadata != null && metadataRoute.metadata.rating != null ? metadataRoute.metadata.rating.count : null);
                values.put("average", metadataRoute.metadata != null && metadataRoute.metadata.rating != null ? metadataRoute.metadata.rating.average : null);
                values.put("visibility", metadataRoute.metadata != null ? metadataRoute.metadata.visibility : null);
                // created_by and owned both read from origin and share its null check.
                values.put("created_by", metadataRoute.metadata != null && metadataRoute.metadata.origin != null ? metadataRoute.metadata.origin.createdBy : null);
                values.put("owned", metadataRoute.metadata != null && metadataRoute.metadata.origin != null ? metadataRoute.metadata.origin.owned : null);
                // Provider columns need three levels to be non-null: metadata, origin and
                // provider.
                values.put("provider_id", metadataRoute.metadata != null && metadataRoute.metadata.origin != null && metadataRoute.metadata.origin.provider != null ? metadataRoute.metadata.origin.provider.providerId : null);
                values.put("provider_name", metadataRoute.metadata != null && metadataRoute.metadata.origin != null && metadataRoute.metadata.origin.provider != null ? metadataRoute.metadata.origin.provider.providerName : null);
                values.put("legacy_premium_provider", metadataRoute.metadata != null && metadataRoute.metadata.origin != null && metadataRoute.metadata.origin.provider != null ? metadataRoute.metadata.origin.provider.legacyPremiumProvider : null);
                values.put("os_maps_legacy_id", metadataRoute.metadata != null && metadataRoute.metadata.origin != null && metadataRoute.metadata.origin.provider != null ? metadataRoute.metadata.origin.provider.osMapsLegacyId : null);
                // Source application columns use the same three-level check, ending at
                // sourceApplication.
                values.put("application_name", metadataRoute.metadata != null && metadataRoute.metadata.origin != null && metadataRoute.metadata.origin.sourceApplication != null ? metadataRoute.metadata.origin.sourceApplication.applicationName : null);
                values.put("app_version", metadataRoute.metadata != null && metadataRoute.metadata.origin != null && metadataRoute.metadata.origin.sourceApplication != null ? metadataRoute.metadata.origin.sourceApplication.appVersion : null);
                values.put("platform", metadataRoute.metadata != null && metadataRoute.metadata.origin != null && metadataRoute.metadata.origin.sourceApplication != null ? metadataRoute.metadata.origin.sourceApplication.platform : null);
                values.put("os_version", metadataRoute.metadata != null && metadataRoute.metadata.origin != null && metadataRoute.metadata.origin.sourceApplication != null ? metadataRoute.metadata.origin.sourceApplication.osVersion : null);
                values.put("device_model", metadataRoute.metadata != null && metadataRoute.metadata.origin != null && metadataRoute.metadata.origin.sourceApplication != null ? metadataRoute.metadata.origin.sourceApplication.deviceModel : null);
                values.put("source_feature", metadataRoute.metadata != null && metadataRoute.metadata.origin != null && metadataRoute.metadata.origin.sourceApplication != null ? metadataRoute.metadata.origin.sourceApplication.sourceFeature : null);

                // Double.valueOf boxes each bound so the conditional can yield null when bounds is
                // absent.
                values.put("bounds_latitude_north", metadataRoute.bounds != null ? Double.valueOf(metadataRoute.bounds.latitudeNorth) : null);
                values.put("bounds_longitude_east", metadataRoute.bounds != null ? Double.valueOf(metadataRoute.bounds.longitudeEast) : null);
                values.put("bounds_latitude_south", metadataRoute.bounds != null ? Double.valueOf(metadataRoute.bounds.latitudeSouth) : null);
                values.put("bounds_longitude_west", metadataRoute.bounds != null ? Double.valueOf(metadataRoute.bounds.longitudeWest) : null);
                // Points are null-checked as a whole; a present point with null coordinates still
                // writes NULL into those columns.
                values.put("start_point_latitude", metadataRoute.startPoint != null ? metadataRoute.startPoint.startPointLatitude : null);
                values.put("start_point_longitude", metadataRoute.startPoint != null ? metadataRoute.startPoint.startPointLongitude : null);
                values.put("end_point_latitude", metadataRoute.endPoint != null ? metadataRoute.endPoint.endPointLatitude : null);
                values.put("end_point_longitude", metadataRoute.endPoint != null ? metadataRoute.endPoint.endPointLongitude : null);

                // 5 is the "replace" conflict strategy
                db.insert("routes", 5, values);
            }

            // Drop old table
            final String DROP_OS_ROUTES_TABLE = "DROP TABLE IF EXISTS `OSRoutes`;";
            // Dropped only after every insert, so a failure during the copy stops the migration
            // before the legacy table is removed.
            db.execSQL(DROP_OS_ROUTES_TABLE);
        }

    };

    /**
     * Lists every path into version 6 so they can be registered together. Each start version from
     * 1 to 5 has exactly one entry, and none starts at 6.
     */
    @NotNull
    public static final Migration ALL_MIGRATIONS[] = {
            MIGRATION_1_6, MIGRATION_2_6, MIGRATION_3_6, MIGRATION_4_6, MIGRATION_5_6
    };

}
