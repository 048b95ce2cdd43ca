/*
 * Stores, removes and reads Option rows of the Options table through a RoomDatabase passed in at
 * construction. Two statement adapters, built once in the constructor, turn an Option into bound
 * SQL parameters. The insert adapter binds all eight fields and replaces a row that clashes with
 * it on a unique key, while the delete adapter binds only the id. Each write runs inside its own
 * transaction. Reads come in two forms: findAll and findById return paging factories whose data
 * sources run the query one page at a time and rebuild Option objects row by row, while getAll
 * reads every row at once into a list.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrilia.cvc.ui.dashboard.Option;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionsDao_Impl implements OptionsDao {
  // Database shared by both adapters and every query; all transactions and reads go through it.
  private final RoomDatabase __db;

  // Built once and reused for every insert; its statement text comes from createQuery.
  private final EntityInsertionAdapter<Option> __insertionAdapterOfOption;

  private final EntityDeletionOrUpdateAdapter<Option> __deletionAdapterOfOption;

  public OptionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds parameters 1 to 8 in the same order as the column list in createQuery, so reordering
    // either side without the other would store values in the wrong columns.
    this.__insertionAdapterOfOption = new EntityInsertionAdapter<Option>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that clashes with an existing row on a unique or primary key
        // deletes that row first instead of failing, so insert also acts as an update.
        return "INSERT OR REPLACE INTO `Options` (`id`,`label`,`inputType`,`parentIndicatorId`,`selectedValue`,`setChecked`,`minValue`,`maxValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Option value) {
        // Each nullable field is bound as SQL NULL when absent rather than unboxed, since unboxing
        // a null Integer would throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getInputType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInputType());
        }
        if (value.getParentIndicatorId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getParentIndicatorId());
        }
        if (value.getSelectedValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSelectedValue());
        }
        final Integer _tmp;
        // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null stays
        // NULL, which the read paths decode back.
        _tmp = value.getSetChecked() == null ? null : (value.getSetChecked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getMinValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMinValue());
        }
        if (value.getMaxValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMaxValue());
        }
      }
    };
    this.__deletionAdapterOfOption = new EntityDeletionOrUpdateAdapter<Option>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; the other fields of the passed Option play no part.
        return "DELETE FROM `Options` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Option value) {
        // A null id binds NULL, and since `id` = NULL is never true in SQL, the delete then
        // removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final Option option) {
    // Checks that no coroutine-based transaction is running on this thread before a blocking one
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The transaction commits only if setTransactionSuccessful is reached; if the insert throws,
    // endTransaction in finally rolls it back and the exception propagates.
    try {
      __insertionAdapterOfOption.insert(option);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Option option) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this Option; the count of removed rows it returns is dropped
      // here.
      __deletionAdapterOfOption.handle(option);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired once when findAll is called and shared by every data source the
  // factory later creates, so each refresh reruns the same query. Each LimitOffsetDataSource adds
  // LIMIT and OFFSET to load one page at a time and is invalidated when the options table changes,
  // which makes the pager create a new one.
  @Override
  public DataSource.Factory<Integer, Option> findAll() {
    // The table name is lowercase here while the write statements use `Options`; SQLite compares
    // table names without regard to case, so both refer to the same table.
    final String _sql = "SELECT * FROM options";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Option>() {
      @Override
      public LimitOffsetDataSource<Option> create() {
        // The false flag loads pages without wrapping them in a transaction; "options" is the
        // table watched for changes.
        return new LimitOffsetDataSource<Option>(__db, _statement, false, "options") {
          @Override
          protected List<Option> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page, not per row;
            // getColumnIndexOrThrow throws if the result lacks one of these columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(cursor, "inputType");
            final int _cursorIndexOfParentIndicatorId = CursorUtil.getColumnIndexOrThrow(cursor, "parentIndicatorId");
            final int _cursorIndexOfSelectedValue = CursorUtil.getColumnIndexOrThrow(cursor, "selectedValue");
            final int _cursorIndexOfSetChecked = CursorUtil.getColumnIndexOrThrow(cursor, "setChecked");
            final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(cursor, "minValue");
            final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(cursor, "maxValue");
            // Sized to the row count of this page's cursor so the list does not grow while
            // filling.
            final List<Option> _result = new ArrayList<Option>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Option _item;
              final Integer _tmpId;
              // Integer columns are checked with isNull first because getInt cannot report NULL;
              // without the check a NULL id would not come back as null.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpLabel;
              // getString already returns null for a NULL column, so text fields need no isNull
              // check.
              _tmpLabel = cursor.getString(_cursorIndexOfLabel);
              final String _tmpInputType;
              _tmpInputType = cursor.getString(_cursorIndexOfInputType);
              final Integer _tmpParentIndicatorId;
              if (cursor.isNull(_cursorIndexOfParentIndicatorId)) {
                _tmpParentIndicatorId = null;
              } else {
                _tmpParentIndicatorId = cursor.getInt(_cursorIndexOfParentIndicatorId);
              }
              final String _tmpSelectedValue;
              _tmpSelectedValue = cursor.getString(_cursorIndexOfSelectedValue);
              final Boolean _tmpSetChecked;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfSetChecked)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfSetChecked);
              }
              // Any nonzero stored value reads as true, so both 1 and 5 give true, 0 gives false
              // and NULL gives null.
              _tmpSetChecked = _tmp == null ? null : _tmp != 0;
              final Integer _tmpMinValue;
              if (cursor.isNull(_cursorIndexOfMinValue)) {
                _tmpMinValue = null;
              } else {
                _tmpMinValue = cursor.getInt(_cursorIndexOfMinValue);
              }
              final Integer _tmpMaxValue;
              if (cursor.isNull(_cursorIndexOfMaxValue)) {
                _tmpMaxValue = null;
              } else {
                _tmpMaxValue = cursor.getInt(_cursorIndexOfMaxValue);
              }
              // Arguments follow the column order of the table: id, label, inputType,
              // parentIndicatorId, selectedValue, setChecked, minValue, maxValue.
              _item = new Option(_tmpId,_tmpLabel,_tmpInputType,_tmpParentIndicatorId,_tmpSelectedValue,_tmpSetChecked,_tmpMinValue,_tmpMaxValue);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Same paging setup as findAll, but the query is filtered to one id, so the pages hold only rows
  // with that id.
  @Override
  public DataSource.Factory<Integer, Option> findById(final int mid) {
    final String _sql = "SELECT * FROM options WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // mid is bound once at factory creation; for mid 5 every data source runs SELECT * FROM
    // options WHERE id=5 with its own LIMIT and OFFSET added.
    _statement.bindLong(_argIndex, mid);
    return new DataSource.Factory<Integer, Option>() {
      @Override
      public LimitOffsetDataSource<Option> create() {
        // Uses the same row decoding as findAll; a change to the mapping there must be made here
        // as well.
        return new LimitOffsetDataSource<Option>(__db, _statement, false, "options") {
          @Override
          protected List<Option> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(cursor, "inputType");
            final int _cursorIndexOfParentIndicatorId = CursorUtil.getColumnIndexOrThrow(cursor, "parentIndicatorId");
            final int _cursorIndexOfSelectedValue = CursorUtil.getColumnIndexOrThrow(cursor, "selectedValue");
            final int _cursorIndexOfSetChecked = CursorUtil.getColumnIndexOrThrow(cursor, "setChecked");
            final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(cursor, "minValue");
            final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(cursor, "maxValue");
            final List<Option> _result = new ArrayList<Option>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Option _item;
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpLabel;
              _tmpLabel = cursor.getString(_cursorIndexOfLabel);
              final String _tmpInputType;
              _tmpInputType = cursor.getString(_cursorIndexOfInputType);
              final Integer _tmpParentIndicatorId;
              if (cursor.isNull(_cursorIndexOfParentIndicatorId)) {
                _tmpParentIndicatorId = null;
              } else {
                _tmpParentIndicatorId = cursor.getInt(_cursorIndexOfParentIndicatorId);
              }
              final String _tmpSelectedValue;
              _tmpSelectedValue = cursor.getString(_cursorIndexOfSelectedValue);
              final Boolean _tmpSetChecked;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfSetChecked)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfSetChecked);
              }
              _tmpSetChecked = _tmp == null ? null : _tmp != 0;
              final Integer _tmpMinValue;
              if (cursor.isNull(_cursorIndexOfMinValue)) {
                _tmpMinValue = null;
              } else {
                _tmpMinValue = cursor.getInt(_cursorIndexOfMinValue);
              }
              final Integer _tmpMaxValue;
              if (cursor.isNull(_cursorIndexOfMaxValue)) {
                _tmpMaxValue = null;
              } else {
                _tmpMaxValue = cursor.getInt(_cursorIndexOfMaxValue);
              }
              _item = new Option(_tmpId,_tmpLabel,_tmpInputType,_tmpParentIndicatorId,_tmpSelectedValue,_tmpSetChecked,_tmpMinValue,_tmpMaxValue);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Reads the whole table synchronously on the calling thread and returns a plain list, empty when
  // the table has no rows.
  @Override
  public List<Option> getAll() {
    final String _sql = "SELECT * FROM options";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor uncopied and null supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "inputType");
      final int _cursorIndexOfParentIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentIndicatorId");
      final int _cursorIndexOfSelectedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedValue");
      final int _cursorIndexOfSetChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "setChecked");
      final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minValue");
      final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxValue");
      final List<Option> _result = new ArrayList<Option>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Option _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpInputType;
        _tmpInputType = _cursor.getString(_cursorIndexOfInputType);
        final Integer _tmpParentIndicatorId;
        if (_cursor.isNull(_cursorIndexOfParentIndicatorId)) {
          _tmpParentIndicatorId = null;
        } else {
          _tmpParentIndicatorId = _cursor.getInt(_cursorIndexOfParentIndicatorId);
        }
        final String _tmpSelectedValue;
        _tmpSelectedValue = _cursor.getString(_cursorIndexOfSelectedValue);
        final Boolean _tmpSetChecked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSetChecked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSetChecked);
        }
        _tmpSetChecked = _tmp == null ? null : _tmp != 0;
        final Integer _tmpMinValue;
        if (_cursor.isNull(_cursorIndexOfMinValue)) {
          _tmpMinValue = null;
        } else {
          _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
        }
        final Integer _tmpMaxValue;
        if (_cursor.isNull(_cursorIndexOfMaxValue)) {
          _tmpMaxValue = null;
        } else {
          _tmpMaxValue = _cursor.getInt(_cursorIndexOfMaxValue);
        }
        _item = new Option(_tmpId,_tmpLabel,_tmpInputType,_tmpParentIndicatorId,_tmpSelectedValue,_tmpSetChecked,_tmpMinValue,_tmpMaxValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen in finally so both are freed
      // even if a column lookup throws; the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
