/*
 * Maps TahsilModelData objects to and from rows of `tahsiltable`, whose columns are code, id, name
 * and lvl. The constructor builds two reusable statement adapters on the shared RoomDatabase: one
 * inserts with replace-on-conflict, the other deletes by `code`. Each write method wraps its
 * adapter call in its own transaction, so a failure rolls that call back. The read methods do not
 * query at once. They return paging factories whose data sources run the query a page at a time
 * and turn each cursor row back into a TahsilModelData.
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

import com.zalrilia.cvc.data.remote.domain.TahsilModel;
import com.zalrilia.cvc.data.remote.domain.TahsilModel.TahsilModelData;

import java.util.ArrayList;
import java.util.List;

public final class TahsilDao_Impl implements TahsilDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement, so a new row that conflicts with a stored one replaces
   * it instead of failing.
   */
  private final EntityInsertionAdapter<TahsilModel.TahsilModelData> __insertionAdapterOfTahsilModelData;

  /**
   * Deletes by `code` alone. A model with a null code binds NULL, and `code = NULL` never matches,
   * so nothing is removed.
   */
  private final EntityDeletionOrUpdateAdapter<TahsilModel.TahsilModelData> __deletionAdapterOfTahsilModelData;

  public TahsilDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTahsilModelData = new EntityInsertionAdapter<TahsilModel.TahsilModelData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tahsiltable` (`code`,`id`,`name`,`lvl`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TahsilModelData value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getLvl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLvl());
        }
      }
    };
    this.__deletionAdapterOfTahsilModelData = new EntityDeletionOrUpdateAdapter<TahsilModel.TahsilModelData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tahsiltable` WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TahsilModelData value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
      }
    };
  }

  @Override
  public void insert(TahsilModelData tahsil) {
    // The assert throws if the thread is inside a suspending transaction. A commit happens only
    // when setTransactionSuccessful is reached; an exception skips it, and endTransaction then
    // rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTahsilModelData.insert(tahsil);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<TahsilModelData> tahsils) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, running the statement once per element, so
      // either every row lands or none does. An empty list writes nothing.
      __insertionAdapterOfTahsilModelData.insert(tahsils);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TahsilModelData tahsil) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and that count is dropped here; zero removed
      // rows is not an error.
      __deletionAdapterOfTahsilModelData.handle(tahsil);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, TahsilModelData> findAll() {
    final String _sql = "SELECT * FROM tahsiltable";
    // The statement takes no arguments, and it is acquired once and shared by every data source
    // this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, TahsilModel.TahsilModelData>() {
      @Override
      public LimitOffsetDataSource<TahsilModelData> create() {
        // LimitOffsetDataSource wraps the query with LIMIT and OFFSET for each page and watches
        // `tahsiltable`, so a write to that table invalidates the source and the pager asks the
        // factory for a new one. The false flag means pages are not loaded inside a transaction.
        return new LimitOffsetDataSource<TahsilModelData>(__db, _statement, false, new String[]{"tahsiltable"}) {
          @Override
          protected List<TahsilModelData> convertRows(Cursor cursor) {
            // Columns are found by name once per page, and a missing column throws rather than
            // reading the wrong field.
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(cursor, "lvl");
            final List<TahsilModelData> _res = new ArrayList<TahsilModelData>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TahsilModelData _item;
              final String _tmpCode;
              _tmpCode = cursor.getString(_cursorIndexOfCode);
              final Integer _tmpId;
              // getInt returns 0 for SQL NULL, so without this check a stored NULL id would come
              // back as 0. The text columns need no check because getString already returns null.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpLvl;
              _tmpLvl = cursor.getString(_cursorIndexOfLvl);
              _item = new TahsilModelData(_tmpCode,_tmpId,_tmpName,_tmpLvl);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, TahsilModelData> getTahsil(String districtid, String lvl) {
    // Codes nest by prefix, so a tehsil of district `districtid` has a `code` that starts with it.
    // For example, "12" matches "1205" but not "312". With lvl NULL the query returns no rows,
    // because `lvl = NULL` is never true.
    final String _sql = "SELECT * FROM tahsiltable Where code LIKE ? || '%' AND lvl=? ";
    // Two arguments are bound by index: 1 is the code prefix and 2 is the lvl value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (districtid == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The argument is bound as plain text, so any % or _ in districtid also acts as a LIKE
      // wildcard. A null districtid makes the whole pattern NULL, so no rows come back.
      _statement.bindString(_argIndex, districtid);
    }
    _argIndex = 2;
    if (lvl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lvl);
    }
    return new DataSource.Factory<Integer, TahsilModel.TahsilModelData>() {
      @Override
      public LimitOffsetDataSource<TahsilModelData> create() {
        return new LimitOffsetDataSource<TahsilModelData>(__db, _statement, false, new String[]{"tahsiltable"}) {
          @Override
          protected List<TahsilModelData> convertRows(Cursor cursor) {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(cursor, "lvl");
            final List<TahsilModelData> _res = new ArrayList<TahsilModelData>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TahsilModelData _item;
              final String _tmpCode;
              _tmpCode = cursor.getString(_cursorIndexOfCode);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpLvl;
              _tmpLvl = cursor.getString(_cursorIndexOfLvl);
              _item = new TahsilModelData(_tmpCode,_tmpId,_tmpName,_tmpLvl);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }
}
