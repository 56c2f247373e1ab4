/*
 * Stores route metadata in one SQLite table, `routes`, through Room, and turns nested route
 * entities into 42 flat columns and back. An insert adapter, an update adapter and a delete
 * adapter write whole entities. Single-purpose shared statements change one column (bookmarked,
 * server_id or legacy_route_id) or delete by id, and are compiled once and borrowed per call with
 * acquire and release. Every write method runs in its own transaction on the shared RoomDatabase.
 * Six readers rebuild a nested part only when at least one of its columns is not NULL, so parts
 * whose columns are all NULL come back as null.
 */
package app.routes.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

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

import app.util.text.StringUtils;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Implements RouteStore on a single RoomDatabase. Every adapter and statement object is built in
 * the constructor and kept in a final field, so one instance serves all calls. Each method blocks
 * the calling thread until SQLite finishes. Each one first asserts that it is not running inside a
 * suspending Room transaction, and only then touches a statement or cursor.
 */
@SuppressWarnings("all")
public final class RouteDaoImpl implements RouteStore {
  /**
   * The database that every adapter and shared statement below was built against. The methods use
   * it to open and close transactions and to run queries, so it must be the same instance those
   * helpers hold. Otherwise a statement would run outside the transaction that the method opens.
   */
  public final RoomDatabase database;

  /**
   * Writes a whole entity with INSERT OR REPLACE. If a row with the same id already exists, it is
   * replaced instead of raising a conflict. insert() is the only method that uses it, and it reads
   * back the row id that SQLite reports.
   */
  public final EntityInsertionAdapter<RouteMetadataEntity> insertAdapter;

  /**
   * Deletes by primary key only: bind() reads entity.id and ignores every other field. delete() is
   * its only user, so two entities with the same id delete the same row.
   */
  public final EntityDeletionOrUpdateAdapter<RouteMetadataEntity> deleteAdapter;

  /**
   * Rewrites all 42 columns of the row whose id equals the entity's id. It uses UPDATE OR ABORT,
   * so a constraint failure stops the statement with an error instead of replacing another row.
   * upsert() is its only user.
   */
  public final EntityDeletionOrUpdateAdapter<RouteMetadataEntity> updateAdapter;

  /**
   * Deletes one row by a bare long id, bound at position 1, with no entity needed. removeById
   * acquires it, binds the id, runs it and releases it.
   */
  public final SharedSQLiteStatement deleteByIdStatement;

  /**
   * Deletes every row of routes. The statement has no WHERE clause and no arguments, so the same
   * compiled statement can be reused as-is on every call to clear().
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Sets bookmarked to 1 for a single id; purgeById runs this statement. A row already at 1 is
   * rewritten to 1, and an unknown id updates nothing.
   */
  public final SharedSQLiteStatement bookmarkStatement;

  /**
   * Sets bookmarked to 0 for a single id; deleteById runs this statement.
   */
  public final SharedSQLiteStatement unbookmarkStatement;

  /**
   * Resets bookmarked from 1 to 0 on every row at once, with no argument to bind. refreshCache is
   * its only user.
   */
  public final SharedSQLiteStatement unbookmarkAllStatement;

  /**
   * Writes a new server_id for one row. Position 1 is the new server id and position 2 is the row
   * id, matching the SET-then-WHERE order of its SQL. setServerId binds them in that order.
   */
  public final SharedSQLiteStatement updateServerIdStatement;

  /**
   * Sets legacy_route_id to NULL for one id. The NULL comes from the SQL text itself, so
   * markSynced binds only the id.
   */
  public final SharedSQLiteStatement clearLegacyIdStatement;

