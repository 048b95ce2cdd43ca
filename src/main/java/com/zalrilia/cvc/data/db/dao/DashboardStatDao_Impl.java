/*
 * Stores dashboard counts as DashboardStat rows in tblDhb and serves them as paged lists. Three
 * write paths share the same RoomDatabase: insert and delete use entity adapters built in the
 * constructor, and deleteAll runs a pooled statement that empties the table, each inside its own
 * transaction. findAll returns a factory of limit-offset data sources that read the rows and
 * rebuild each DashboardStat from its three integer columns.
 */
package com.zalrilia.cvc.data.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrilia.cvc.ui.dashboard.DashboardStatModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DashboardStatDao_Impl implements DashboardStatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DashboardStatModel.DashboardStat> __insertionAdapterOfDashboardStat;

  private final EntityDeletionOrUpdateAdapter<DashboardStatModel.DashboardStat> __deletionAdapterOfDashboardStat;

  // A reusable statement for clearing the table; each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DashboardStatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A stat with an existing id replaces that row. For example, id 5, todayCount 3 and a null
    // totalCount bind as 5, 3 and NULL, and inserting id 5 again overwrites that row.
    this.__insertionAdapterOfDashboardStat = new EntityInsertionAdapter<DashboardStatModel.DashboardStat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tblDhb` (`id`,`todayCount`,`totalCount`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardStatModel.DashboardStat value) {
        // Each Integer is tested for null before bindLong, which takes a primitive long and would
        // throw on unboxing null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTodayCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTodayCount());
        }
        if (value.getTotalCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTotalCount());
        }
      }
    };
    // Deletes by id only, so the counts of the passed model are ignored; a null id binds NULL and
    // matches no row.
    this.__deletionAdapterOfDashboardStat = new EntityDeletionOrUpdateAdapter<DashboardStatModel.DashboardStat>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tblDhb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardStatModel.DashboardStat value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // The statement has no placeholders, so nothing is bound before it runs, and it removes every
    // row regardless of id.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblDhb";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DashboardStatModel.DashboardStat stat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any exception here skips setTransactionSuccessful, so endTransaction rolls the insert
      // back.
      __insertionAdapterOfDashboardStat.insert(stat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DashboardStatModel.DashboardStat stat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDashboardStat.handle(stat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, in
    // finally, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is discarded; on an empty table it is zero and
      // the call completes normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, DashboardStatModel.DashboardStat> findAll() {
    final String _sql = "SELECT * FROM tblDhb";
    // No bind arguments; all data sources from this factory share this query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, DashboardStatModel.DashboardStat>() {
      @Override
      public LimitOffsetDataSource<DashboardStatModel.DashboardStat> create() {
        // The factory observes "tblDhb". Any insert, delete or deleteAll invalidates live
        // pages and triggers a reload.
        return new LimitOffsetDataSource<DashboardStatModel.DashboardStat>(__db, _statement, false, "tblDhb") {
          @Override
          protected List<DashboardStatModel.DashboardStat> convertRows(Cursor cursor) {
            // getColumnIndexOrThrow throws if a column is absent from the result, so a schema
            // mismatch stops loading instead of reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTodayCount = CursorUtil.getColumnIndexOrThrow(cursor, "todayCount");
            final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "totalCount");
            // The list is sized to the cursor's row count, which is already limited to one page by
            // the LIMIT and OFFSET the data source adds.
            final List<DashboardStatModel.DashboardStat> _result = new ArrayList<DashboardStatModel.DashboardStat>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DashboardStatModel.DashboardStat _item;
              final Integer _tmpId;
              // All three columns go through isNull first, so a NULL count stays null in the model
              // instead of turning into a number such as 0.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final Integer _tmpTodayCount;
              if (cursor.isNull(_cursorIndexOfTodayCount)) {
                _tmpTodayCount = null;
              } else {
                _tmpTodayCount = cursor.getInt(_cursorIndexOfTodayCount);
              }
              final Integer _tmpTotalCount;
              if (cursor.isNull(_cursorIndexOfTotalCount)) {
                _tmpTotalCount = null;
              } else {
                _tmpTotalCount = cursor.getInt(_cursorIndexOfTotalCount);
              }
              _item = new DashboardStatModel.DashboardStat(_tmpId,_tmpTodayCount,_tmpTotalCount);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
