/*
 * Stores, removes and pages through UserRoles rows of the UserRoles table using a RoomDatabase
 * given at construction. Inserts and deletes each run in their own transaction through statement
 * adapters built once in the constructor, and findAll returns a paging factory whose data sources
 * rebuild UserRoles objects from each page.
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

import com.zalrilia.cvc.ui.login.UserRoles;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RolesDao_Impl implements RolesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserRoles> __insertionAdapterOfUserRoles;

  private final EntityDeletionOrUpdateAdapter<UserRoles> __deletionAdapterOfUserRoles;

  public RolesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRoles = new EntityInsertionAdapter<UserRoles>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that clashes with an existing row on a unique key replace
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `UserRoles` (`name`,`formId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRoles value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // formId is a primitive int, so it is always bound; only name may be NULL.
        stmt.bindLong(2, value.getFormId());
      }
    };
    this.__deletionAdapterOfUserRoles = new EntityDeletionOrUpdateAdapter<UserRoles>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on formId only, so every row sharing that formId is removed, whatever
        // its name.
        return "DELETE FROM `UserRoles` WHERE `formId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRoles value) {
        stmt.bindLong(1, value.getFormId());
      }
    };
  }

  @Override
  public void insert(final UserRoles roles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure during insert skips setTransactionSuccessful, so endTransaction rolls the write
      // back.
      __insertionAdapterOfUserRoles.insert(roles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserRoles roles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserRoles.handle(roles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, UserRoles> findAll() {
    final String _sql = "SELECT * FROM UserRoles";
    // The statement is acquired once and shared by every data source the factory creates; each one
    // loads pages with LIMIT and OFFSET and is invalidated when UserRoles changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, UserRoles>() {
      @Override
      public LimitOffsetDataSource<UserRoles> create() {
        return new LimitOffsetDataSource<UserRoles>(__db, _statement, false, "UserRoles") {
          @Override
          protected List<UserRoles> convertRows(Cursor cursor) {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
            final List<UserRoles> _result = new ArrayList<UserRoles>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserRoles _item;
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final int _tmpFormId;
              // formId is read without an isNull check, matching the int parameter of the
              // UserRoles constructor.
              _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              _item = new UserRoles(_tmpName,_tmpFormId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
