/*
 * Stores and pages TestModel objects in the `TestModel` table, whose columns id, lati and
 * CenterName are all bound and read as text. Inserts replace a conflicting row, deletes match on
 * `id`, and each write runs in its own transaction. findAll returns a paging factory whose data
 * sources read the table a page at a time and rebuild each row as a TestModel.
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

import com.zalrilia.cvc.data.db.entity.TestModel;

import java.util.ArrayList;
import java.util.List;

public final class TestDao_Impl implements TestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TestModel> __insertionAdapterOfTestModel;

  private final EntityDeletionOrUpdateAdapter<TestModel> __deletionAdapterOfTestModel;

  public TestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestModel = new EntityInsertionAdapter<TestModel>(__db) {
      @Override
      public String createQuery() {
        // The `lati` column holds the model's lat value. The bind below fills the three
        // placeholders in this column order.
        return "INSERT OR REPLACE INTO `TestModel` (`id`,`lati`,`CenterName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLat() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLat());
        }
        if (value.getCenterName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCenterName());
        }
      }
    };
    this.__deletionAdapterOfTestModel = new EntityDeletionOrUpdateAdapter<TestModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on `id` alone. A model with a null id binds NULL, and `id = NULL` matches no
        // row.
        return "DELETE FROM `TestModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(TestModel test) {
    // The commit happens only if setTransactionSuccessful is reached. An exception from the insert
    // leaves it unset, so endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestModel.insert(test);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<TestModel> tests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure part way leaves none of the rows
      // written. An empty list commits nothing.
      __insertionAdapterOfTestModel.insert(tests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TestModel test) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows that handle returns is discarded, so deleting a model that is
      // not stored passes silently.
      __deletionAdapterOfTestModel.handle(test);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, TestModel> findAll() {
    final String _sql = "SELECT * FROM testmodel";
    // There are no arguments, and this one statement is shared by every data source the factory
    // creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, TestModel>() {
      @Override
      public LimitOffsetDataSource<TestModel> create() {
        // SQLite ignores case in table names, so `testmodel` is the same table that the writes
        // use. Each page is fetched by wrapping this query with LIMIT and OFFSET.
        return new LimitOffsetDataSource<TestModel>(__db, _statement, false, new String[]{"testmodel"}) {
          @Override
          protected List<TestModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "lati");
            final int _cursorIndexOfCenterName = CursorUtil.getColumnIndexOrThrow(cursor, "CenterName");
            final List<TestModel> _res = new ArrayList<TestModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TestModel _item;
              final String _tmpId;
              // All three columns are text, and getString returns null for SQL NULL, so no isNull
              // checks are needed. Values reach the constructor in id, lat, CenterName order.
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpLat;
              _tmpLat = cursor.getString(_cursorIndexOfLat);
              final String _tmpCenterName;
              _tmpCenterName = cursor.getString(_cursorIndexOfCenterName);
              _item = new TestModel(_tmpId,_tmpLat,_tmpCenterName);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }
}
