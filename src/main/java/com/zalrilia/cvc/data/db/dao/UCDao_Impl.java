/*
 * Persists UCModelData in `uctable`, whose columns are code, id, name and lvl, and serves it to
 * paging. Writes go through two adapters built once in the constructor, one for insert-or-replace
 * and one for delete by `id`. Each write call runs in its own transaction, so it commits whole or
 * not at all. Each read binds its arguments once and returns a DataSource factory. Every data
 * source that factory makes pages through the same statement and rebuilds rows as UCModelData. The
 * reads differ only in their filters: none, a code prefix with an exact lvl, or a code prefix
 * grouped by name.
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

import com.zalrilia.cvc.data.remote.domain.UCModel;
import com.zalrilia.cvc.data.remote.domain.UCModel.UCModelData;

import java.util.ArrayList;
import java.util.List;

public final class UCDao_Impl implements UCDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UCModelData> __insertionAdapterOfUCModelData;

  /**
   * Deletes by the numeric `id`, not by `code`. A model with a null id binds NULL and removes
   * nothing, because `id = NULL` is never true.
   */
  private final EntityDeletionOrUpdateAdapter<UCModelData> __deletionAdapterOfUCModelData;

  public UCDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUCModelData = new EntityInsertionAdapter<UCModelData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `uctable` (`code`,`id`,`name`,`lvl`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UCModelData value) {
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
    this.__deletionAdapterOfUCModelData = new EntityDeletionOrUpdateAdapter<UCModelData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `uctable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UCModelData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(UCModelData uc) {
    // The assert throws inside a suspending transaction. Without setTransactionSuccessful being
    // reached, endTransaction rolls back, so a failed insert leaves the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUCModelData.insert(uc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<UCModelData> ucs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are written in one transaction, one statement execution each, so a failure
      // part way undoes the earlier rows too.
      __insertionAdapterOfUCModelData.insert(ucs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(UCModelData uc) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of removed rows, which is ignored here, so a missing row is not
      // reported.
      __deletionAdapterOfUCModelData.handle(uc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, UCModelData> findAll() {
    final String _sql = "SELECT * FROM uctable";
    // The statement is acquired once per findAll call and reused by every data source the factory
    // creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, UCModel.UCModelData>() {
      @Override
      public LimitOffsetDataSource<UCModelData> create() {
        // The source pages by wrapping the query with LIMIT and OFFSET. Because it watches
        // `uctable`, any write to that table invalidates it and a fresh source is created.
        return new LimitOffsetDataSource<UCModelData>(__db, _statement, false, new String[]{"uctable"}) {
          @Override
          protected List<UCModelData> convertRows(Cursor cursor) {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(cursor, "lvl");
            final List<UCModelData> _res = new ArrayList<UCModelData>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UCModelData _item;
              final String _tmpCode;
              _tmpCode = cursor.getString(_cursorIndexOfCode);
              final Integer _tmpId;
              // getInt would turn SQL NULL into 0, so the null case is checked first to keep a
              // missing id as null.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpLvl;
              _tmpLvl = cursor.getString(_cursorIndexOfLvl);
              _item = new UCModelData(_tmpCode,_tmpId,_tmpName,_tmpLvl);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, UCModelData> getUC(String districtid, String lvl) {
    // The `code` must start with `districtid` (the tehsil code, as codes nest by prefix), and
    // `lvl` must equal the given lvl exactly. Null for either argument yields no rows.
    final String _sql = "SELECT * FROM uctable Where code LIKE ? || '%' AND lvl=? ";
    // Argument 1 feeds the LIKE prefix and argument 2 the lvl equality, so the bind order below
    // must match the placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (districtid == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The prefix is not escaped, so % or _ inside districtid act as wildcards. For example, "1_"
      // matches codes such as "10" and "19".
      _statement.bindString(_argIndex, districtid);
    }
    _argIndex = 2;
    if (lvl == null) {
      _statement.bindNull(_argIndex);
    } else {
      // lvl is compared with = rather than LIKE, so no wildcard applies to it.
      _statement.bindString(_argIndex, lvl);
    }
    return new DataSource.Factory<Integer, UCModel.UCModelData>() {
      @Override
      public LimitOffsetDataSource<UCModelData> create() {
        return new LimitOffsetDataSource<UCModelData>(__db, _statement, false, new String[]{"uctable"}) {
          @Override
          protected List<UCModelData> convertRows(Cursor cursor) {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(cursor, "lvl");
            final List<UCModelData> _res = new ArrayList<UCModelData>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UCModelData _item;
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
              _item = new UCModelData(_tmpCode,_tmpId,_tmpName,_tmpLvl);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, UCModelData> getUCName(String districtid) {
    // The pattern is districtid followed by '%', so it matches the codes of that district. For
    // example, "07" matches "0712" but not "1207". One row per name. A null argument matches nothing.
    final String _sql = "SELECT * FROM uctable Where code LIKE ? || '%' GROUP BY name";
    // Only one argument is bound, and there is no lvl filter, so rows of every lvl under the
    // prefix are grouped together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (districtid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, districtid);
    }
    return new DataSource.Factory<Integer, UCModel.UCModelData>() {
      @Override
      public LimitOffsetDataSource<UCModelData> create() {
        // LimitOffsetDataSource counts and pages by wrapping the whole query, so with GROUP BY the
        // total and the page offsets are counted in names, not in stored rows.
        return new LimitOffsetDataSource<UCModelData>(__db, _statement, false, new String[]{"uctable"}) {
          @Override
          protected List<UCModelData> convertRows(Cursor cursor) {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(cursor, "lvl");
            final List<UCModelData> _res = new ArrayList<UCModelData>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UCModelData _item;
              final String _tmpCode;
              // Under GROUP BY name, code, id and lvl come from one row of each name group that
              // SQLite picks; the query does not fix which row.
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
              _item = new UCModelData(_tmpCode,_tmpId,_tmpName,_tmpLvl);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }
}