  /**
   * Creates the three entity adapters and the seven shared statements against __db up front. Room
   * compiles a shared statement lazily, the first time it is acquired, so constructing this class
   * runs no SQL and needs no open transaction.
   */
  public RouteDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // The column list fixes every bind position. Positions 1 to 5 hold id, legacy_route_id,
    // server_id, offline_map_id and bookmarked. Characteristics use 6 to 13, metadata 14 to 34
    // (rating 21 to 22, origin 23 to 34, provider 25 to 28, source application 29 to 34), bounds
    // 35 to 38, start point 39 to 40 and end point 41 to 42.
    this.insertAdapter = new EntityInsertionAdapter<RouteMetadataEntity>(__db) {
      // Room calls this to get the SQL it compiles for the insert adapter. The adapter reuses the
      // compiled statement for later inserts instead of preparing it again.
      @Override
      public String createQuery() {
        // There are 42 placeholders, one per listed column. Adding a column means extending the
        // list, adding one more ?, and keeping every later index in bind() and in the update
        // adapter's bind() in step. A mismatch would silently shift values into the wrong columns.
        return "INSERT OR REPLACE INTO `routes` (`id`,`legacy_route_id`,`server_id`,`offline_map_id`,`bookmarked`,`distance`,`elevation_ascent`,`activity`,`difficulty`,`fitness_rating`,`surface_types`,`paths`,`looped`,`name`,`description`,`created_at`,`modified_at`,`modified_by`,`visibility`,`premium`,`count`,`average`,`created_by`,`owned`,`provider_id`,`provider_name`,`legacy_premium_provider`,`os_maps_legacy_id`,`application_name`,`app_version`,`platform`,`os_version`,`device_model`,`source_feature`,`bounds_latitude_north`,`bounds_longitude_east`,`bounds_latitude_south`,`bounds_longitude_west`,`start_point_latitude`,`start_point_longitude`,`end_point_latitude`,`end_point_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once per inserted entity on the reused statement. It walks the entity's nested parts
      // in column order and gives each position from 1 to 42 either a value, a bindNull, or, when
      // the enclosing part is null, a call to StringUtils.writeFourInts. The null checks on each
      // level keep an absent part from throwing a NullPointerException.
      @Override
      public void bind(SupportSQLiteStatement statement, RouteMetadataEntity entity) {
        // A null id is bound as NULL rather than a number. insert() then returns the row id that
        // SQLite reports for the newly written row, so callers can learn the id from the return
        // value.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        // Text ids are bound as given, and null maps to NULL rather than to any placeholder text.
        // A later read with getString returns them unchanged.
        if (entity.legacyRouteId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.legacyRouteId);
        }
        // server_id is written here as part of the whole row. setServerId changes only this column
        // afterwards, and findByServerId looks rows up by it.
        if (entity.serverId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.serverId);
        }
        // offline_map_id is stored and read back as a plain nullable string. No other method in
        // this class filters or updates by it.
        if (entity.offlineMapId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.offlineMapId);
        }
        // Booleans are stored as integers in three states: true becomes 1, false becomes 0 and
        // null becomes NULL. The readers reverse this with != 0. For example, a bookmarked of
        // Boolean.FALSE is bound as 0 and reads back as false, while null is bound as NULL and
        // reads back as null.
        final Integer _tmp;
        _tmp = entity.bookmarked == null ? null : (entity.bookmarked) ? 1 : 0;
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        // Copied into a local so that the null check and the eight reads below all see the same
        // object. When the whole part is null, the else branch covers positions 6 to 13 instead.
        CharacteristicsEntity _tmpCharacteristics = entity.characteristics;
        if (_tmpCharacteristics != null) {
          // distance and elevationAscent are boxed numbers, so each one is checked for null before
          // bindDouble. Unboxing a null in the bindDouble call would throw a NullPointerException
          // partway through the bind.
          if (_tmpCharacteristics.distance == null) {
            statement.bindNull(6);
          } else {
            statement.bindDouble(6, _tmpCharacteristics.distance);
          }
          if (_tmpCharacteristics.elevationAscent == null) {
            statement.bindNull(7);
          } else {
            statement.bindDouble(7, _tmpCharacteristics.elevationAscent);
          }
          // activity, difficulty, fitnessRating, surfaceTypes and paths are stored as free text.
          // No conversion or validation happens here, so whatever string the entity holds is
          // written as-is.
          if (_tmpCharacteristics.activity == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpCharacteristics.activity);
          }
          if (_tmpCharacteristics.difficulty == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpCharacteristics.difficulty);
          }
          if (_tmpCharacteristics.fitnessRating == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpCharacteristics.fitnessRating);
          }
          if (_tmpCharacteristics.surfaceTypes == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpCharacteristics.surfaceTypes);
          }
          if (_tmpCharacteristics.paths == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpCharacteristics.paths);
          }
          // Same three-state mapping as bookmarked: looped true becomes 1, false becomes 0 and
          // null becomes NULL, bound at position 13.
          final Integer _tmp_1;
          _tmp_1 = _tmpCharacteristics.looped == null ? null : (_tmpCharacteristics.looped) ? 1 : 0;
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmp_1);
          }
        } else {
          // The characteristics part is null here. Positions 6 to 9 are handed to
          // StringUtils.writeFourInts in one call, and 10 to 13 get bindNull one by one, so all
          // eight characteristics columns are covered.
          StringUtils.writeFourInts(statement, 6, 7, 8, 9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // Metadata owns 21 columns, 14 to 34, including its nested rating and origin. Each nested
        // part gets its own null check, so a metadata with no rating still writes its name,
        // description and other direct fields.
        MetadataEntity _tmpMetadata = entity.metadata;
        if (_tmpMetadata != null) {
          if (_tmpMetadata.name == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpMetadata.name);
          }
          if (_tmpMetadata.description == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpMetadata.description);
          }
          // createdAt and lastModifiedAt are boxed longs stored as INTEGER. They are bound
          // unchanged, and no unit or time-zone conversion happens in this class.
          if (_tmpMetadata.createdAt == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpMetadata.createdAt);
          }
          if (_tmpMetadata.lastModifiedAt == null) {
            statement.bindNull(17);
          } else {
            statement.bindLong(17, _tmpMetadata.lastModifiedAt);
          }
          if (_tmpMetadata.lastModifiedBy == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpMetadata.lastModifiedBy);
          }
          if (_tmpMetadata.visibility == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpMetadata.visibility);
          }
          // premium uses the same 1, 0 or NULL mapping as the other Boolean columns and is bound
          // at position 20.
          final Integer _tmp_2;
          _tmp_2 = _tmpMetadata.premium == null ? null : (_tmpMetadata.premium) ? 1 : 0;
          if (_tmp_2 == null) {
            statement.bindNull(20);
          } else {
            statement.bindLong(20, _tmp_2);
          }
          // Rating maps to count at 21 and average at 22. A null rating nulls both, so once
          // stored, a missing rating cannot be told apart from a rating whose count and average
          // are both null. Both read back as a null rating.
          RatingEntity _tmpRating = _tmpMetadata.rating;
          if (_tmpRating != null) {
            if (_tmpRating.count == null) {
              statement.bindNull(21);
            } else {
              statement.bindLong(21, _tmpRating.count);
            }
            if (_tmpRating.average == null) {
              statement.bindNull(22);
            } else {
              statement.bindDouble(22, _tmpRating.average);
            }
          } else {
            statement.bindNull(21);
            statement.bindNull(22);
          }
          // Origin covers positions 23 to 34. createdBy and owned are bound directly, then
          // provider (25 to 28) and source application (29 to 34) follow as further nested parts,
          // each with its own null check.
          OriginEntity _tmpOrigin = _tmpMetadata.origin;
          if (_tmpOrigin != null) {
            if (_tmpOrigin.createdBy == null) {
              statement.bindNull(23);
            } else {
              statement.bindString(23, _tmpOrigin.createdBy);
            }
            // owned is stored as 1, 0 or NULL. listDiskRoutes selects owned = 1 and
            // listMemoryRoutes selects owned = 0, so a route written with owned null is found by
            // neither of them. Only findById, findByServerId, listUnsyncedRoutes and listAllRoutes
            // can return it.
            final Integer _tmp_3;
            _tmp_3 = _tmpOrigin.owned == null ? null : (_tmpOrigin.owned) ? 1 : 0;
            if (_tmp_3 == null) {
              statement.bindNull(24);
            } else {
              statement.bindLong(24, _tmp_3);
            }
            // With a provider present, its four fields fill 25 to 28. The legacyPremiumProvider
            // flag is converted to 1, 0 or NULL like the other Booleans.
            ProviderEntity _tmpProvider = _tmpOrigin.provider;
            if (_tmpProvider != null) {
              if (_tmpProvider.providerId == null) {
                statement.bindNull(25);
              } else {
                statement.bindString(25, _tmpProvider.providerId);
              }
              if (_tmpProvider.providerName == null) {
                statement.bindNull(26);
              } else {
                statement.bindString(26, _tmpProvider.providerName);
              }
              // Example: legacyPremiumProvider true is bound as 1 at position 27, and the readers
              // turn the stored 1 back into Boolean.TRUE.
              final Integer _tmp_4;
              _tmp_4 = _tmpProvider.legacyPremiumProvider == null ? null : (_tmpProvider.legacyPremiumProvider) ? 1 : 0;
              if (_tmp_4 == null) {
                statement.bindNull(27);
              } else {
                statement.bindLong(27, _tmp_4);
              }
              if (_tmpProvider.osMapsLegacyId == null) {
                statement.bindNull(28);
              } else {
                statement.bindString(28, _tmpProvider.osMapsLegacyId);
              }
            } else {
              statement.bindNull(25);
              statement.bindNull(26);
              statement.bindNull(27);
              statement.bindNull(28);
            }
            // The source application's six string fields fill 29 to 34 in a fixed order:
            // applicationName, appVersion, platform, osVersion, deviceModel, sourceFeature.
            SourceApplicationEntity _tmpSourceApplication = _tmpOrigin.sourceApplication;
            if (_tmpSourceApplication != null) {
              if (_tmpSourceApplication.applicationName == null) {
                statement.bindNull(29);
              } else {
                statement.bindString(29, _tmpSourceApplication.applicationName);
              }
              if (_tmpSourceApplication.appVersion == null) {
                statement.bindNull(30);
              } else {
                statement.bindString(30, _tmpSourceApplication.appVersion);
              }
              if (_tmpSourceApplication.platform == null) {
                statement.bindNull(31);
              } else {
                statement.bindString(31, _tmpSourceApplication.platform);
              }
              if (_tmpSourceApplication.osVersion == null) {
                statement.bindNull(32);
              } else {
                statement.bindString(32, _tmpSourceApplication.osVersion);
              }
              if (_tmpSourceApplication.deviceModel == null) {
                statement.bindNull(33);
              } else {
                statement.bindString(33, _tmpSourceApplication.deviceModel);
              }
              if (_tmpSourceApplication.sourceFeature == null) {
                statement.bindNull(34);
              } else {
                statement.bindString(34, _tmpSourceApplication.sourceFeature);
              }
            } else {
              // The source application is null here. Positions 29 to 32 go through one
              // writeFourInts call, and 33 and 34 get bindNull directly, covering all six of its
              // columns.
              StringUtils.writeFourInts(statement, 29, 30, 31, 32);
              statement.bindNull(33);
              statement.bindNull(34);
            }
          } else {
            // The origin is null here, so its twelve columns 23 to 34 are handed to writeFourInts
            // in three groups of four consecutive positions.
            StringUtils.writeFourInts(statement, 23, 24, 25, 26);
            StringUtils.writeFourInts(statement, 27, 28, 29, 30);
            StringUtils.writeFourInts(statement, 31, 32, 33, 34);
          }
        } else {
          // The metadata is null here, so all 21 columns from 14 to 34 are covered: 14 to 21 in
          // two writeFourInts calls, 22 by bindNull, and 23 to 34 in three more calls. Splitting
          // around 22 keeps each writeFourInts call at exactly four consecutive positions.
          StringUtils.writeFourInts(statement, 14, 15, 16, 17);
          StringUtils.writeFourInts(statement, 18, 19, 20, 21);
          statement.bindNull(22);
          StringUtils.writeFourInts(statement, 23, 24, 25, 26);
          StringUtils.writeFourInts(statement, 27, 28, 29, 30);
          StringUtils.writeFourInts(statement, 31, 32, 33, 34);
        }
        // The four bounds fields are passed to bindDouble without the per-field null checks the
        // other numeric fields get. Only a null bounds object as a whole takes the else branch.
        BoundsEntity _tmpBounds = entity.bounds;
        if (_tmpBounds != null) {
          statement.bindDouble(35, _tmpBounds.latitudeNorth);
          statement.bindDouble(36, _tmpBounds.longitudeEast);
          statement.bindDouble(37, _tmpBounds.latitudeSouth);
          statement.bindDouble(38, _tmpBounds.longitudeWest);
        } else {
          // All four bounds positions, 35 to 38, are handed to StringUtils.writeFourInts in one
          // call.
          StringUtils.writeFourInts(statement, 35, 36, 37, 38);
        }
        // Start and end points own two columns each. A point object with one null coordinate binds
        // NULL for that coordinate only and keeps the other value.
        StartPointEntity _tmpStartPoint = entity.startPoint;
        if (_tmpStartPoint != null) {
          if (_tmpStartPoint.startPointLatitude == null) {
            statement.bindNull(39);
          } else {
            statement.bindDouble(39, _tmpStartPoint.startPointLatitude);
          }
          if (_tmpStartPoint.startPointLongitude == null) {
            statement.bindNull(40);
          } else {
            statement.bindDouble(40, _tmpStartPoint.startPointLongitude);
          }
        } else {
          statement.bindNull(39);
          statement.bindNull(40);
        }
        // The end point mirrors the start point at positions 41 and 42. Either coordinate may be
        // NULL on its own.
        EndPointEntity _tmpEndPoint = entity.endPoint;
        if (_tmpEndPoint != null) {
          if (_tmpEndPoint.endPointLatitude == null) {
            statement.bindNull(41);
          } else {
            statement.bindDouble(41, _tmpEndPoint.endPointLatitude);
          }
          if (_tmpEndPoint.endPointLongitude == null) {
            statement.bindNull(42);
          } else {
            statement.bindDouble(42, _tmpEndPoint.endPointLongitude);
          }
        } else {
          statement.bindNull(41);
          statement.bindNull(42);
        }
      }
    };
    // Deletes by primary key. handle() binds the id and returns the number of rows affected, and
    // delete() discards that count.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RouteMetadataEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key appears in the WHERE clause, so other fields of the entity passed
        // in do not need to match the stored row for the delete to happen.
        return "DELETE FROM `routes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RouteMetadataEntity entity) {
        // A null id binds NULL. In SQL, `id = NULL` is never true, so deleting an entity that has
        // no id removes nothing and raises no error.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
    // Updates a stored row from an entity using the same column layout as the insert adapter, plus
    // the WHERE id at the end.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RouteMetadataEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets the same 42 columns as the insert, in the same order, then uses a 43rd placeholder
        // for WHERE id. OR ABORT makes a constraint violation stop this statement with an error
        // instead of replacing rows.
        return "UPDATE OR ABORT `routes` SET `id` = ?,`legacy_route_id` = ?,`server_id` = ?,`offline_map_id` = ?,`bookmarked` = ?,`distance` = ?,`elevation_ascent` = ?,`activity` = ?,`difficulty` = ?,`fitness_rating` = ?,`surface_types` = ?,`paths` = ?,`looped` = ?,`name` = ?,`description` = ?,`created_at` = ?,`modified_at` = ?,`modified_by` = ?,`visibility` = ?,`premium` = ?,`count` = ?,`average` = ?,`created_by` = ?,`owned` = ?,`provider_id` = ?,`provider_name` = ?,`legacy_premium_provider` = ?,`os_maps_legacy_id` = ?,`application_name` = ?,`app_version` = ?,`platform` = ?,`os_version` = ?,`device_model` = ?,`source_feature` = ?,`bounds_latitude_north` = ?,`bounds_longitude_east` = ?,`bounds_latitude_south` = ?,`bounds_longitude_west` = ?,`start_point_latitude` = ?,`start_point_longitude` = ?,`end_point_latitude` = ?,`end_point_longitude` = ? WHERE `id` = ?";
      }

      // Binds 1 to 42 exactly as the insert adapter does, then binds the id again at 43. The two
      // bind methods are independent copies matched only by position number, so a column change
      // must be made in both.
      @Override
      public void bind(SupportSQLiteStatement statement, RouteMetadataEntity entity) {
        // Position 1 sets id to the entity's own id, and position 43 selects the row by that same
        // value. The update therefore rewrites the id column with the value it already holds and
        // never moves a row to a new id.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.legacyRouteId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.legacyRouteId);
        }
        if (entity.serverId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.serverId);
        }
        if (entity.offlineMapId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.offlineMapId);
        }
        final Integer _tmp;
        _tmp = entity.bookmarked == null ? null : (entity.bookmarked) ? 1 : 0;
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        // Same characteristics handling as in the insert adapter: a non-null part writes its eight
        // values or NULLs, and a null part falls to the writeFourInts-plus-bindNull branch for
        // positions 6 to 13.
        CharacteristicsEntity _tmpCharacteristics = entity.characteristics;
        if (_tmpCharacteristics != null) {
          if (_tmpCharacteristics.distance == null) {
            statement.bindNull(6);
          } else {
            statement.bindDouble(6, _tmpCharacteristics.distance);
          }
          if (_tmpCharacteristics.elevationAscent == null) {
            statement.bindNull(7);
          } else {
            statement.bindDouble(7, _tmpCharacteristics.elevationAscent);
          }
          if (_tmpCharacteristics.activity == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpCharacteristics.activity);
          }
          if (_tmpCharacteristics.difficulty == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpCharacteristics.difficulty);
          }
          if (_tmpCharacteristics.fitnessRating == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpCharacteristics.fitnessRating);
          }
          if (_tmpCharacteristics.surfaceTypes == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpCharacteristics.surfaceTypes);
          }
          if (_tmpCharacteristics.paths == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpCharacteristics.paths);
          }
          final Integer _tmp_1;
          _tmp_1 = _tmpCharacteristics.looped == null ? null : (_tmpCharacteristics.looped) ? 1 : 0;
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmp_1);
          }
        } else {
          StringUtils.writeFourInts(statement, 6, 7, 8, 9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // Every metadata column is overwritten on update. A null field in the entity replaces a
        // stored value with NULL, so callers must pass a fully populated entity to keep existing
        // data.
        MetadataEntity _tmpMetadata = entity.metadata;
        if (_tmpMetadata != null) {
          if (_tmpMetadata.name == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpMetadata.name);
          }
          if (_tmpMetadata.description == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpMetadata.description);
          }
          if (_tmpMetadata.createdAt == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpMetadata.createdAt);
          }
          if (_tmpMetadata.lastModifiedAt == null) {
            statement.bindNull(17);
          } else {
            statement.bindLong(17, _tmpMetadata.lastModifiedAt);
          }
          if (_tmpMetadata.lastModifiedBy == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpMetadata.lastModifiedBy);
          }
          if (_tmpMetadata.visibility == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpMetadata.visibility);
          }
          final Integer _tmp_2;
          _tmp_2 = _tmpMetadata.premium == null ? null : (_tmpMetadata.premium) ? 1 : 0;
          if (_tmp_2 == null) {
            statement.bindNull(20);
          } else {
            statement.bindLong(20, _tmp_2);
          }
          // A null rating sets both count and average to NULL in the stored row, even if they held
          // values before.
          RatingEntity _tmpRating = _tmpMetadata.rating;
          if (_tmpRating != null) {
            if (_tmpRating.count == null) {
              statement.bindNull(21);
            } else {
              statement.bindLong(21, _tmpRating.count);
            }
            if (_tmpRating.average == null) {
              statement.bindNull(22);
            } else {
              statement.bindDouble(22, _tmpRating.average);
            }
          } else {
            statement.bindNull(21);
            statement.bindNull(22);
          }
          // The origin block writes 23 to 34. Setting owned to null here moves the row out of both
          // listDiskRoutes and listMemoryRoutes from then on.
          OriginEntity _tmpOrigin = _tmpMetadata.origin;
          if (_tmpOrigin != null) {
            if (_tmpOrigin.createdBy == null) {
              statement.bindNull(23);
            } else {
              statement.bindString(23, _tmpOrigin.createdBy);
            }
            final Integer _tmp_3;
            _tmp_3 = _tmpOrigin.owned == null ? null : (_tmpOrigin.owned) ? 1 : 0;
            if (_tmp_3 == null) {
              statement.bindNull(24);
            } else {
              statement.bindLong(24, _tmp_3);
            }
            ProviderEntity _tmpProvider = _tmpOrigin.provider;
            if (_tmpProvider != null) {
              if (_tmpProvider.providerId == null) {
                statement.bindNull(25);
              } else {
                statement.bindString(25, _tmpProvider.providerId);
              }
              if (_tmpProvider.providerName == null) {
                statement.bindNull(26);
              } else {
                statement.bindString(26, _tmpProvider.providerName);
              }
              final Integer _tmp_4;
              _tmp_4 = _tmpProvider.legacyPremiumProvider == null ? null : (_tmpProvider.legacyPremiumProvider) ? 1 : 0;
              if (_tmp_4 == null) {
                statement.bindNull(27);
              } else {
                statement.bindLong(27, _tmp_4);
              }
              if (_tmpProvider.osMapsLegacyId == null) {
                statement.bindNull(28);
              } else {
                statement.bindString(28, _tmpProvider.osMapsLegacyId);
              }
            } else {
              statement.bindNull(25);
              statement.bindNull(26);
              statement.bindNull(27);
              statement.bindNull(28);
            }
            SourceApplicationEntity _tmpSourceApplication = _tmpOrigin.sourceApplication;
            if (_tmpSourceApplication != null) {
              if (_tmpSourceApplication.applicationName == null) {
                statement.bindNull(29);
              } else {
                statement.bindString(29, _tmpSourceApplication.applicationName);
              }
              if (_tmpSourceApplication.appVersion == null) {
                statement.bindNull(30);
              } else {
                statement.bindString(30, _tmpSourceApplication.appVersion);
              }
              if (_tmpSourceApplication.platform == null) {
                statement.bindNull(31);
              } else {
                statement.bindString(31, _tmpSourceApplication.platform);
              }
              if (_tmpSourceApplication.osVersion == null) {
                statement.bindNull(32);
              } else {
                statement.bindString(32, _tmpSourceApplication.osVersion);
              }
              if (_tmpSourceApplication.deviceModel == null) {
                statement.bindNull(33);
              } else {
                statement.bindString(33, _tmpSourceApplication.deviceModel);
              }
              if (_tmpSourceApplication.sourceFeature == null) {
                statement.bindNull(34);
              } else {
                statement.bindString(34, _tmpSourceApplication.sourceFeature);
              }
            } else {
              StringUtils.writeFourInts(statement, 29, 30, 31, 32);
              statement.bindNull(33);
              statement.bindNull(34);
            }
          } else {
            StringUtils.writeFourInts(statement, 23, 24, 25, 26);
            StringUtils.writeFourInts(statement, 27, 28, 29, 30);
            StringUtils.writeFourInts(statement, 31, 32, 33, 34);
          }
        } else {
          StringUtils.writeFourInts(statement, 14, 15, 16, 17);
          StringUtils.writeFourInts(statement, 18, 19, 20, 21);
          statement.bindNull(22);
          StringUtils.writeFourInts(statement, 23, 24, 25, 26);
          StringUtils.writeFourInts(statement, 27, 28, 29, 30);
          StringUtils.writeFourInts(statement, 31, 32, 33, 34);
        }
        // As on insert, bounds fields go straight to bindDouble, and only a null bounds object
        // takes the writeFourInts branch for 35 to 38.
        BoundsEntity _tmpBounds = entity.bounds;
        if (_tmpBounds != null) {
          statement.bindDouble(35, _tmpBounds.latitudeNorth);
          statement.bindDouble(36, _tmpBounds.longitudeEast);
          statement.bindDouble(37, _tmpBounds.latitudeSouth);
          statement.bindDouble(38, _tmpBounds.longitudeWest);
        } else {
          StringUtils.writeFourInts(statement, 35, 36, 37, 38);
        }
        // Start point coordinates are overwritten one by one, so a point with one null coordinate
        // clears that column in the stored row.
        StartPointEntity _tmpStartPoint = entity.startPoint;
        if (_tmpStartPoint != null) {
          if (_tmpStartPoint.startPointLatitude == null) {
            statement.bindNull(39);
          } else {
            statement.bindDouble(39, _tmpStartPoint.startPointLatitude);
          }
          if (_tmpStartPoint.startPointLongitude == null) {
            statement.bindNull(40);
          } else {
            statement.bindDouble(40, _tmpStartPoint.startPointLongitude);
          }
        } else {
          statement.bindNull(39);
          statement.bindNull(40);
        }
        // The end point is handled exactly like the start point, at positions 41 and 42.
        EndPointEntity _tmpEndPoint = entity.endPoint;
        if (_tmpEndPoint != null) {
          if (_tmpEndPoint.endPointLatitude == null) {
            statement.bindNull(41);
          } else {
            statement.bindDouble(41, _tmpEndPoint.endPointLatitude);
          }
          if (_tmpEndPoint.endPointLongitude == null) {
            statement.bindNull(42);
          } else {
            statement.bindDouble(42, _tmpEndPoint.endPointLongitude);
          }
        } else {
          statement.bindNull(41);
          statement.bindNull(42);
        }
        // This is the WHERE argument. With a null id the WHERE never matches, so upsert on an
        // entity without an id updates zero rows.
        if (entity.id == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, entity.id);
        }
      }
    };
    // Targets a row by a bare long id at position 1. It is compiled once on first acquire and then
    // reused by every removeById call.
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM routes WHERE id = ?";
        return _query;
      }
    };
    // Empties the table in one statement. It has no placeholders, so clear() runs it without
    // binding anything.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM routes";
        return _query;
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    // Writing 1 is repeatable with the same result: calling it twice leaves the row at 1, and a
    // missing id simply updates no row.
    this.bookmarkStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE routes SET bookmarked = 1 WHERE id = ?";
        return _query;
      }
    };
    // Targets one id. A missing id is not an error; the update just touches zero rows.
    this.unbookmarkStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE routes SET bookmarked = 0 WHERE id = ?";
        return _query;
      }
    };
    // WHERE bookmarked = 1 limits the rewrite to rows currently at 1. Rows holding 0 or NULL are
    // left alone, so a NULL bookmarked stays NULL after refreshCache.
    this.unbookmarkAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE routes SET bookmarked = 0 WHERE bookmarked = 1";
        return _query;
      }
    };
    // Placeholder 1 is the new server_id and placeholder 2 the row id, following the order the SQL
    // names them.
    this.updateServerIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE routes SET server_id = ? WHERE id = ?";
        return _query;
      }
    };
    // The NULL is written by the SQL itself, so the only argument is the id at position 1.
    this.clearLegacyIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE routes SET legacy_route_id = NULL WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Deletes one row by id. It acquires the shared delete statement, binds the id, runs it inside a
   * transaction, and always ends the transaction and releases the statement, even when the delete
   * throws. An id with no matching row is not an error.
   */
  @Override
  public void removeById(final long id) {
    // Fails fast if called from inside a suspending Room transaction, before any statement is
    // borrowed, so no statement is left acquired when the assertion throws.
    this.database.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement, or a fresh one if another caller currently
    // holds it. Binding here therefore never disturbs a concurrent user of the same field.
    SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
    _stmt.bindLong(1, id);
    // The id is bound before the transaction opens, and only the execution runs inside it.
    this.database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that count is discarded here.
      _stmt.executeUpdateDelete();
      // Marks the transaction for commit. If the delete throws, this line is skipped and
      // endTransaction rolls the delete back.
      this.database.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, and closes the transaction before the statement is
      // handed back.
      this.database.endTransaction();
      // hand the shared statement back for reuse
      this.deleteByIdStatement.release(_stmt);
    }
  }

  /**
   * Writes the whole entity through insertAdapter in its own transaction and returns the row id
   * SQLite reports for the written row. Because the SQL is INSERT OR REPLACE, an entity whose id
   * already exists replaces that row, and every column is taken from the new entity.
   */
  @SuppressWarnings("unchecked")
  @Override
  public long insert(final RouteMetadataEntity route) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    // _result is assigned inside try and returned after the finally block. If the insert throws,
    // the transaction rolls back, the exception propagates and nothing is returned.
    final long _result;
    try {
      // insertAndReturnId acquires the adapter's statement, calls bind() with the entity, executes
      // it and releases it again, all within the transaction opened above.
      _result = this.insertAdapter.insertAndReturnId(route);
      // Only reached if the insert did not throw, so a failed insert never commits.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return _result;
  }

  /**
   * Deletes every row in one transaction. Cleanup is written out on both the normal path and the
   * catch path instead of in a finally block; either way the transaction ends and the statement is
   * released exactly once.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void clear() {
    this.database.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction starts and has no arguments to bind.
    SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } catch (Throwable e) {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
      throw e;
    }
    // Normal path: setTransactionSuccessful was reached, so ending the transaction commits the
    // delete.
    this.database.endTransaction();
    this.deleteAllStatement.release(_stmt);
  }

  /**
   * The row stays in the table afterwards; only its bookmarked column changes, and an id with no
   * row updates nothing. Acquire, bind, transaction and release follow the same order as
   * removeById.
   */
  @Override
  public void deleteById(final long id) {
    this.database.assertNotSuspendingTransaction();
    // The statement is taken from unbookmarkStatement, so the SQL that runs is the UPDATE that
    // writes 0, and no DELETE is issued.
    SupportSQLiteStatement _stmt = this.unbookmarkStatement.acquire();
    _stmt.bindLong(1, id);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.unbookmarkStatement.release(_stmt);
    }
  }

  /**
   * Runs bookmarkStatement for the given id, so the row's bookmarked column becomes 1 and the row
   * is kept. An unknown id updates nothing. The order of steps matches the other single-id writes.
   */
  @Override
  public void purgeById(final long id) {
    this.database.assertNotSuspendingTransaction();
    // The borrowed statement writes bookmarked = 1. After the commit, the row shows up in
    // listUnsyncedRoutes and exists(id) returns true.
    SupportSQLiteStatement _stmt = this.bookmarkStatement.acquire();
    _stmt.bindLong(1, id);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.bookmarkStatement.release(_stmt);
    }
  }

  /**
   * Removes the row whose id equals the entity's id, in its own transaction. Only the id field of
   * the entity is read, and a null id removes nothing.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void delete(final RouteMetadataEntity route) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle() acquires the delete adapter's statement, binds the id, executes it and releases
      // it, so no explicit release is needed here.
      this.deleteAdapter.handle(route);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Sets every bookmarked = 1 row back to 0 in one statement and one transaction. Afterwards no
   * row has bookmarked = 1, so listUnsyncedRoutes returns an empty list until a row is set to 1
   * again, for example by purgeById.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void refreshCache() {
    this.database.assertNotSuspendingTransaction();
    // No argument is bound, because the WHERE clause is fixed in the SQL.
    SupportSQLiteStatement _stmt = this.unbookmarkAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } catch (Throwable e) {
      this.database.endTransaction();
      this.unbookmarkAllStatement.release(_stmt);
      throw e;
    }
    this.database.endTransaction();
    this.unbookmarkAllStatement.release(_stmt);
  }

  /**
   * Stores serverId on the row with the given id, in its own transaction. A missing id updates
   * nothing. Once committed, findByServerId(serverId) can return this row.
   */
  @Override
  public void setServerId(final long id, final String serverId) {
    this.database.assertNotSuspendingTransaction();
    // The statement is borrowed first, and both arguments are bound before the transaction begins.
    SupportSQLiteStatement _stmt = this.updateServerIdStatement.acquire();
    _stmt.bindString(1, serverId);
    _stmt.bindLong(2, id);
    this.database.beginTransaction();
    try {
      // Only the server_id column changes, and every other column of the row keeps its stored
      // value.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateServerIdStatement.release(_stmt);
    }
  }

  /**
   * Clears legacy_route_id for the given id in its own transaction. The rest of the row is
   * unchanged, and an unknown id updates nothing.
   */
  @Override
  public void markSynced(final long id) {
    this.database.assertNotSuspendingTransaction();
    // Only the id is bound; the NULL value comes from the SQL text.
    SupportSQLiteStatement _stmt = this.clearLegacyIdStatement.acquire();
    _stmt.bindLong(1, id);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.clearLegacyIdStatement.release(_stmt);
    }
  }

  /**
   * Runs only updateAdapter, so it rewrites every column of an existing row with the entity's
   * values, nulls included. An entity whose id matches no row, or whose id is null, changes
   * nothing, and no row is inserted.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void upsert(final RouteMetadataEntity route) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle() returns the number of rows updated; it is ignored here, so the caller cannot tell
      // a match from a miss.
      this.updateAdapter.handle(route);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Returns every row with owned = 1, each rebuilt as a nested entity. An empty result gives an
   * empty list, never null, and rows whose owned is 0 or NULL are left out.
   */
  @Override
  public List<RouteMetadataEntity> listDiskRoutes() {
    // No ORDER BY is given, so the list order is whatever SQLite returns and callers must not rely
    // on it.
    final String _sql = "SELECT * FROM routes WHERE owned = 1";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for 0 arguments. It must be
    // released exactly once, which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // DBUtil.query with copy disabled returns a cursor over the live result, and no cancellation
    // signal is passed, so the read runs to completion once started.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // immediately, so a table without one of these 42 names fails the whole call instead of
      // returning partial rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLegacyRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_route_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfOfflineMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_map_id");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfElevationAscent = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_ascent");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfFitnessRating = CursorUtil.getColumnIndexOrThrow(_cursor, "fitness_rating");
      final int _cursorIndexOfSurfaceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_types");
      final int _cursorIndexOfPaths = CursorUtil.getColumnIndexOrThrow(_cursor, "paths");
      final int _cursorIndexOfLooped = CursorUtil.getColumnIndexOrThrow(_cursor, "looped");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_by");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_id");
      final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
      final int _cursorIndexOfLegacyPremiumProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_premium_provider");
      final int _cursorIndexOfOsMapsLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "os_maps_legacy_id");
      final int _cursorIndexOfApplicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "application_name");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
      final int _cursorIndexOfSourceFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "source_feature");
      final int _cursorIndexOfLatitudeNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_latitude_north");
      final int _cursorIndexOfLongitudeEast = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_longitude_east");
      final int _cursorIndexOfLatitudeSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_latitude_south");
      final int _cursorIndexOfLongitudeWest = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_longitude_west");
      final int _cursorIndexOfStartPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point_latitude");
      final int _cursorIndexOfStartPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point_longitude");
      final int _cursorIndexOfEndPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "end_point_latitude");
      final int _cursorIndexOfEndPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "end_point_longitude");
      // Capacity comes from the cursor's row count, so the list does not need to grow while it is
      // filled.
      final List<RouteMetadataEntity> _result = new ArrayList<RouteMetadataEntity>(_cursor.getCount());
      // Each pass reads one row into a new RouteMetadataEntity. moveToNext returns false after the
      // last row, which ends the loop.
      while (_cursor.moveToNext()) {
        final RouteMetadataEntity _item;
        final Long _tmpId;
        // id is checked with isNull first so that a NULL id becomes a null Long instead of a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpLegacyRouteId;
        // Text columns are read with getString directly, with no isNull check.
        _tmpLegacyRouteId = _cursor.getString(_cursorIndexOfLegacyRouteId);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final String _tmpOfflineMapId;
        _tmpOfflineMapId = _cursor.getString(_cursorIndexOfOfflineMapId);
        final Boolean _tmpBookmarked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBookmarked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
        }
        // Reverses the write-side mapping: NULL gives null, 0 gives false, and any other integer
        // gives true. For example, a stored 1 gives Boolean.TRUE.
        _tmpBookmarked = _tmp == null ? null : _tmp != 0;
        final CharacteristicsEntity _tmpCharacteristics;
        // Characteristics are rebuilt only if at least one of their eight columns is non-NULL. A
        // row where all eight are NULL yields a null characteristics part, even if the entity that
        // was written had a characteristics object whose fields were all null.
        if (_cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfElevationAscent) && _cursor.isNull(_cursorIndexOfActivity) && _cursor.isNull(_cursorIndexOfDifficulty) && _cursor.isNull(_cursorIndexOfFitnessRating) && _cursor.isNull(_cursorIndexOfSurfaceTypes) && _cursor.isNull(_cursorIndexOfPaths) && _cursor.isNull(_cursorIndexOfLooped)) {
          _tmpCharacteristics = null;
        } else {
          final Double _tmpDistance;
          if (_cursor.isNull(_cursorIndexOfDistance)) {
            _tmpDistance = null;
          } else {
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
          }
          final Double _tmpElevationAscent;
          if (_cursor.isNull(_cursorIndexOfElevationAscent)) {
            _tmpElevationAscent = null;
          } else {
            _tmpElevationAscent = _cursor.getDouble(_cursorIndexOfElevationAscent);
          }
          final String _tmpActivity;
          _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
          final String _tmpDifficulty;
          _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
          final String _tmpFitnessRating;
          _tmpFitnessRating = _cursor.getString(_cursorIndexOfFitnessRating);
          final String _tmpSurfaceTypes;
          _tmpSurfaceTypes = _cursor.getString(_cursorIndexOfSurfaceTypes);
          final String _tmpPaths;
          _tmpPaths = _cursor.getString(_cursorIndexOfPaths);
          final Boolean _tmpLooped;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLooped)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfLooped);
          }
          _tmpLooped = _tmp_1 == null ? null : _tmp_1 != 0;
          // The constructor arguments follow the column order: distance, elevationAscent,
          // activity, difficulty, fitnessRating, surfaceTypes, paths, looped.
          _tmpCharacteristics = new CharacteristicsEntity(_tmpDistance,_tmpElevationAscent,_tmpActivity,_tmpDifficulty,_tmpFitnessRating,_tmpSurfaceTypes,_tmpPaths,_tmpLooped);
        }
        final MetadataEntity _tmpMetadata;
        // The metadata check spans all 21 of its columns, including rating and origin. This query
        // requires owned = 1, so owned is never NULL here. Every row from this method therefore
        // gets a non-null metadata and a non-null origin.
        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfLastModifiedAt) && _cursor.isNull(_cursorIndexOfLastModifiedBy) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfPremium) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfOwned) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId) && _cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
          _tmpMetadata = null;
        } else {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Long _tmpLastModifiedAt;
          if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
            _tmpLastModifiedAt = null;
          } else {
            _tmpLastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
          }
          final String _tmpLastModifiedBy;
          _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
          final String _tmpVisibility;
          _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
          final Boolean _tmpPremium;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPremium)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfPremium);
          }
          _tmpPremium = _tmp_2 == null ? null : _tmp_2 != 0;
          final RatingEntity _tmpRating;
          // Rating is rebuilt when count or average is non-NULL. Example: count 3 with a NULL
          // average gives a RatingEntity holding 3 and null.
          if (_cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfAverage)) {
            _tmpRating = null;
          } else {
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final Double _tmpAverage;
            if (_cursor.isNull(_cursorIndexOfAverage)) {
              _tmpAverage = null;
            } else {
              _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
            }
            _tmpRating = new RatingEntity(_tmpCount,_tmpAverage);
          }
          final OriginEntity _tmpOrigin;
          // The origin check covers its twelve columns, provider and source application included.
          // A row with only createdBy set still gets an origin whose provider and source
          // application are null.
          if (_cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfOwned) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId) && _cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
            _tmpOrigin = null;
          } else {
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final Boolean _tmpOwned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOwned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfOwned);
            }
            _tmpOwned = _tmp_3 == null ? null : _tmp_3 != 0;
            final ProviderEntity _tmpProvider;
            // The provider is rebuilt from columns 25 to 28 only if at least one of them is
            // non-NULL; otherwise the origin holds a null provider.
            if (_cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId)) {
              _tmpProvider = null;
            } else {
              final String _tmpProviderId;
              _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
              final String _tmpProviderName;
              _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
              final Boolean _tmpLegacyPremiumProvider;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLegacyPremiumProvider)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfLegacyPremiumProvider);
              }
              _tmpLegacyPremiumProvider = _tmp_4 == null ? null : _tmp_4 != 0;
              final String _tmpOsMapsLegacyId;
              _tmpOsMapsLegacyId = _cursor.getString(_cursorIndexOfOsMapsLegacyId);
              _tmpProvider = new ProviderEntity(_tmpProviderId,_tmpProviderName,_tmpLegacyPremiumProvider,_tmpOsMapsLegacyId);
            }
            final SourceApplicationEntity _tmpSourceApplication;
            // The source application follows the same rule over its six columns. A row with only
            // platform set yields an object whose other five strings are null.
            if (_cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
              _tmpSourceApplication = null;
            } else {
              final String _tmpApplicationName;
              _tmpApplicationName = _cursor.getString(_cursorIndexOfApplicationName);
              final String _tmpAppVersion;
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
              final String _tmpPlatform;
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
              final String _tmpOsVersion;
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
              final String _tmpDeviceModel;
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
              final String _tmpSourceFeature;
              _tmpSourceFeature = _cursor.getString(_cursorIndexOfSourceFeature);
              _tmpSourceApplication = new SourceApplicationEntity(_tmpApplicationName,_tmpAppVersion,_tmpPlatform,_tmpOsVersion,_tmpDeviceModel,_tmpSourceFeature);
            }
            // The constructor order is createdBy, provider, sourceApplication, owned, which
            // differs from the column order where owned comes second.
            _tmpOrigin = new OriginEntity(_tmpCreatedBy,_tmpProvider,_tmpSourceApplication,_tmpOwned);
          }
          // The constructor order puts rating between lastModifiedBy and visibility, and origin
          // before premium. This is not the column order, so arguments must be matched by name
          // when editing.
          _tmpMetadata = new MetadataEntity(_tmpName,_tmpDescription,_tmpCreatedAt,_tmpLastModifiedAt,_tmpLastModifiedBy,_tmpRating,_tmpVisibility,_tmpOrigin,_tmpPremium);
        }
        final BoundsEntity _tmpBounds;
        // Bounds are rebuilt when any of the four columns is non-NULL. The values are read into
        // primitive doubles with getDouble and no per-column null check.
        if (_cursor.isNull(_cursorIndexOfLatitudeNorth) && _cursor.isNull(_cursorIndexOfLongitudeEast) && _cursor.isNull(_cursorIndexOfLatitudeSouth) && _cursor.isNull(_cursorIndexOfLongitudeWest)) {
          _tmpBounds = null;
        } else {
          final double _tmpLatitudeNorth;
          _tmpLatitudeNorth = _cursor.getDouble(_cursorIndexOfLatitudeNorth);
          final double _tmpLongitudeEast;
          _tmpLongitudeEast = _cursor.getDouble(_cursorIndexOfLongitudeEast);
          final double _tmpLatitudeSouth;
          _tmpLatitudeSouth = _cursor.getDouble(_cursorIndexOfLatitudeSouth);
          final double _tmpLongitudeWest;
          _tmpLongitudeWest = _cursor.getDouble(_cursorIndexOfLongitudeWest);
          _tmpBounds = new BoundsEntity(_tmpLatitudeNorth,_tmpLongitudeEast,_tmpLatitudeSouth,_tmpLongitudeWest);
        }
        final StartPointEntity _tmpStartPoint;
        // A start point is built if either coordinate is non-NULL. Example: latitude 51.5 with a
        // NULL longitude gives a StartPointEntity holding 51.5 and null.
        if (_cursor.isNull(_cursorIndexOfStartPointLatitude) && _cursor.isNull(_cursorIndexOfStartPointLongitude)) {
          _tmpStartPoint = null;
        } else {
          final Double _tmpStartPointLatitude;
          if (_cursor.isNull(_cursorIndexOfStartPointLatitude)) {
            _tmpStartPointLatitude = null;
          } else {
            _tmpStartPointLatitude = _cursor.getDouble(_cursorIndexOfStartPointLatitude);
          }
          final Double _tmpStartPointLongitude;
          if (_cursor.isNull(_cursorIndexOfStartPointLongitude)) {
            _tmpStartPointLongitude = null;
          } else {
            _tmpStartPointLongitude = _cursor.getDouble(_cursorIndexOfStartPointLongitude);
          }
          _tmpStartPoint = new StartPointEntity(_tmpStartPointLatitude,_tmpStartPointLongitude);
        }
        final EndPointEntity _tmpEndPoint;
        // The end point follows the same one-or-both rule as the start point, over columns 41 and
        // 42.
        if (_cursor.isNull(_cursorIndexOfEndPointLatitude) && _cursor.isNull(_cursorIndexOfEndPointLongitude)) {
          _tmpEndPoint = null;
        } else {
          final Double _tmpEndPointLatitude;
          if (_cursor.isNull(_cursorIndexOfEndPointLatitude)) {
            _tmpEndPointLatitude = null;
          } else {
            _tmpEndPointLatitude = _cursor.getDouble(_cursorIndexOfEndPointLatitude);
          }
          final Double _tmpEndPointLongitude;
          if (_cursor.isNull(_cursorIndexOfEndPointLongitude)) {
            _tmpEndPointLongitude = null;
          } else {
            _tmpEndPointLongitude = _cursor.getDouble(_cursorIndexOfEndPointLongitude);
          }
          _tmpEndPoint = new EndPointEntity(_tmpEndPointLatitude,_tmpEndPointLongitude);
        }
        // The constructor order is id, legacyRouteId, serverId, characteristics, metadata, bounds,
        // startPoint, endPoint, offlineMapId, bookmarked. offlineMapId and bookmarked come last
        // here, though they are columns 4 and 5.
        _item = new RouteMetadataEntity(_tmpId,_tmpLegacyRouteId,_tmpServerId,_tmpCharacteristics,_tmpMetadata,_tmpBounds,_tmpStartPoint,_tmpEndPoint,_tmpOfflineMapId,_tmpBookmarked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal and the exceptional
      // path. The returned entities hold plain values and no reference to the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with owned = 0 and bookmarked = 0. A row with either column NULL fails its
   * condition and is excluded. The mapping from columns to entity is the same as in
   * listDiskRoutes.
   */
  @Override
  public List<RouteMetadataEntity> listMemoryRoutes() {
    // Example: owned 0 with bookmarked 0 is included, while owned 0 with bookmarked 1 is excluded.
    // After refreshCache, such a row sits at 0 and is included.
    final String _sql = "SELECT * FROM routes WHERE owned = 0 AND bookmarked = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLegacyRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_route_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfOfflineMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_map_id");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfElevationAscent = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_ascent");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfFitnessRating = CursorUtil.getColumnIndexOrThrow(_cursor, "fitness_rating");
      final int _cursorIndexOfSurfaceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_types");
      final int _cursorIndexOfPaths = CursorUtil.getColumnIndexOrThrow(_cursor, "paths");
      final int _cursorIndexOfLooped = CursorUtil.getColumnIndexOrThrow(_cursor, "looped");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_by");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_id");
      final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
      final int _cursorIndexOfLegacyPremiumProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_premium_provider");
      final int _cursorIndexOfOsMapsLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "os_maps_legacy_id");
      final int _cursorIndexOfApplicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "application_name");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
      final int _cursorIndexOfSourceFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "source_feature");
      final int _cursorIndexOfLatitudeNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_latitude_north");
      final int _cursorIndexOfLongitudeEast = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_longitude_east");
      final int _cursorIndexOfLatitudeSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_latitude_south");
      final int _cursorIndexOfLongitudeWest = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_longitude_west");
      final int _cursorIndexOfStartPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point_latitude");
      final int _cursorIndexOfStartPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point_longitude");
      final int _cursorIndexOfEndPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "end_point_latitude");
      final int _cursorIndexOfEndPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "end_point_longitude");
      // Same pre-sizing as in listDiskRoutes; a result with no rows gives an empty list, never
      // null.
      final List<RouteMetadataEntity> _result = new ArrayList<RouteMetadataEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteMetadataEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpLegacyRouteId;
        _tmpLegacyRouteId = _cursor.getString(_cursorIndexOfLegacyRouteId);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final String _tmpOfflineMapId;
        _tmpOfflineMapId = _cursor.getString(_cursorIndexOfOfflineMapId);
        final Boolean _tmpBookmarked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBookmarked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
        }
        // The WHERE clause fixes bookmarked at 0, so every entity from this method carries
        // Boolean.FALSE here.
        _tmpBookmarked = _tmp == null ? null : _tmp != 0;
        final CharacteristicsEntity _tmpCharacteristics;
        if (_cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfElevationAscent) && _cursor.isNull(_cursorIndexOfActivity) && _cursor.isNull(_cursorIndexOfDifficulty) && _cursor.isNull(_cursorIndexOfFitnessRating) && _cursor.isNull(_cursorIndexOfSurfaceTypes) && _cursor.isNull(_cursorIndexOfPaths) && _cursor.isNull(_cursorIndexOfLooped)) {
          _tmpCharacteristics = null;
        } else {
          final Double _tmpDistance;
          if (_cursor.isNull(_cursorIndexOfDistance)) {
            _tmpDistance = null;
          } else {
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
          }
          final Double _tmpElevationAscent;
          if (_cursor.isNull(_cursorIndexOfElevationAscent)) {
            _tmpElevationAscent = null;
          } else {
            _tmpElevationAscent = _cursor.getDouble(_cursorIndexOfElevationAscent);
          }
          final String _tmpActivity;
          _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
          final String _tmpDifficulty;
          _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
          final String _tmpFitnessRating;
          _tmpFitnessRating = _cursor.getString(_cursorIndexOfFitnessRating);
          final String _tmpSurfaceTypes;
          _tmpSurfaceTypes = _cursor.getString(_cursorIndexOfSurfaceTypes);
          final String _tmpPaths;
          _tmpPaths = _cursor.getString(_cursorIndexOfPaths);
          final Boolean _tmpLooped;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLooped)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfLooped);
          }
          _tmpLooped = _tmp_1 == null ? null : _tmp_1 != 0;
          _tmpCharacteristics = new CharacteristicsEntity(_tmpDistance,_tmpElevationAscent,_tmpActivity,_tmpDifficulty,_tmpFitnessRating,_tmpSurfaceTypes,_tmpPaths,_tmpLooped);
        }
        final MetadataEntity _tmpMetadata;
        // owned = 0 is non-NULL, so metadata and origin are non-null for every row returned here,
        // and origin.owned reads back as false.
        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfLastModifiedAt) && _cursor.isNull(_cursorIndexOfLastModifiedBy) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfPremium) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfOwned) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId) && _cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
          _tmpMetadata = null;
        } else {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Long _tmpLastModifiedAt;
          if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
            _tmpLastModifiedAt = null;
          } else {
            _tmpLastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
          }
          final String _tmpLastModifiedBy;
          _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
          final String _tmpVisibility;
          _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
          final Boolean _tmpPremium;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPremium)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfPremium);
          }
          _tmpPremium = _tmp_2 == null ? null : _tmp_2 != 0;
          final RatingEntity _tmpRating;
          // The rating may still be null here, because owned being set says nothing about count or
          // average.
          if (_cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfAverage)) {
            _tmpRating = null;
          } else {
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final Double _tmpAverage;
            if (_cursor.isNull(_cursorIndexOfAverage)) {
              _tmpAverage = null;
            } else {
              _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
            }
            _tmpRating = new RatingEntity(_tmpCount,_tmpAverage);
          }
          final OriginEntity _tmpOrigin;
          // The origin is always built in this method, since owned is among the columns checked
          // and is never NULL under this WHERE clause.
          if (_cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfOwned) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId) && _cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
            _tmpOrigin = null;
          } else {
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final Boolean _tmpOwned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOwned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfOwned);
            }
            _tmpOwned = _tmp_3 == null ? null : _tmp_3 != 0;
            final ProviderEntity _tmpProvider;
            // The provider can be null even though the origin is not, when all four provider
            // columns are NULL.
            if (_cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId)) {
              _tmpProvider = null;
            } else {
              final String _tmpProviderId;
              _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
              final String _tmpProviderName;
              _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
              final Boolean _tmpLegacyPremiumProvider;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLegacyPremiumProvider)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfLegacyPremiumProvider);
              }
              _tmpLegacyPremiumProvider = _tmp_4 == null ? null : _tmp_4 != 0;
              final String _tmpOsMapsLegacyId;
              _tmpOsMapsLegacyId = _cursor.getString(_cursorIndexOfOsMapsLegacyId);
              _tmpProvider = new ProviderEntity(_tmpProviderId,_tmpProviderName,_tmpLegacyPremiumProvider,_tmpOsMapsLegacyId);
            }
            final SourceApplicationEntity _tmpSourceApplication;
            // The source application is rebuilt only when one of its six columns holds a value;
            // otherwise it stays null inside the origin.
            if (_cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
              _tmpSourceApplication = null;
            } else {
              final String _tmpApplicationName;
              _tmpApplicationName = _cursor.getString(_cursorIndexOfApplicationName);
              final String _tmpAppVersion;
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
              final String _tmpPlatform;
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
              final String _tmpOsVersion;
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
              final String _tmpDeviceModel;
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
              final String _tmpSourceFeature;
              _tmpSourceFeature = _cursor.getString(_cursorIndexOfSourceFeature);
              _tmpSourceApplication = new SourceApplicationEntity(_tmpApplicationName,_tmpAppVersion,_tmpPlatform,_tmpOsVersion,_tmpDeviceModel,_tmpSourceFeature);
            }
            _tmpOrigin = new OriginEntity(_tmpCreatedBy,_tmpProvider,_tmpSourceApplication,_tmpOwned);
          }
          _tmpMetadata = new MetadataEntity(_tmpName,_tmpDescription,_tmpCreatedAt,_tmpLastModifiedAt,_tmpLastModifiedBy,_tmpRating,_tmpVisibility,_tmpOrigin,_tmpPremium);
        }
        final BoundsEntity _tmpBounds;
        // Bounds are read into primitive doubles; the whole object is null only when all four
        // columns are NULL.
        if (_cursor.isNull(_cursorIndexOfLatitudeNorth) && _cursor.isNull(_cursorIndexOfLongitudeEast) && _cursor.isNull(_cursorIndexOfLatitudeSouth) && _cursor.isNull(_cursorIndexOfLongitudeWest)) {
          _tmpBounds = null;
        } else {
          final double _tmpLatitudeNorth;
          _tmpLatitudeNorth = _cursor.getDouble(_cursorIndexOfLatitudeNorth);
          final double _tmpLongitudeEast;
          _tmpLongitudeEast = _cursor.getDouble(_cursorIndexOfLongitudeEast);
          final double _tmpLatitudeSouth;
          _tmpLatitudeSouth = _cursor.getDouble(_cursorIndexOfLatitudeSouth);
          final double _tmpLongitudeWest;
          _tmpLongitudeWest = _cursor.getDouble(_cursorIndexOfLongitudeWest);
          _tmpBounds = new BoundsEntity(_tmpLatitudeNorth,_tmpLongitudeEast,_tmpLatitudeSouth,_tmpLongitudeWest);
        }
        final StartPointEntity _tmpStartPoint;
        // Start point rule: null only when both coordinates are NULL, otherwise built with
        // whichever coordinates exist.
        if (_cursor.isNull(_cursorIndexOfStartPointLatitude) && _cursor.isNull(_cursorIndexOfStartPointLongitude)) {
          _tmpStartPoint = null;
        } else {
          final Double _tmpStartPointLatitude;
          if (_cursor.isNull(_cursorIndexOfStartPointLatitude)) {
            _tmpStartPointLatitude = null;
          } else {
            _tmpStartPointLatitude = _cursor.getDouble(_cursorIndexOfStartPointLatitude);
          }
          final Double _tmpStartPointLongitude;
          if (_cursor.isNull(_cursorIndexOfStartPointLongitude)) {
            _tmpStartPointLongitude = null;
          } else {
            _tmpStartPointLongitude = _cursor.getDouble(_cursorIndexOfStartPointLongitude);
          }
          _tmpStartPoint = new StartPointEntity(_tmpStartPointLatitude,_tmpStartPointLongitude);
        }
        final EndPointEntity _tmpEndPoint;
        if (_cursor.isNull(_cursorIndexOfEndPointLatitude) && _cursor.isNull(_cursorIndexOfEndPointLongitude)) {
          _tmpEndPoint = null;
        } else {
          final Double _tmpEndPointLatitude;
          if (_cursor.isNull(_cursorIndexOfEndPointLatitude)) {
            _tmpEndPointLatitude = null;
          } else {
            _tmpEndPointLatitude = _cursor.getDouble(_cursorIndexOfEndPointLatitude);
          }
          final Double _tmpEndPointLongitude;
          if (_cursor.isNull(_cursorIndexOfEndPointLongitude)) {
            _tmpEndPointLongitude = null;
          } else {
            _tmpEndPointLongitude = _cursor.getDouble(_cursorIndexOfEndPointLongitude);
          }
          _tmpEndPoint = new EndPointEntity(_tmpEndPointLatitude,_tmpEndPointLongitude);
        }
        // Entities are assembled in the same constructor order as in listDiskRoutes.
        _item = new RouteMetadataEntity(_tmpId,_tmpLegacyRouteId,_tmpServerId,_tmpCharacteristics,_tmpMetadata,_tmpBounds,_tmpStartPoint,_tmpEndPoint,_tmpOfflineMapId,_tmpBookmarked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup order matches the other readers: close the cursor, then return the query object to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the given id, or null when no row matches. Only the first cursor row is
   * read.
   */
  @Override
  public RouteMetadataEntity findById(final long id) {
    final String _sql = "SELECT * FROM routes WHERE id = ?";
    // A pooled query sized for one argument; bindLong fills that argument before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLegacyRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_route_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfOfflineMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_map_id");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfElevationAscent = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_ascent");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfFitnessRating = CursorUtil.getColumnIndexOrThrow(_cursor, "fitness_rating");
      final int _cursorIndexOfSurfaceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_types");
      final int _cursorIndexOfPaths = CursorUtil.getColumnIndexOrThrow(_cursor, "paths");
      final int _cursorIndexOfLooped = CursorUtil.getColumnIndexOrThrow(_cursor, "looped");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_by");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_id");
      final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
      final int _cursorIndexOfLegacyPremiumProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_premium_provider");
      final int _cursorIndexOfOsMapsLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "os_maps_legacy_id");
      final int _cursorIndexOfApplicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "application_name");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
      final int _cursorIndexOfSourceFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "source_feature");
      final int _cursorIndexOfLatitudeNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_latitude_north");
      final int _cursorIndexOfLongitudeEast = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_longitude_east");
      final int _cursorIndexOfLatitudeSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_latitude_south");
      final int _cursorIndexOfLongitudeWest = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_longitude_west");
      final int _cursorIndexOfStartPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point_latitude");
      final int _cursorIndexOfStartPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point_longitude");
      final int _cursorIndexOfEndPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "end_point_latitude");
      final int _cursorIndexOfEndPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "end_point_longitude");
      final RouteMetadataEntity _result;
      // A false moveToFirst means no row matched. That becomes a null return, not an exception, so
      // callers must check for null.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpLegacyRouteId;
        _tmpLegacyRouteId = _cursor.getString(_cursorIndexOfLegacyRouteId);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final String _tmpOfflineMapId;
        _tmpOfflineMapId = _cursor.getString(_cursorIndexOfOfflineMapId);
        final Boolean _tmpBookmarked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBookmarked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
        }
        _tmpBookmarked = _tmp == null ? null : _tmp != 0;
        final CharacteristicsEntity _tmpCharacteristics;
        // The characteristics part may be null on a found row whose eight characteristics columns
        // are all NULL.
        if (_cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfElevationAscent) && _cursor.isNull(_cursorIndexOfActivity) && _cursor.isNull(_cursorIndexOfDifficulty) && _cursor.isNull(_cursorIndexOfFitnessRating) && _cursor.isNull(_cursorIndexOfSurfaceTypes) && _cursor.isNull(_cursorIndexOfPaths) && _cursor.isNull(_cursorIndexOfLooped)) {
          _tmpCharacteristics = null;
        } else {
          final Double _tmpDistance;
          if (_cursor.isNull(_cursorIndexOfDistance)) {
            _tmpDistance = null;
          } else {
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
          }
          final Double _tmpElevationAscent;
          if (_cursor.isNull(_cursorIndexOfElevationAscent)) {
            _tmpElevationAscent = null;
          } else {
            _tmpElevationAscent = _cursor.getDouble(_cursorIndexOfElevationAscent);
          }
          final String _tmpActivity;
          _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
          final String _tmpDifficulty;
          _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
          final String _tmpFitnessRating;
          _tmpFitnessRating = _cursor.getString(_cursorIndexOfFitnessRating);
          final String _tmpSurfaceTypes;
          _tmpSurfaceTypes = _cursor.getString(_cursorIndexOfSurfaceTypes);
          final String _tmpPaths;
          _tmpPaths = _cursor.getString(_cursorIndexOfPaths);
          final Boolean _tmpLooped;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLooped)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfLooped);
          }
          _tmpLooped = _tmp_1 == null ? null : _tmp_1 != 0;
          _tmpCharacteristics = new CharacteristicsEntity(_tmpDistance,_tmpElevationAscent,_tmpActivity,_tmpDifficulty,_tmpFitnessRating,_tmpSurfaceTypes,_tmpPaths,_tmpLooped);
        }
        final MetadataEntity _tmpMetadata;
        // Here nothing filters on owned, so a row with all 21 metadata columns NULL returns a null
        // metadata part.
        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfLastModifiedAt) && _cursor.isNull(_cursorIndexOfLastModifiedBy) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfPremium) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfOwned) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId) && _cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
          _tmpMetadata = null;
        } else {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Long _tmpLastModifiedAt;
          if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
            _tmpLastModifiedAt = null;
          } else {
            _tmpLastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
          }
          final String _tmpLastModifiedBy;
          _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
          final String _tmpVisibility;
          _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
          final Boolean _tmpPremium;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPremium)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfPremium);
          }
          _tmpPremium = _tmp_2 == null ? null : _tmp_2 != 0;
          final RatingEntity _tmpRating;
          // The rating stays null unless count or average holds a value.
          if (_cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfAverage)) {
            _tmpRating = null;
          } else {
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final Double _tmpAverage;
            if (_cursor.isNull(_cursorIndexOfAverage)) {
              _tmpAverage = null;
            } else {
              _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
            }
            _tmpRating = new RatingEntity(_tmpCount,_tmpAverage);
          }
          final OriginEntity _tmpOrigin;
          // Origin is rebuilt from its twelve columns and is null only when all of them are NULL.
          if (_cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfOwned) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId) && _cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
            _tmpOrigin = null;
          } else {
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final Boolean _tmpOwned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOwned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfOwned);
            }
            _tmpOwned = _tmp_3 == null ? null : _tmp_3 != 0;
            final ProviderEntity _tmpProvider;
            // The provider uses the same any-column-non-NULL rule, over columns 25 to 28.
            if (_cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId)) {
              _tmpProvider = null;
            } else {
              final String _tmpProviderId;
              _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
              final String _tmpProviderName;
              _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
              final Boolean _tmpLegacyPremiumProvider;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLegacyPremiumProvider)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfLegacyPremiumProvider);
              }
              _tmpLegacyPremiumProvider = _tmp_4 == null ? null : _tmp_4 != 0;
              final String _tmpOsMapsLegacyId;
              _tmpOsMapsLegacyId = _cursor.getString(_cursorIndexOfOsMapsLegacyId);
              _tmpProvider = new ProviderEntity(_tmpProviderId,_tmpProviderName,_tmpLegacyPremiumProvider,_tmpOsMapsLegacyId);
            }
            final SourceApplicationEntity _tmpSourceApplication;
            // The source application is null when its six columns are all NULL.
            if (_cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
              _tmpSourceApplication = null;
            } else {
              final String _tmpApplicationName;
              _tmpApplicationName = _cursor.getString(_cursorIndexOfApplicationName);
              final String _tmpAppVersion;
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
              final String _tmpPlatform;
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
              final String _tmpOsVersion;
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
              final String _tmpDeviceModel;
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
              final String _tmpSourceFeature;
              _tmpSourceFeature = _cursor.getString(_cursorIndexOfSourceFeature);
              _tmpSourceApplication = new SourceApplicationEntity(_tmpApplicationName,_tmpAppVersion,_tmpPlatform,_tmpOsVersion,_tmpDeviceModel,_tmpSourceFeature);
            }
            _tmpOrigin = new OriginEntity(_tmpCreatedBy,_tmpProvider,_tmpSourceApplication,_tmpOwned);
          }
          _tmpMetadata = new MetadataEntity(_tmpName,_tmpDescription,_tmpCreatedAt,_tmpLastModifiedAt,_tmpLastModifiedBy,_tmpRating,_tmpVisibility,_tmpOrigin,_tmpPremium);
        }
        final BoundsEntity _tmpBounds;
        // Bounds come back as four primitive doubles or as a null part.
        if (_cursor.isNull(_cursorIndexOfLatitudeNorth) && _cursor.isNull(_cursorIndexOfLongitudeEast) && _cursor.isNull(_cursorIndexOfLatitudeSouth) && _cursor.isNull(_cursorIndexOfLongitudeWest)) {
          _tmpBounds = null;
        } else {
          final double _tmpLatitudeNorth;
          _tmpLatitudeNorth = _cursor.getDouble(_cursorIndexOfLatitudeNorth);
          final double _tmpLongitudeEast;
          _tmpLongitudeEast = _cursor.getDouble(_cursorIndexOfLongitudeEast);
          final double _tmpLatitudeSouth;
          _tmpLatitudeSouth = _cursor.getDouble(_cursorIndexOfLatitudeSouth);
          final double _tmpLongitudeWest;
          _tmpLongitudeWest = _cursor.getDouble(_cursorIndexOfLongitudeWest);
          _tmpBounds = new BoundsEntity(_tmpLatitudeNorth,_tmpLongitudeEast,_tmpLatitudeSouth,_tmpLongitudeWest);
        }
        final StartPointEntity _tmpStartPoint;
        // The start point is null only when both of its coordinates are NULL.
        if (_cursor.isNull(_cursorIndexOfStartPointLatitude) && _cursor.isNull(_cursorIndexOfStartPointLongitude)) {
          _tmpStartPoint = null;
        } else {
          final Double _tmpStartPointLatitude;
          if (_cursor.isNull(_cursorIndexOfStartPointLatitude)) {
            _tmpStartPointLatitude = null;
          } else {
            _tmpStartPointLatitude = _cursor.getDouble(_cursorIndexOfStartPointLatitude);
          }
          final Double _tmpStartPointLongitude;
          if (_cursor.isNull(_cursorIndexOfStartPointLongitude)) {
            _tmpStartPointLongitude = null;
          } else {
            _tmpStartPointLongitude = _cursor.getDouble(_cursorIndexOfStartPointLongitude);
          }
          _tmpStartPoint = new StartPointEntity(_tmpStartPointLatitude,_tmpStartPointLongitude);
        }
        final EndPointEntity _tmpEndPoint;
        if (_cursor.isNull(_cursorIndexOfEndPointLatitude) && _cursor.isNull(_cursorIndexOfEndPointLongitude)) {
          _tmpEndPoint = null;
        } else {
          final Double _tmpEndPointLatitude;
          if (_cursor.isNull(_cursorIndexOfEndPointLatitude)) {
            _tmpEndPointLatitude = null;
          } else {
            _tmpEndPointLatitude = _cursor.getDouble(_cursorIndexOfEndPointLatitude);
          }
          final Double _tmpEndPointLongitude;
          if (_cursor.isNull(_cursorIndexOfEndPointLongitude)) {
            _tmpEndPointLongitude = null;
          } else {
            _tmpEndPointLongitude = _cursor.getDouble(_cursorIndexOfEndPointLongitude);
          }
          _tmpEndPoint = new EndPointEntity(_tmpEndPointLatitude,_tmpEndPointLongitude);
        }
        // The single result entity is built in the same constructor order the list readers use.
        _result = new RouteMetadataEntity(_tmpId,_tmpLegacyRouteId,_tmpServerId,_tmpCharacteristics,_tmpMetadata,_tmpBounds,_tmpStartPoint,_tmpEndPoint,_tmpOfflineMapId,_tmpBookmarked);
      } else {
        // Reached when the id has no row, for example after removeById or clear.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed whether the lookup found a row or not.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a row up by server_id. If several rows share the value, the first row the cursor yields
   * is used, and with no ORDER BY that choice is not fixed.
   */
  @Override
  public RouteMetadataEntity findByServerId(final String serverId) {
    final String _sql = "SELECT * FROM routes WHERE server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The server id is the only argument, bound as text at position 1.
    _statement.bindString(1, serverId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLegacyRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_route_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfOfflineMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_map_id");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfElevationAscent = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_ascent");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfFitnessRating = CursorUtil.getColumnIndexOrThrow(_cursor, "fitness_rating");
      final int _cursorIndexOfSurfaceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_types");
      final int _cursorIndexOfPaths = CursorUtil.getColumnIndexOrThrow(_cursor, "paths");
      final int _cursorIndexOfLooped = CursorUtil.getColumnIndexOrThrow(_cursor, "looped");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_by");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_id");
      final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
      final int _cursorIndexOfLegacyPremiumProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_premium_provider");
      final int _cursorIndexOfOsMapsLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "os_maps_legacy_id");
      final int _cursorIndexOfApplicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "application_name");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
      final int _cursorIndexOfSourceFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "source_feature");
      final int _cursorIndexOfLatitudeNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_latitude_north");
      final int _cursorIndexOfLongitudeEast = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_longitude_east");
      final int _cursorIndexOfLatitudeSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_latitude_south");
      final int _cursorIndexOfLongitudeWest = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_longitude_west");
      final int _cursorIndexOfStartPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point_latitude");
      final int _cursorIndexOfStartPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point_longitude");
      final int _cursorIndexOfEndPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "end_point_latitude");
      final int _cursorIndexOfEndPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "end_point_longitude");
      final RouteMetadataEntity _result;
      // Only the first matching row is turned into an entity; any further rows with the same
      // server_id are never read.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpLegacyRouteId;
        _tmpLegacyRouteId = _cursor.getString(_cursorIndexOfLegacyRouteId);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final String _tmpOfflineMapId;
        _tmpOfflineMapId = _cursor.getString(_cursorIndexOfOfflineMapId);
        final Boolean _tmpBookmarked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBookmarked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
        }
        _tmpBookmarked = _tmp == null ? null : _tmp != 0;
        final CharacteristicsEntity _tmpCharacteristics;
        // Characteristics follow the same rebuild rule as in findById.
        if (_cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfElevationAscent) && _cursor.isNull(_cursorIndexOfActivity) && _cursor.isNull(_cursorIndexOfDifficulty) && _cursor.isNull(_cursorIndexOfFitnessRating) && _cursor.isNull(_cursorIndexOfSurfaceTypes) && _cursor.isNull(_cursorIndexOfPaths) && _cursor.isNull(_cursorIndexOfLooped)) {
          _tmpCharacteristics = null;
        } else {
          final Double _tmpDistance;
          if (_cursor.isNull(_cursorIndexOfDistance)) {
            _tmpDistance = null;
          } else {
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
          }
          final Double _tmpElevationAscent;
          if (_cursor.isNull(_cursorIndexOfElevationAscent)) {
            _tmpElevationAscent = null;
          } else {
            _tmpElevationAscent = _cursor.getDouble(_cursorIndexOfElevationAscent);
          }
          final String _tmpActivity;
          _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
          final String _tmpDifficulty;
          _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
          final String _tmpFitnessRating;
          _tmpFitnessRating = _cursor.getString(_cursorIndexOfFitnessRating);
          final String _tmpSurfaceTypes;
          _tmpSurfaceTypes = _cursor.getString(_cursorIndexOfSurfaceTypes);
          final String _tmpPaths;
          _tmpPaths = _cursor.getString(_cursorIndexOfPaths);
          final Boolean _tmpLooped;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLooped)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfLooped);
          }
          _tmpLooped = _tmp_1 == null ? null : _tmp_1 != 0;
          _tmpCharacteristics = new CharacteristicsEntity(_tmpDistance,_tmpElevationAscent,_tmpActivity,_tmpDifficulty,_tmpFitnessRating,_tmpSurfaceTypes,_tmpPaths,_tmpLooped);
        }
        final MetadataEntity _tmpMetadata;
        // Metadata can be null here for rows whose 21 metadata columns are all NULL, since no
        // owned filter applies.
        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfLastModifiedAt) && _cursor.isNull(_cursorIndexOfLastModifiedBy) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfPremium) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfOwned) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId) && _cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
          _tmpMetadata = null;
        } else {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Long _tmpLastModifiedAt;
          if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
            _tmpLastModifiedAt = null;
          } else {
            _tmpLastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
          }
          final String _tmpLastModifiedBy;
          _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
          final String _tmpVisibility;
          _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
          final Boolean _tmpPremium;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPremium)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfPremium);
          }
          _tmpPremium = _tmp_2 == null ? null : _tmp_2 != 0;
          final RatingEntity _tmpRating;
          // The rating is built if either count or average is present.
          if (_cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfAverage)) {
            _tmpRating = null;
          } else {
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final Double _tmpAverage;
            if (_cursor.isNull(_cursorIndexOfAverage)) {
              _tmpAverage = null;
            } else {
              _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
            }
            _tmpRating = new RatingEntity(_tmpCount,_tmpAverage);
          }
          final OriginEntity _tmpOrigin;
          // Origin null-detection spans createdBy, owned, provider and source-application columns.
          if (_cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfOwned) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId) && _cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
            _tmpOrigin = null;
          } else {
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final Boolean _tmpOwned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOwned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfOwned);
            }
            _tmpOwned = _tmp_3 == null ? null : _tmp_3 != 0;
            final ProviderEntity _tmpProvider;
            if (_cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId)) {
              _tmpProvider = null;
            } else {
              final String _tmpProviderId;
              _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
              final String _tmpProviderName;
              _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
              final Boolean _tmpLegacyPremiumProvider;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLegacyPremiumProvider)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfLegacyPremiumProvider);
              }
              _tmpLegacyPremiumProvider = _tmp_4 == null ? null : _tmp_4 != 0;
              final String _tmpOsMapsLegacyId;
              _tmpOsMapsLegacyId = _cursor.getString(_cursorIndexOfOsMapsLegacyId);
              _tmpProvider = new ProviderEntity(_tmpProviderId,_tmpProviderName,_tmpLegacyPremiumProvider,_tmpOsMapsLegacyId);
            }
            final SourceApplicationEntity _tmpSourceApplication;
            if (_cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
              _tmpSourceApplication = null;
            } else {
              final String _tmpApplicationName;
              _tmpApplicationName = _cursor.getString(_cursorIndexOfApplicationName);
              final String _tmpAppVersion;
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
              final String _tmpPlatform;
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
              final String _tmpOsVersion;
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
              final String _tmpDeviceModel;
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
              final String _tmpSourceFeature;
              _tmpSourceFeature = _cursor.getString(_cursorIndexOfSourceFeature);
              _tmpSourceApplication = new SourceApplicationEntity(_tmpApplicationName,_tmpAppVersion,_tmpPlatform,_tmpOsVersion,_tmpDeviceModel,_tmpSourceFeature);
            }
            _tmpOrigin = new OriginEntity(_tmpCreatedBy,_tmpProvider,_tmpSourceApplication,_tmpOwned);
          }
          _tmpMetadata = new MetadataEntity(_tmpName,_tmpDescription,_tmpCreatedAt,_tmpLastModifiedAt,_tmpLastModifiedBy,_tmpRating,_tmpVisibility,_tmpOrigin,_tmpPremium);
        }
        final BoundsEntity _tmpBounds;
        // Bounds are null only when all four bounds columns are NULL.
        if (_cursor.isNull(_cursorIndexOfLatitudeNorth) && _cursor.isNull(_cursorIndexOfLongitudeEast) && _cursor.isNull(_cursorIndexOfLatitudeSouth) && _cursor.isNull(_cursorIndexOfLongitudeWest)) {
          _tmpBounds = null;
        } else {
          final double _tmpLatitudeNorth;
          _tmpLatitudeNorth = _cursor.getDouble(_cursorIndexOfLatitudeNorth);
          final double _tmpLongitudeEast;
          _tmpLongitudeEast = _cursor.getDouble(_cursorIndexOfLongitudeEast);
          final double _tmpLatitudeSouth;
          _tmpLatitudeSouth = _cursor.getDouble(_cursorIndexOfLatitudeSouth);
          final double _tmpLongitudeWest;
          _tmpLongitudeWest = _cursor.getDouble(_cursorIndexOfLongitudeWest);
          _tmpBounds = new BoundsEntity(_tmpLatitudeNorth,_tmpLongitudeEast,_tmpLatitudeSouth,_tmpLongitudeWest);
        }
        final StartPointEntity _tmpStartPoint;
        // The start point follows the one-or-both coordinate rule.
        if (_cursor.isNull(_cursorIndexOfStartPointLatitude) && _cursor.isNull(_cursorIndexOfStartPointLongitude)) {
          _tmpStartPoint = null;
        } else {
          final Double _tmpStartPointLatitude;
          if (_cursor.isNull(_cursorIndexOfStartPointLatitude)) {
            _tmpStartPointLatitude = null;
          } else {
            _tmpStartPointLatitude = _cursor.getDouble(_cursorIndexOfStartPointLatitude);
          }
          final Double _tmpStartPointLongitude;
          if (_cursor.isNull(_cursorIndexOfStartPointLongitude)) {
            _tmpStartPointLongitude = null;
          } else {
            _tmpStartPointLongitude = _cursor.getDouble(_cursorIndexOfStartPointLongitude);
          }
          _tmpStartPoint = new StartPointEntity(_tmpStartPointLatitude,_tmpStartPointLongitude);
        }
        final EndPointEntity _tmpEndPoint;
        if (_cursor.isNull(_cursorIndexOfEndPointLatitude) && _cursor.isNull(_cursorIndexOfEndPointLongitude)) {
          _tmpEndPoint = null;
        } else {
          final Double _tmpEndPointLatitude;
          if (_cursor.isNull(_cursorIndexOfEndPointLatitude)) {
            _tmpEndPointLatitude = null;
          } else {
            _tmpEndPointLatitude = _cursor.getDouble(_cursorIndexOfEndPointLatitude);
          }
          final Double _tmpEndPointLongitude;
          if (_cursor.isNull(_cursorIndexOfEndPointLongitude)) {
            _tmpEndPointLongitude = null;
          } else {
            _tmpEndPointLongitude = _cursor.getDouble(_cursorIndexOfEndPointLongitude);
          }
          _tmpEndPoint = new EndPointEntity(_tmpEndPointLatitude,_tmpEndPointLongitude);
        }
        // The entity is assembled with offlineMapId and bookmarked as the last two arguments.
        _result = new RouteMetadataEntity(_tmpId,_tmpLegacyRouteId,_tmpServerId,_tmpCharacteristics,_tmpMetadata,_tmpBounds,_tmpStartPoint,_tmpEndPoint,_tmpOfflineMapId,_tmpBookmarked);
      } else {
        // No row has this server_id, for example before setServerId has stored it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only the bookmarked column of the row with this id. A missing row gives false,
   * bookmarked 0 gives false, and bookmarked 1 gives true.
   */
  @Override
  public boolean exists(final long id) {
    // Selecting a single column keeps the read small, and its value sits at cursor index 0.
    final String _sql = "SELECT bookmarked FROM routes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final boolean _result;
      // An id with no row leaves the cursor empty, and the else branch answers false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the only selected column, so no lookup by name is needed.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // No row with this id exists.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with bookmarked = 1. After refreshCache this is empty until purgeById, an insert
   * or an update sets a row back to 1.
   */
  @Override
  public List<RouteMetadataEntity> listUnsyncedRoutes() {
    // Only the value 1 matches; rows holding any other value, or NULL, are skipped.
    final String _sql = "SELECT * FROM routes WHERE bookmarked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLegacyRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_route_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfOfflineMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_map_id");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfElevationAscent = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_ascent");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfFitnessRating = CursorUtil.getColumnIndexOrThrow(_cursor, "fitness_rating");
      final int _cursorIndexOfSurfaceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_types");
      final int _cursorIndexOfPaths = CursorUtil.getColumnIndexOrThrow(_cursor, "paths");
      final int _cursorIndexOfLooped = CursorUtil.getColumnIndexOrThrow(_cursor, "looped");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_by");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_id");
      final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
      final int _cursorIndexOfLegacyPremiumProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_premium_provider");
      final int _cursorIndexOfOsMapsLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "os_maps_legacy_id");
      final int _cursorIndexOfApplicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "application_name");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
      final int _cursorIndexOfSourceFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "source_feature");
      final int _cursorIndexOfLatitudeNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_latitude_north");
      final int _cursorIndexOfLongitudeEast = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_longitude_east");
      final int _cursorIndexOfLatitudeSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_latitude_south");
      final int _cursorIndexOfLongitudeWest = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_longitude_west");
      final int _cursorIndexOfStartPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point_latitude");
      final int _cursorIndexOfStartPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point_longitude");
      final int _cursorIndexOfEndPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "end_point_latitude");
      final int _cursorIndexOfEndPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "end_point_longitude");
      final List<RouteMetadataEntity> _result = new ArrayList<RouteMetadataEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteMetadataEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpLegacyRouteId;
        _tmpLegacyRouteId = _cursor.getString(_cursorIndexOfLegacyRouteId);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final String _tmpOfflineMapId;
        _tmpOfflineMapId = _cursor.getString(_cursorIndexOfOfflineMapId);
        final Boolean _tmpBookmarked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBookmarked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
        }
        // The WHERE clause fixes bookmarked at 1, so each entity here carries Boolean.TRUE.
        _tmpBookmarked = _tmp == null ? null : _tmp != 0;
        final CharacteristicsEntity _tmpCharacteristics;
        // The characteristics rebuild rule is the same as in the other readers.
        if (_cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfElevationAscent) && _cursor.isNull(_cursorIndexOfActivity) && _cursor.isNull(_cursorIndexOfDifficulty) && _cursor.isNull(_cursorIndexOfFitnessRating) && _cursor.isNull(_cursorIndexOfSurfaceTypes) && _cursor.isNull(_cursorIndexOfPaths) && _cursor.isNull(_cursorIndexOfLooped)) {
          _tmpCharacteristics = null;
        } else {
          final Double _tmpDistance;
          if (_cursor.isNull(_cursorIndexOfDistance)) {
            _tmpDistance = null;
          } else {
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
          }
          final Double _tmpElevationAscent;
          if (_cursor.isNull(_cursorIndexOfElevationAscent)) {
            _tmpElevationAscent = null;
          } else {
            _tmpElevationAscent = _cursor.getDouble(_cursorIndexOfElevationAscent);
          }
          final String _tmpActivity;
          _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
          final String _tmpDifficulty;
          _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
          final String _tmpFitnessRating;
          _tmpFitnessRating = _cursor.getString(_cursorIndexOfFitnessRating);
          final String _tmpSurfaceTypes;
          _tmpSurfaceTypes = _cursor.getString(_cursorIndexOfSurfaceTypes);
          final String _tmpPaths;
          _tmpPaths = _cursor.getString(_cursorIndexOfPaths);
          final Boolean _tmpLooped;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLooped)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfLooped);
          }
          _tmpLooped = _tmp_1 == null ? null : _tmp_1 != 0;
          _tmpCharacteristics = new CharacteristicsEntity(_tmpDistance,_tmpElevationAscent,_tmpActivity,_tmpDifficulty,_tmpFitnessRating,_tmpSurfaceTypes,_tmpPaths,_tmpLooped);
        }
        final MetadataEntity _tmpMetadata;
        // Nothing here forces owned to be non-NULL, so a bookmarked row with all 21 metadata
        // columns NULL comes back with a null metadata part.
        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfLastModifiedAt) && _cursor.isNull(_cursorIndexOfLastModifiedBy) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfPremium) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfOwned) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId) && _cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
          _tmpMetadata = null;
        } else {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Long _tmpLastModifiedAt;
          if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
            _tmpLastModifiedAt = null;
          } else {
            _tmpLastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
          }
          final String _tmpLastModifiedBy;
          _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
          final String _tmpVisibility;
          _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
          final Boolean _tmpPremium;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPremium)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfPremium);
          }
          _tmpPremium = _tmp_2 == null ? null : _tmp_2 != 0;
          final RatingEntity _tmpRating;
          // The rating is null when both count and average are NULL.
          if (_cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfAverage)) {
            _tmpRating = null;
          } else {
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final Double _tmpAverage;
            if (_cursor.isNull(_cursorIndexOfAverage)) {
              _tmpAverage = null;
            } else {
              _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
            }
            _tmpRating = new RatingEntity(_tmpCount,_tmpAverage);
          }
          final OriginEntity _tmpOrigin;
          // Origin may be null here, unlike in the owned-filtered readers.
          if (_cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfOwned) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId) && _cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
            _tmpOrigin = null;
          } else {
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final Boolean _tmpOwned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOwned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfOwned);
            }
            _tmpOwned = _tmp_3 == null ? null : _tmp_3 != 0;
            final ProviderEntity _tmpProvider;
            if (_cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId)) {
              _tmpProvider = null;
            } else {
              final String _tmpProviderId;
              _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
              final String _tmpProviderName;
              _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
              final Boolean _tmpLegacyPremiumProvider;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLegacyPremiumProvider)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfLegacyPremiumProvider);
              }
              _tmpLegacyPremiumProvider = _tmp_4 == null ? null : _tmp_4 != 0;
              final String _tmpOsMapsLegacyId;
              _tmpOsMapsLegacyId = _cursor.getString(_cursorIndexOfOsMapsLegacyId);
              _tmpProvider = new ProviderEntity(_tmpProviderId,_tmpProviderName,_tmpLegacyPremiumProvider,_tmpOsMapsLegacyId);
            }
            final SourceApplicationEntity _tmpSourceApplication;
            if (_cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
              _tmpSourceApplication = null;
            } else {
              final String _tmpApplicationName;
              _tmpApplicationName = _cursor.getString(_cursorIndexOfApplicationName);
              final String _tmpAppVersion;
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
              final String _tmpPlatform;
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
              final String _tmpOsVersion;
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
              final String _tmpDeviceModel;
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
              final String _tmpSourceFeature;
              _tmpSourceFeature = _cursor.getString(_cursorIndexOfSourceFeature);
              _tmpSourceApplication = new SourceApplicationEntity(_tmpApplicationName,_tmpAppVersion,_tmpPlatform,_tmpOsVersion,_tmpDeviceModel,_tmpSourceFeature);
            }
            _tmpOrigin = new OriginEntity(_tmpCreatedBy,_tmpProvider,_tmpSourceApplication,_tmpOwned);
          }
          _tmpMetadata = new MetadataEntity(_tmpName,_tmpDescription,_tmpCreatedAt,_tmpLastModifiedAt,_tmpLastModifiedBy,_tmpRating,_tmpVisibility,_tmpOrigin,_tmpPremium);
        }
        final BoundsEntity _tmpBounds;
        // Bounds are four primitive doubles or a null part.
        if (_cursor.isNull(_cursorIndexOfLatitudeNorth) && _cursor.isNull(_cursorIndexOfLongitudeEast) && _cursor.isNull(_cursorIndexOfLatitudeSouth) && _cursor.isNull(_cursorIndexOfLongitudeWest)) {
          _tmpBounds = null;
        } else {
          final double _tmpLatitudeNorth;
          _tmpLatitudeNorth = _cursor.getDouble(_cursorIndexOfLatitudeNorth);
          final double _tmpLongitudeEast;
          _tmpLongitudeEast = _cursor.getDouble(_cursorIndexOfLongitudeEast);
          final double _tmpLatitudeSouth;
          _tmpLatitudeSouth = _cursor.getDouble(_cursorIndexOfLatitudeSouth);
          final double _tmpLongitudeWest;
          _tmpLongitudeWest = _cursor.getDouble(_cursorIndexOfLongitudeWest);
          _tmpBounds = new BoundsEntity(_tmpLatitudeNorth,_tmpLongitudeEast,_tmpLatitudeSouth,_tmpLongitudeWest);
        }
        final StartPointEntity _tmpStartPoint;
        // The start point is null only if both coordinates are NULL.
        if (_cursor.isNull(_cursorIndexOfStartPointLatitude) && _cursor.isNull(_cursorIndexOfStartPointLongitude)) {
          _tmpStartPoint = null;
        } else {
          final Double _tmpStartPointLatitude;
          if (_cursor.isNull(_cursorIndexOfStartPointLatitude)) {
            _tmpStartPointLatitude = null;
          } else {
            _tmpStartPointLatitude = _cursor.getDouble(_cursorIndexOfStartPointLatitude);
          }
          final Double _tmpStartPointLongitude;
          if (_cursor.isNull(_cursorIndexOfStartPointLongitude)) {
            _tmpStartPointLongitude = null;
          } else {
            _tmpStartPointLongitude = _cursor.getDouble(_cursorIndexOfStartPointLongitude);
          }
          _tmpStartPoint = new StartPointEntity(_tmpStartPointLatitude,_tmpStartPointLongitude);
        }
        final EndPointEntity _tmpEndPoint;
        if (_cursor.isNull(_cursorIndexOfEndPointLatitude) && _cursor.isNull(_cursorIndexOfEndPointLongitude)) {
          _tmpEndPoint = null;
        } else {
          final Double _tmpEndPointLatitude;
          if (_cursor.isNull(_cursorIndexOfEndPointLatitude)) {
            _tmpEndPointLatitude = null;
          } else {
            _tmpEndPointLatitude = _cursor.getDouble(_cursorIndexOfEndPointLatitude);
          }
          final Double _tmpEndPointLongitude;
          if (_cursor.isNull(_cursorIndexOfEndPointLongitude)) {
            _tmpEndPointLongitude = null;
          } else {
            _tmpEndPointLongitude = _cursor.getDouble(_cursorIndexOfEndPointLongitude);
          }
          _tmpEndPoint = new EndPointEntity(_tmpEndPointLatitude,_tmpEndPointLongitude);
        }
        // Entities use the same constructor order as every other reader.
        _item = new RouteMetadataEntity(_tmpId,_tmpLegacyRouteId,_tmpServerId,_tmpCharacteristics,_tmpMetadata,_tmpBounds,_tmpStartPoint,_tmpEndPoint,_tmpOfflineMapId,_tmpBookmarked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed, then the pooled query is released, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row regardless of owned or bookmarked. Rows with NULL in those columns, which
   * the filtered readers skip, appear here.
   */
  @Override
  public List<RouteMetadataEntity> listAllRoutes() {
    // No WHERE and no ORDER BY: the list covers the whole table in the order SQLite returns it.
    final String _sql = "SELECT * FROM routes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLegacyRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_route_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfOfflineMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_map_id");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfElevationAscent = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_ascent");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfFitnessRating = CursorUtil.getColumnIndexOrThrow(_cursor, "fitness_rating");
      final int _cursorIndexOfSurfaceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_types");
      final int _cursorIndexOfPaths = CursorUtil.getColumnIndexOrThrow(_cursor, "paths");
      final int _cursorIndexOfLooped = CursorUtil.getColumnIndexOrThrow(_cursor, "looped");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_by");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_id");
      final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
      final int _cursorIndexOfLegacyPremiumProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_premium_provider");
      final int _cursorIndexOfOsMapsLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "os_maps_legacy_id");
      final int _cursorIndexOfApplicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "application_name");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
      final int _cursorIndexOfSourceFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "source_feature");
      final int _cursorIndexOfLatitudeNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_latitude_north");
      final int _cursorIndexOfLongitudeEast = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_longitude_east");
      final int _cursorIndexOfLatitudeSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_latitude_south");
      final int _cursorIndexOfLongitudeWest = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds_longitude_west");
      final int _cursorIndexOfStartPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point_latitude");
      final int _cursorIndexOfStartPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point_longitude");
      final int _cursorIndexOfEndPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "end_point_latitude");
      final int _cursorIndexOfEndPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "end_point_longitude");
      final List<RouteMetadataEntity> _result = new ArrayList<RouteMetadataEntity>(_cursor.getCount());
      // One entity is built per row, so the list size equals the table's row count at query time.
      while (_cursor.moveToNext()) {
        final RouteMetadataEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpLegacyRouteId;
        _tmpLegacyRouteId = _cursor.getString(_cursorIndexOfLegacyRouteId);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final String _tmpOfflineMapId;
        _tmpOfflineMapId = _cursor.getString(_cursorIndexOfOfflineMapId);
        final Boolean _tmpBookmarked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBookmarked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
        }
        // bookmarked can be true, false or null here, because no filter constrains it.
        _tmpBookmarked = _tmp == null ? null : _tmp != 0;
        final CharacteristicsEntity _tmpCharacteristics;
        if (_cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfElevationAscent) && _cursor.isNull(_cursorIndexOfActivity) && _cursor.isNull(_cursorIndexOfDifficulty) && _cursor.isNull(_cursorIndexOfFitnessRating) && _cursor.isNull(_cursorIndexOfSurfaceTypes) && _cursor.isNull(_cursorIndexOfPaths) && _cursor.isNull(_cursorIndexOfLooped)) {
          _tmpCharacteristics = null;
        } else {
          final Double _tmpDistance;
          if (_cursor.isNull(_cursorIndexOfDistance)) {
            _tmpDistance = null;
          } else {
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
          }
          final Double _tmpElevationAscent;
          if (_cursor.isNull(_cursorIndexOfElevationAscent)) {
            _tmpElevationAscent = null;
          } else {
            _tmpElevationAscent = _cursor.getDouble(_cursorIndexOfElevationAscent);
          }
          final String _tmpActivity;
          _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
          final String _tmpDifficulty;
          _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
          final String _tmpFitnessRating;
          _tmpFitnessRating = _cursor.getString(_cursorIndexOfFitnessRating);
          final String _tmpSurfaceTypes;
          _tmpSurfaceTypes = _cursor.getString(_cursorIndexOfSurfaceTypes);
          final String _tmpPaths;
          _tmpPaths = _cursor.getString(_cursorIndexOfPaths);
          final Boolean _tmpLooped;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLooped)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfLooped);
          }
          _tmpLooped = _tmp_1 == null ? null : _tmp_1 != 0;
          _tmpCharacteristics = new CharacteristicsEntity(_tmpDistance,_tmpElevationAscent,_tmpActivity,_tmpDifficulty,_tmpFitnessRating,_tmpSurfaceTypes,_tmpPaths,_tmpLooped);
        }
        final MetadataEntity _tmpMetadata;
        // Metadata is null for rows whose 21 metadata columns are all NULL.
        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfLastModifiedAt) && _cursor.isNull(_cursorIndexOfLastModifiedBy) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfPremium) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfOwned) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId) && _cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
          _tmpMetadata = null;
        } else {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Long _tmpLastModifiedAt;
          if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
            _tmpLastModifiedAt = null;
          } else {
            _tmpLastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
          }
          final String _tmpLastModifiedBy;
          _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
          final String _tmpVisibility;
          _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
          final Boolean _tmpPremium;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPremium)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfPremium);
          }
          _tmpPremium = _tmp_2 == null ? null : _tmp_2 != 0;
          final RatingEntity _tmpRating;
          if (_cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfAverage)) {
            _tmpRating = null;
          } else {
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final Double _tmpAverage;
            if (_cursor.isNull(_cursorIndexOfAverage)) {
              _tmpAverage = null;
            } else {
              _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
            }
            _tmpRating = new RatingEntity(_tmpCount,_tmpAverage);
          }
          final OriginEntity _tmpOrigin;
          // Origin is null when all twelve origin columns are NULL.
          if (_cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfOwned) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId) && _cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
            _tmpOrigin = null;
          } else {
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final Boolean _tmpOwned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOwned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfOwned);
            }
            _tmpOwned = _tmp_3 == null ? null : _tmp_3 != 0;
            final ProviderEntity _tmpProvider;
            if (_cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfLegacyPremiumProvider) && _cursor.isNull(_cursorIndexOfOsMapsLegacyId)) {
              _tmpProvider = null;
            } else {
              final String _tmpProviderId;
              _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
              final String _tmpProviderName;
              _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
              final Boolean _tmpLegacyPremiumProvider;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLegacyPremiumProvider)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfLegacyPremiumProvider);
              }
              _tmpLegacyPremiumProvider = _tmp_4 == null ? null : _tmp_4 != 0;
              final String _tmpOsMapsLegacyId;
              _tmpOsMapsLegacyId = _cursor.getString(_cursorIndexOfOsMapsLegacyId);
              _tmpProvider = new ProviderEntity(_tmpProviderId,_tmpProviderName,_tmpLegacyPremiumProvider,_tmpOsMapsLegacyId);
            }
            final SourceApplicationEntity _tmpSourceApplication;
            if (_cursor.isNull(_cursorIndexOfApplicationName) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfSourceFeature)) {
              _tmpSourceApplication = null;
            } else {
              final String _tmpApplicationName;
              _tmpApplicationName = _cursor.getString(_cursorIndexOfApplicationName);
              final String _tmpAppVersion;
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
              final String _tmpPlatform;
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
              final String _tmpOsVersion;
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
              final String _tmpDeviceModel;
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
              final String _tmpSourceFeature;
              _tmpSourceFeature = _cursor.getString(_cursorIndexOfSourceFeature);
              _tmpSourceApplication = new SourceApplicationEntity(_tmpApplicationName,_tmpAppVersion,_tmpPlatform,_tmpOsVersion,_tmpDeviceModel,_tmpSourceFeature);
            }
            _tmpOrigin = new OriginEntity(_tmpCreatedBy,_tmpProvider,_tmpSourceApplication,_tmpOwned);
          }
          _tmpMetadata = new MetadataEntity(_tmpName,_tmpDescription,_tmpCreatedAt,_tmpLastModifiedAt,_tmpLastModifiedBy,_tmpRating,_tmpVisibility,_tmpOrigin,_tmpPremium);
        }
        final BoundsEntity _tmpBounds;
        // Bounds follow the same any-of-four rule as in the other readers.
        if (_cursor.isNull(_cursorIndexOfLatitudeNorth) && _cursor.isNull(_cursorIndexOfLongitudeEast) && _cursor.isNull(_cursorIndexOfLatitudeSouth) && _cursor.isNull(_cursorIndexOfLongitudeWest)) {
          _tmpBounds = null;
        } else {
          final double _tmpLatitudeNorth;
          _tmpLatitudeNorth = _cursor.getDouble(_cursorIndexOfLatitudeNorth);
          final double _tmpLongitudeEast;
          _tmpLongitudeEast = _cursor.getDouble(_cursorIndexOfLongitudeEast);
          final double _tmpLatitudeSouth;
          _tmpLatitudeSouth = _cursor.getDouble(_cursorIndexOfLatitudeSouth);
          final double _tmpLongitudeWest;
          _tmpLongitudeWest = _cursor.getDouble(_cursorIndexOfLongitudeWest);
          _tmpBounds = new BoundsEntity(_tmpLatitudeNorth,_tmpLongitudeEast,_tmpLatitudeSouth,_tmpLongitudeWest);
        }
        final StartPointEntity _tmpStartPoint;
        if (_cursor.isNull(_cursorIndexOfStartPointLatitude) && _cursor.isNull(_cursorIndexOfStartPointLongitude)) {
          _tmpStartPoint = null;
        } else {
          final Double _tmpStartPointLatitude;
          if (_cursor.isNull(_cursorIndexOfStartPointLatitude)) {
            _tmpStartPointLatitude = null;
          } else {
            _tmpStartPointLatitude = _cursor.getDouble(_cursorIndexOfStartPointLatitude);
          }
          final Double _tmpStartPointLongitude;
          if (_cursor.isNull(_cursorIndexOfStartPointLongitude)) {
            _tmpStartPointLongitude = null;
          } else {
            _tmpStartPointLongitude = _cursor.getDouble(_cursorIndexOfStartPointLongitude);
          }
          _tmpStartPoint = new StartPointEntity(_tmpStartPointLatitude,_tmpStartPointLongitude);
        }
        final EndPointEntity _tmpEndPoint;
        if (_cursor.isNull(_cursorIndexOfEndPointLatitude) && _cursor.isNull(_cursorIndexOfEndPointLongitude)) {
          _tmpEndPoint = null;
        } else {
          final Double _tmpEndPointLatitude;
          if (_cursor.isNull(_cursorIndexOfEndPointLatitude)) {
            _tmpEndPointLatitude = null;
          } else {
            _tmpEndPointLatitude = _cursor.getDouble(_cursorIndexOfEndPointLatitude);
          }
          final Double _tmpEndPointLongitude;
          if (_cursor.isNull(_cursorIndexOfEndPointLongitude)) {
            _tmpEndPointLongitude = null;
          } else {
            _tmpEndPointLongitude = _cursor.getDouble(_cursorIndexOfEndPointLongitude);
          }
          _tmpEndPoint = new EndPointEntity(_tmpEndPointLatitude,_tmpEndPointLongitude);
        }
        // Assembled in the shared constructor order, then appended in cursor order.
        _item = new RouteMetadataEntity(_tmpId,_tmpLegacyRouteId,_tmpServerId,_tmpCharacteristics,_tmpMetadata,_tmpBounds,_tmpStartPoint,_tmpEndPoint,_tmpOfflineMapId,_tmpBookmarked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest id in the table, read from max(id) at column 0. It falls back to 0L only
   * when the cursor has no first row.
   */
  @Override
  public long latestId() {
    // The aggregate yields one value, the highest id across all rows regardless of owned or
    // bookmarked.
    final String _sql = "SELECT max(id) FROM routes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      // Only the first row is read, since the aggregate gives a single value.
      if(_cursor.moveToFirst()) {
        // The value is read with getLong at index 0, the only selected column.
        _result = _cursor.getLong(0);
      } else {
        // Fallback used when moveToFirst finds no row.
        _result = 0L;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even when reading the value throws.
      _cursor.close();
      _statement.release();
    }
  }
}
