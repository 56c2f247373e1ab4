/*
 * Implements the search location cache on Room, storing each entity as a row whose id column holds
 * the Gson JSON of its LocationResponse. Writes use three statements built in the constructor: an
 * insert-or-replace adapter, a delete-by-id adapter and a shared delete-all statement, each run
 * inside an explicit transaction. Reads acquire a RoomSQLiteQuery, run it through
 * CoroutinesRoom.execute, rebuild each cursor row into a SearchLocationEntity by parsing the id
 * JSON, and close the cursor and release the query in a finally block. Every method hands its
 * result back through the supplied Continuation.
 */
package app.cache.searchlocation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import androidx.room.util.CursorUtil;

public final class SearchLocationDaoImpl implements SearchLocationDao {
  /**
   * Shared by every adapter and reader, so the JSON written for a key comes from the same Gson
   * instance that later parses it back.
   */
  public final LocationResponseConverter converter = new LocationResponseConverter();

  public final RoomDatabase database;

  public final EntityDeletionOrUpdateAdapter<SearchLocationEntity> __deletionAdapterOfSearchLocationEntity;

  public final EntityInsertionAdapter<SearchLocationEntity> __insertionAdapterOfSearchLocationEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchLocationDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Binds id, displayName and modified_at in the column order of the INSERT text; the id slot
    // gets the serialized LocationResponse, not a numeric key.
    this.__insertionAdapterOfSearchLocationEntity = new EntityInsertionAdapter<SearchLocationEntity>(__db) {
        @Override
        public String createQuery() {
          // OR REPLACE means a second insert with the same JSON id overwrites the earlier row, so
          // re-adding a location refreshes its displayName and modified_at instead of failing.
          return "INSERT OR REPLACE INTO `search_location` (`id`,`displayName`,`modified_at`) VALUES (?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, SearchLocationEntity value) {
          final String _tmp;
          _tmp = converter.gson.toJson(value.locationResponse);
          statement.bindString(1, _tmp);
          // A null displayName is stored as SQL NULL rather than passed to bindString, which does
          // not accept null.
          if (value.displayName == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, value.displayName);
          }
          statement.bindLong(3, value.modifiedAt);
        }
      };
    this.__deletionAdapterOfSearchLocationEntity = new EntityDeletionOrUpdateAdapter<SearchLocationEntity>(__db) {
        @Override
        public String createQuery() {
          // Rows are matched only on id, so the JSON bound below must equal the JSON written at
          // insert time for the row to be found; with no match nothing is deleted.
          return "DELETE FROM `search_location` WHERE `id` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, SearchLocationEntity value) {
          final String _tmp;
          _tmp = converter.gson.toJson(value.locationResponse);
          statement.bindString(1, _tmp);
        }
      };
    // One reusable DELETE statement; acquire and release hand out its compiled form so repeated
    // deleteAll calls share it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
        @Override
        public String createQuery() {
          final String _query = "DELETE FROM search_location";
          return _query;
        }
      };
  }

  @Override
  public Object delete(final SearchLocationEntity entity,
      final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable inside a transaction on its transaction executor;
    // the returned Unit resumes the continuation.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the delete back.
        database.beginTransaction();
        try {
          __deletionAdapterOfSearchLocationEntity.handle(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrUpdate(final SearchLocationEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Goes through the INSERT OR REPLACE adapter, so an existing row with the same
          // serialized LocationResponse is replaced.
          __insertionAdapterOfSearchLocationEntity.insert(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released only after endTransaction in the finally
        // block, so the shared statement is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getOldest(final Continuation<? super SearchLocationEntity> continuation) {
    final String _sql = "SELECT * FROM search_location ORDER BY modified_at ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Reads run with inTransaction false; the CancellationSignal lets Room cancel the work when
    // the calling coroutine is cancelled.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<SearchLocationEntity>() {
      @Override
      public SearchLocationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * fixes no positions in this code; a
          // missing column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final SearchLocationEntity _result;
          // Only the first row is read; ascending modified_at with LIMIT 1 makes it the smallest
          // timestamp, e.g. rows stamped 2000 and 1000 yield the 1000 one.
          if (_cursor.moveToFirst()) {
            final LocationResponse _tmpLocationResponse;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            // The id column holds the JSON written by the insertion adapter, so parsing it
            // rebuilds the LocationResponse key.
            _tmpLocationResponse = (LocationResponse) converter.fromJson(_tmp);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            _result = new SearchLocationEntity(_tmpLocationResponse,_tmpDisplayName,_tmpModifiedAt);
          } else {
            // An empty table yields null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    },continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<SearchLocationEntity>> continuation) {
    final String _sql = "SELECT * FROM search_location ORDER BY modified_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SearchLocationEntity>>() {
      @Override
      public List<SearchLocationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          // Sized to the row count up front; an empty table returns an empty list, not null.
          final List<SearchLocationEntity> _result = new ArrayList<SearchLocationEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, newest
          // first from the DESC order.
          while(_cursor.moveToNext()) {
            final SearchLocationEntity _item;
            final LocationResponse _tmpLocationResponse;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            _tmpLocationResponse = (LocationResponse) converter.fromJson(_tmp);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            _item = new SearchLocationEntity(_tmpLocationResponse,_tmpDisplayName,_tmpModifiedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    },continuation);
  }

  @Override
  public Object getCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(id) FROM search_location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // COUNT returns one row even for an empty table, which reads as 0 there.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    },continuation);
  }
}
