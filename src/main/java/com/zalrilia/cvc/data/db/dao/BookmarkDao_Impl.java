/*
 * Reads and writes bookmarks for BookmarkDao. The constructor prepares an insert adapter and a
 * delete-by-id adapter over the shared database. insert and delete each run one adapter call in
 * its own transaction. findAll returns a factory whose data sources page through the whole table
 * with LIMIT and OFFSET. When the Bookmark table changes, the current source is invalidated and
 * the pager asks the factory for a new one.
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
import com.zalrilia.cvc.data.db.entity.Bookmark;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room DAO for the `Bookmark` table. `id` is an auto-generated key: an id of 0 is bound as NULL
 * (nullif), so SQLite assigns the next rowid. `created` is stored as epoch milliseconds through
 * DateConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDao_Impl implements BookmarkDao {
  private final RoomDatabase __db;

  // Compiles its INSERT once and reuses that statement for later calls, binding each Bookmark at
  // positions 1 to 6.
  private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  private final EntityDeletionOrUpdateAdapter<Bookmark> __deletionAdapterOfBookmark;

  private final DateConverter __dateConverter = new DateConverter();

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, id 0 becomes NULL and gets a fresh id, while id 5 replaces the stored
        // row 5 in full, so writing back an old copy overwrites newer values.
        return "INSERT OR REPLACE INTO `Bookmark` (`id`,`name`,`description`,`language`,`stargazersCount`,`created`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        stmt.bindLong(5, value.getStargazersCount());
        final Long _tmp;
        // A Date 1,000 ms past the epoch is bound as 1000; a null Date binds NULL.
        _tmp = __dateConverter.toLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields are ignored; an id with no row deletes nothing
        // and raises no error.
        return "DELETE FROM `Bookmark` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final Bookmark bookmark) {
    __db.assertNotSuspendingTransaction();
    // The write runs as one unit, and ending the transaction lets the tracker tell paged lists to
    // reload; endTransaction in finally rolls back if the adapter throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmark.insert(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Bookmark bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookmark.handle(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, Bookmark> findAll() {
    // No ORDER BY, so rows reach the pages in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM Bookmark";
    // Acquired once with zero arguments and shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Bookmark>() {
      @Override
      public LimitOffsetDataSource<Bookmark> create() {
        // false means the count and page queries do not share one transaction; "Bookmark" is the
        // table whose changes invalidate this source.
        return new LimitOffsetDataSource<Bookmark>(__db, _statement, false, "Bookmark") {
          @Override
          protected List<Bookmark> convertRows(Cursor cursor) {
            // Column positions are looked up again for each loaded page; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            final int _cursorIndexOfStargazersCount = CursorUtil.getColumnIndexOrThrow(cursor, "stargazersCount");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final List<Bookmark> _res = new ArrayList<Bookmark>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Bookmark _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              final String _tmpLanguage;
              _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
              final int _tmpStargazersCount;
              _tmpStargazersCount = cursor.getInt(_cursorIndexOfStargazersCount);
              final Date _tmpCreated;
              final Long _tmp;
              // getLong would read a NULL as 0 and give Date(0), so NULL is checked first and
              // passed on as null.
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              // `created` is NOT NULL in the table, so toDate never sees null here.
              _tmpCreated = __dateConverter.toDate(_tmp);
              // Arguments follow the Bookmark constructor's order: id, name, description,
              // language, stargazersCount, created.
              _item = new Bookmark(_tmpId,_tmpName,_tmpDescription,_tmpLanguage,_tmpStargazersCount,_tmpCreated);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }
}
