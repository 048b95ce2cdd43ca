/*
 * Persists AppVersionModel rows in tblVersion and reads them back as pages. The constructor builds
 * an insert adapter and a delete adapter that bind a model's fields to statement placeholders, and
 * insert and delete each run their adapter inside a transaction on the shared RoomDatabase.
 * findAll returns a factory whose data sources select the whole table and rebuild a model from
 * each cursor row, passing the two text columns through the same DateConverter instance used when
 * writing.
 */
package com.zalrilia.cvc.data.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrilia.cvc.data.db.converter.DateConverter;
import com.zalrilia.cvc.ui.splash.AppVersionModel;
import com.zalrilia.cvc.ui.splash.GetAppDetail;
import com.zalrilia.cvc.ui.splash.GetAppStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the tblVersion table. The two list and status columns are stored as strings through
 * DateConverter, in both directions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppStatusDao_Impl implements AppStatusDao {
  // One converter instance serves both the insert binding and the row decoding in findAll, so a
  // change to its methods affects writes and reads alike.
  private final DateConverter dateConverter = new DateConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppVersionModel> __insertionAdapterOfAppVersionModel;

  private final EntityDeletionOrUpdateAdapter<AppVersionModel> __deletionAdapterOfAppVersionModel;

  public AppStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a model whose id already exists overwrite that row instead of
    // failing; placeholders 1 to 4 follow the column list order, and bind fills them in that
    // order.
    this.__insertionAdapterOfAppVersionModel = new EntityInsertionAdapter<AppVersionModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tblVersion` (`id`,`Err`,`getAppDetail`,`getAppStatus`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppVersionModel value) {
        // bindLong takes a primitive long, so unboxing a null id would throw; a null id is bound
        // as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getErr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getErr());
        }
        // The detail list is turned into text before binding, and a null result from the converter
        // is stored as NULL in column 3.
        final String _tmp = dateConverter.fromAppDetailList(value.getGetAppDetail());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = dateConverter.appStatusToString(value.getGetAppStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    // Only the id is bound, so deletion matches on primary key alone; a null id binds NULL, and
    // since id = NULL is never true in SQL, no row is removed.
    this.__deletionAdapterOfAppVersionModel = new EntityDeletionOrUpdateAdapter<AppVersionModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tblVersion` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppVersionModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final AppVersionModel app) {
    // Fails fast if this blocking call is made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppVersionModel.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppVersionModel app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppVersionModel.handle(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, AppVersionModel> findAll() {
    final String _sql = "SELECT * FROM tblVersion";
    // Zero bind arguments; this one query object is reused by every data source the factory
    // creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, AppVersionModel>() {
      @Override
      public LimitOffsetDataSource<AppVersionModel> create() {
        // Watching "tblVersion" makes each DataSource invalidate on any write to that table, so
        // paged lists reload after insert or delete.
        return new LimitOffsetDataSource<AppVersionModel>(__db, _statement, false, "tblVersion") {
          @Override
          protected List<AppVersionModel> convertRows(Cursor cursor) {
            // Column positions are looked up once per cursor rather than per row, and
            // getColumnIndexOrThrow fails if a column is missing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfErr = CursorUtil.getColumnIndexOrThrow(cursor, "Err");
            final int _cursorIndexOfGetAppDetail = CursorUtil.getColumnIndexOrThrow(cursor, "getAppDetail");
            final int _cursorIndexOfGetAppStatus = CursorUtil.getColumnIndexOrThrow(cursor, "getAppStatus");
            final List<AppVersionModel> _result = new ArrayList<AppVersionModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AppVersionModel _item;
              final Integer _tmpId;
              // isNull is tested before getInt so a NULL id becomes a null Integer rather than a
              // number.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpErr;
              _tmpErr = cursor.getString(_cursorIndexOfErr);
              final List<GetAppDetail> _tmpGetAppDetail;
              final String _tmp;
              // The stored text goes to the converter as read, null included, to rebuild the list;
              // the status column below is handled the same way.
              _tmp = cursor.getString(_cursorIndexOfGetAppDetail);
              _tmpGetAppDetail = dateConverter.toAppDetailList(_tmp);
              final GetAppStatus _tmpGetAppStatus;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfGetAppStatus);
              _tmpGetAppStatus = dateConverter.stringToAppStatus(_tmp_1);
              _item = new AppVersionModel(_tmpId,_tmpErr,_tmpGetAppDetail,_tmpGetAppStatus);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
