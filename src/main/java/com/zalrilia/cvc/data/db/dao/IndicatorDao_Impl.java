/*
 * Stores, deletes and reads indicator rows in the `Indicator` table of a Room database on behalf
 * of the IndicatorDao interface. The constructor builds two statement adapters: one writes all
 * eighteen columns of an IndicatorModel with INSERT OR REPLACE, the other deletes by `id`. Lists
 * held by the model are turned into single string columns through a shared DateConverter, and
 * Boolean fields are stored as 1, 0 or NULL. Three query methods return paging factories whose
 * data sources rebuild IndicatorModel objects page by page. The remaining query reads every
 * matching row at once and returns a plain list.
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

import com.zalrilia.cvc.data.db.converter.DateConverter;
import com.zalrilia.cvc.ui.dashboard.IndicatorModel;
import com.zalrilia.cvc.ui.dashboard.Option;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IndicatorDao_Impl implements IndicatorDao {
  // Database handle shared by both adapters, every data source built by the factories, and the
  // blocking query; each transaction and cursor in this class goes through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert call, so the INSERT statement text
  // and binding order are fixed for the life of this object.
  private final EntityInsertionAdapter<IndicatorModel> __insertionAdapterOfIndicatorModel;

  // Deletes by `id` alone, so only the model's id matters to delete; every other field of the
  // passed model is ignored.
  private final EntityDeletionOrUpdateAdapter<IndicatorModel> __deletionAdapterOfIndicatorModel;

  // Single converter instance used both when writing list fields to string columns and when
  // reading them back, so the two directions always use the same converter object.
  private final DateConverter __dateConverter = new DateConverter();

  // Needs the database before anything else, because both anonymous adapters capture it; any
  // method here may be called as soon as construction returns.
  public IndicatorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIndicatorModel = new EntityInsertionAdapter<IndicatorModel>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes parameter positions 1 to 18 used by bind below. Reordering or
        // adding a column without renumbering every bindXxx call would write values into the wrong
        // columns. With OR REPLACE, a row that breaks a unique or primary key constraint is
        // removed and this one written in its place, rather than the insert failing.
        return "INSERT OR REPLACE INTO `Indicator` (`parentIndicatorId`,`answer`,`comments`,`commentsForOptionList`,`formId`,`havingSubIndicator`,`id`,`indicatorCategory`,`indicatorName`,`optionList`,`subIndicatorDependency`,`subIndicatorForOptionList`,`subIndicatorListDTOs`,`type`,`visibility`,`isrequired`,`notify`,`orderNo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes each getter to its matching position. Each nullable field binds SQL NULL rather
      // than a default value, so a missing field reads back as null and not as zero or false.
      @Override
      public void bind(SupportSQLiteStatement stmt, IndicatorModel value) {
        // Numeric wrappers go through bindLong, which widens the Integer value; for example
        // parentIndicatorId 12 is stored as the integer 12 and read back later with getInt.
        if (value.getParentIndicatorId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getParentIndicatorId());
        }
        final String _tmp;
        // The answer list is stored as whatever string fromArrayList returns. A null result binds
        // NULL, which the read path later hands to fromString unchanged.
        _tmp = __dateConverter.fromArrayList(value.getAnswer());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Booleans become 1 for true, 0 for false and stay NULL when unset, so the column can keep
        // three states. The same pattern repeats for havingSubIndicator, visibility, isrequired
        // and notify.
        final Integer _tmp_1;
        if (value.getComments() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getComments() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getCommentsForOptionList() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCommentsForOptionList());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFormId());
        }
        final Integer _tmp_2;
        if (value.getHavingSubIndicator() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHavingSubIndicator() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        // The id is written like any other field, so a null id inserts a row with NULL in `id`;
        // the delete adapter below then cannot match that row by id.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        if (value.getIndicatorCategory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIndicatorCategory());
        }
        if (value.getIndicatorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIndicatorName());
        }
        final String _tmp_3;
        // Options are flattened to a string through the converter; reading uses toOptionList on
        // the same column, so both directions must agree on the string form.
        _tmp_3 = __dateConverter.fromOptionList(value.getOptionList());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        if (value.getSubIndicatorDependency() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubIndicatorDependency());
        }
        if (value.getSubIndicatorForOptionList() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSubIndicatorForOptionList());
        }
        final String _tmp_4;
        // Nested sub-indicator models are kept inside this row as one string column, not as
        // separate rows; they come back through toSubIndicatorList.
        _tmp_4 = __dateConverter.fromSubIndicatorList(value.getSubIndicatorListDTOs());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        if (value.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getType());
        }
        // Visibility follows the same three-state encoding: true gives 1, false gives 0, null
        // gives NULL.
        final Integer _tmp_5;
        if (value.getVisibility() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getVisibility() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getIsrequired() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getIsrequired() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getNotify() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getNotify() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
        // orderNo is the sort key for the form and category queries, so leaving it null changes
        // where this row appears in their results.
        if (value.getOrderNo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getOrderNo());
        }
      }
    };
    // The delete statement matches on `id` only. A model whose id is null binds NULL, and because
    // `id` = NULL is never true in SQL, such a call removes no row.
    this.__deletionAdapterOfIndicatorModel = new EntityDeletionOrUpdateAdapter<IndicatorModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Indicator` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndicatorModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  // Inserts or replaces one model inside its own transaction, so a failure part way leaves the
  // table as it was before the call.
  @Override

  public void insert(IndicatorModel indicator) {
    // Room's check that this blocking call is not made from inside a suspending transaction on the
    // current thread; it throws rather than start a nested blocking transaction there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds all eighteen columns through bind above and executes the INSERT OR
      // REPLACE statement.
      __insertionAdapterOfIndicatorModel.insert(indicator);
      // Marked successful only after the insert returns; if it throws, this line is skipped and
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction begun above is always closed.
      __db.endTransaction();
    }
  }

  // Deletes the row whose `id` equals the model's id, in its own transaction; the count of removed
  // rows returned by handle is not passed back.
  @Override

  public void delete(IndicatorModel indicator) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the id through the deletion adapter's bind and runs the DELETE
      // statement.
      __deletionAdapterOfIndicatorModel.handle(indicator);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a paging factory over every indicator row with no filter and no ORDER BY, so row order
  // is whatever SQLite yields.
  @Override

  public DataSource.Factory<Integer, IndicatorModel> findAll() {
    // SQLite compares table names without regard to case, so lowercase indicator names the same
    // table that the adapters write as `Indicator`.
    final String _sql = "SELECT * FROM indicator";
    // Acquired once per findAll call with zero parameters, and shared by every data source the
    // factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, IndicatorModel>() {
      @Override
      public LimitOffsetDataSource<IndicatorModel> create() {
        // Each page is run as this query with LIMIT and OFFSET added. The table name lets the
        // source be invalidated when `indicator` changes, and false means pages are not read
        // inside a transaction.
        return new LimitOffsetDataSource<IndicatorModel>(__db, _statement, false, "indicator") {
          @Override
          protected List<IndicatorModel> convertRows(Cursor cursor) {
            // Column positions are resolved by name once per page, not per row.
            // getColumnIndexOrThrow throws if a column is missing, so a table without any of these
            // eighteen columns fails here.
            final int _cursorIndexOfParentIndicatorId = CursorUtil.getColumnIndexOrThrow(cursor, "parentIndicatorId");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            final int _cursorIndexOfCommentsForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "commentsForOptionList");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
            final int _cursorIndexOfHavingSubIndicator = CursorUtil.getColumnIndexOrThrow(cursor, "havingSubIndicator");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfIndicatorCategory = CursorUtil.getColumnIndexOrThrow(cursor, "indicatorCategory");
            final int _cursorIndexOfIndicatorName = CursorUtil.getColumnIndexOrThrow(cursor, "indicatorName");
            final int _cursorIndexOfOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "optionList");
            final int _cursorIndexOfSubIndicatorDependency = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorDependency");
            final int _cursorIndexOfSubIndicatorForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorForOptionList");
            final int _cursorIndexOfSubIndicatorListDTOs = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorListDTOs");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
            final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(cursor, "isrequired");
            final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(cursor, "notify");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(cursor, "orderNo");
            // Sized to the page's row count to avoid regrowth; an empty page gives an empty list,
            // not null.
            final List<IndicatorModel> _result = new ArrayList<IndicatorModel>(cursor.getCount());
            // moveToNext walks rows from the cursor's current position; each pass builds exactly
            // one model, so the list order matches the cursor order.
            while(cursor.moveToNext()) {
              final IndicatorModel _item;
              final Integer _tmpParentIndicatorId;
              // An isNull check comes before getInt because getInt reads NULL as 0; without it a
              // missing parent id would come back as 0.
              if (cursor.isNull(_cursorIndexOfParentIndicatorId)) {
                _tmpParentIndicatorId = null;
              } else {
                _tmpParentIndicatorId = cursor.getInt(_cursorIndexOfParentIndicatorId);
              }
              final String _tmpAnswer;
              // getString returns null for a NULL column, so fromString must cope with null input
              // for rows written without an answer.
              _tmpAnswer = cursor.getString(_cursorIndexOfAnswer);
              final ArrayList<String> _tmpAnswer_1;
              _tmpAnswer_1 = __dateConverter.fromString(_tmpAnswer);
              final Boolean _tmpComments;
              final Integer _tmp;
              // Reverses the 1/0/NULL encoding. Any non-zero integer counts as true, so a stored 2
              // reads back as true, 0 as false, and NULL as null.
              if (cursor.isNull(_cursorIndexOfComments)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfComments);
              }
              if (_tmp == null) {
                _tmpComments = null;
              } else {
                _tmpComments = _tmp != 0;
              }
              final Integer _tmpCommentsForOptionList;
              if (cursor.isNull(_cursorIndexOfCommentsForOptionList)) {
                _tmpCommentsForOptionList = null;
              } else {
                _tmpCommentsForOptionList = cursor.getInt(_cursorIndexOfCommentsForOptionList);
              }
              final Integer _tmpFormId;
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              final Boolean _tmpHavingSubIndicator;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfHavingSubIndicator)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfHavingSubIndicator);
              }
              if (_tmp_1 == null) {
                _tmpHavingSubIndicator = null;
              } else {
                _tmpHavingSubIndicator = _tmp_1 != 0;
              }
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpIndicatorCategory;
              // String columns are read directly; NULL reads as a null String with no isNull check
              // needed.
              _tmpIndicatorCategory = cursor.getString(_cursorIndexOfIndicatorCategory);
              final String _tmpIndicatorName;
              _tmpIndicatorName = cursor.getString(_cursorIndexOfIndicatorName);
              final List<Option> _tmpOptionList;
              final String _tmpOptionList_1;
              _tmpOptionList_1 = cursor.getString(_cursorIndexOfOptionList);
              // Rebuilds the option list from its stored string using the converter's read side.
              _tmpOptionList = __dateConverter.toOptionList(_tmpOptionList_1);
              final String _tmpSubIndicatorDependency;
              _tmpSubIndicatorDependency = cursor.getString(_cursorIndexOfSubIndicatorDependency);
              final Integer _tmpSubIndicatorForOptionList;
              if (cursor.isNull(_cursorIndexOfSubIndicatorForOptionList)) {
                _tmpSubIndicatorForOptionList = null;
              } else {
                _tmpSubIndicatorForOptionList = cursor.getInt(_cursorIndexOfSubIndicatorForOptionList);
              }
              final List<IndicatorModel> _tmpSubIndicatorListDTOs;
              final String _tmpSubIndicatorListDTOs_1;
              _tmpSubIndicatorListDTOs_1 = cursor.getString(_cursorIndexOfSubIndicatorListDTOs);
              // Sub-indicators are rebuilt from the string in this row only; no other table or row
              // is queried for them.
              _tmpSubIndicatorListDTOs = __dateConverter.toSubIndicatorList(_tmpSubIndicatorListDTOs_1);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final Boolean _tmpVisibility;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfVisibility)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfVisibility);
              }
              if (_tmp_2 == null) {
                _tmpVisibility = null;
              } else {
                _tmpVisibility = _tmp_2 != 0;
              }
              final Boolean _tmpIsrequired;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsrequired)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsrequired);
              }
              if (_tmp_3 == null) {
                _tmpIsrequired = null;
              } else {
                _tmpIsrequired = _tmp_3 != 0;
              }
              final Boolean _tmpNotify;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfNotify)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfNotify);
              }
              if (_tmp_4 == null) {
                _tmpNotify = null;
              } else {
                _tmpNotify = _tmp_4 != 0;
              }
              final Integer _tmpOrderNo;
              if (cursor.isNull(_cursorIndexOfOrderNo)) {
                _tmpOrderNo = null;
              } else {
                _tmpOrderNo = cursor.getInt(_cursorIndexOfOrderNo);
              }
              // Arguments must follow the model constructor's order exactly. This order also
              // matches the INSERT column list, so a row written and read back yields the same
              // field values.
              _item = new IndicatorModel(_tmpParentIndicatorId,_tmpAnswer_1,_tmpComments,_tmpCommentsForOptionList,_tmpFormId,_tmpHavingSubIndicator,_tmpId,_tmpIndicatorCategory,_tmpIndicatorName,_tmpOptionList,_tmpSubIndicatorDependency,_tmpSubIndicatorForOptionList,_tmpSubIndicatorListDTOs,_tmpType,_tmpVisibility,_tmpIsrequired,_tmpNotify,_tmpOrderNo);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paging factory for rows matching both a form id and a category, sorted by orderNo. Both
  // arguments are bound once here, so every data source the factory creates reuses the same filter
  // values.
  @Override

  public DataSource.Factory<Integer, IndicatorModel> getIndicatorsByFormId(int fid,
      int categoryid) {
    // ORDER BY orderNo sorts ascending, and SQLite puts NULL first, so rows with orders 2, NULL
    // and 1 come back as NULL, 1, 2.
    final String _sql = "SELECT * FROM indicator WHERE formId=? AND indicatorCategory=? ORDER BY orderNo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Positions start at 1. For example getIndicatorsByFormId(3, 7) binds 3 to formId and 7 to
    // indicatorCategory.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryid);
    return new DataSource.Factory<Integer, IndicatorModel>() {
      @Override
      public LimitOffsetDataSource<IndicatorModel> create() {
        // Same paged loading as findAll, but each page keeps the WHERE filter and the orderNo sort
        // before LIMIT and OFFSET apply.
        return new LimitOffsetDataSource<IndicatorModel>(__db, _statement, false, "indicator") {
          @Override
          protected List<IndicatorModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfParentIndicatorId = CursorUtil.getColumnIndexOrThrow(cursor, "parentIndicatorId");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            final int _cursorIndexOfCommentsForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "commentsForOptionList");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
            final int _cursorIndexOfHavingSubIndicator = CursorUtil.getColumnIndexOrThrow(cursor, "havingSubIndicator");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfIndicatorCategory = CursorUtil.getColumnIndexOrThrow(cursor, "indicatorCategory");
            final int _cursorIndexOfIndicatorName = CursorUtil.getColumnIndexOrThrow(cursor, "indicatorName");
            final int _cursorIndexOfOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "optionList");
            final int _cursorIndexOfSubIndicatorDependency = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorDependency");
            final int _cursorIndexOfSubIndicatorForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorForOptionList");
            final int _cursorIndexOfSubIndicatorListDTOs = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorListDTOs");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
            final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(cursor, "isrequired");
            final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(cursor, "notify");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(cursor, "orderNo");
            // The row mapping below is identical to findAll's, so a change to the model's columns
            // has to be made in every copy in this class.
            final List<IndicatorModel> _result = new ArrayList<IndicatorModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final IndicatorModel _item;
              final Integer _tmpParentIndicatorId;
              if (cursor.isNull(_cursorIndexOfParentIndicatorId)) {
                _tmpParentIndicatorId = null;
              } else {
                _tmpParentIndicatorId = cursor.getInt(_cursorIndexOfParentIndicatorId);
              }
              final String _tmpAnswer;
              _tmpAnswer = cursor.getString(_cursorIndexOfAnswer);
              final ArrayList<String> _tmpAnswer_1;
              _tmpAnswer_1 = __dateConverter.fromString(_tmpAnswer);
              final Boolean _tmpComments;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfComments)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfComments);
              }
              if (_tmp == null) {
                _tmpComments = null;
              } else {
                _tmpComments = _tmp != 0;
              }
              final Integer _tmpCommentsForOptionList;
              if (cursor.isNull(_cursorIndexOfCommentsForOptionList)) {
                _tmpCommentsForOptionList = null;
              } else {
                _tmpCommentsForOptionList = cursor.getInt(_cursorIndexOfCommentsForOptionList);
              }
              final Integer _tmpFormId;
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              final Boolean _tmpHavingSubIndicator;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfHavingSubIndicator)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfHavingSubIndicator);
              }
              if (_tmp_1 == null) {
                _tmpHavingSubIndicator = null;
              } else {
                _tmpHavingSubIndicator = _tmp_1 != 0;
              }
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpIndicatorCategory;
              _tmpIndicatorCategory = cursor.getString(_cursorIndexOfIndicatorCategory);
              final String _tmpIndicatorName;
              _tmpIndicatorName = cursor.getString(_cursorIndexOfIndicatorName);
              final List<Option> _tmpOptionList;
              final String _tmpOptionList_1;
              _tmpOptionList_1 = cursor.getString(_cursorIndexOfOptionList);
              _tmpOptionList = __dateConverter.toOptionList(_tmpOptionList_1);
              final String _tmpSubIndicatorDependency;
              _tmpSubIndicatorDependency = cursor.getString(_cursorIndexOfSubIndicatorDependency);
              final Integer _tmpSubIndicatorForOptionList;
              if (cursor.isNull(_cursorIndexOfSubIndicatorForOptionList)) {
                _tmpSubIndicatorForOptionList = null;
              } else {
                _tmpSubIndicatorForOptionList = cursor.getInt(_cursorIndexOfSubIndicatorForOptionList);
              }
              final List<IndicatorModel> _tmpSubIndicatorListDTOs;
              final String _tmpSubIndicatorListDTOs_1;
              _tmpSubIndicatorListDTOs_1 = cursor.getString(_cursorIndexOfSubIndicatorListDTOs);
              _tmpSubIndicatorListDTOs = __dateConverter.toSubIndicatorList(_tmpSubIndicatorListDTOs_1);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final Boolean _tmpVisibility;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfVisibility)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfVisibility);
              }
              if (_tmp_2 == null) {
                _tmpVisibility = null;
              } else {
                _tmpVisibility = _tmp_2 != 0;
              }
              final Boolean _tmpIsrequired;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsrequired)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsrequired);
              }
              if (_tmp_3 == null) {
                _tmpIsrequired = null;
              } else {
                _tmpIsrequired = _tmp_3 != 0;
              }
              final Boolean _tmpNotify;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfNotify)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfNotify);
              }
              if (_tmp_4 == null) {
                _tmpNotify = null;
              } else {
                _tmpNotify = _tmp_4 != 0;
              }
              final Integer _tmpOrderNo;
              if (cursor.isNull(_cursorIndexOfOrderNo)) {
                _tmpOrderNo = null;
              } else {
                _tmpOrderNo = cursor.getInt(_cursorIndexOfOrderNo);
              }
              // Same constructor call and argument order as in the other row mappings.
              _item = new IndicatorModel(_tmpParentIndicatorId,_tmpAnswer_1,_tmpComments,_tmpCommentsForOptionList,_tmpFormId,_tmpHavingSubIndicator,_tmpId,_tmpIndicatorCategory,_tmpIndicatorName,_tmpOptionList,_tmpSubIndicatorDependency,_tmpSubIndicatorForOptionList,_tmpSubIndicatorListDTOs,_tmpType,_tmpVisibility,_tmpIsrequired,_tmpNotify,_tmpOrderNo);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Runs the same filtered and sorted query as getIndicatorsByFormId, but blocking: every matching
  // row is read at once and returned as a list.
  @Override

  public List<IndicatorModel> getIndicatorsByFor(int fid, int categoryid) {
    final String _sql = "SELECT * FROM indicator WHERE formId=? AND indicatorCategory=? ORDER BY orderNo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryid);
    // Makes the same check as insert before running a blocking query on the calling thread.
    __db.assertNotSuspendingTransaction();
    // Runs the query at once; false means the rows are not read inside a transaction, and null
    // means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Any missing column throws here, inside the try, so the finally block still closes the
      // cursor and releases the statement.
      final int _cursorIndexOfParentIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentIndicatorId");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfCommentsForOptionList = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsForOptionList");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfHavingSubIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "havingSubIndicator");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndicatorCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "indicatorCategory");
      final int _cursorIndexOfIndicatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "indicatorName");
      final int _cursorIndexOfOptionList = CursorUtil.getColumnIndexOrThrow(_cursor, "optionList");
      final int _cursorIndexOfSubIndicatorDependency = CursorUtil.getColumnIndexOrThrow(_cursor, "subIndicatorDependency");
      final int _cursorIndexOfSubIndicatorForOptionList = CursorUtil.getColumnIndexOrThrow(_cursor, "subIndicatorForOptionList");
      final int _cursorIndexOfSubIndicatorListDTOs = CursorUtil.getColumnIndexOrThrow(_cursor, "subIndicatorListDTOs");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isrequired");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      // No matching rows gives an empty list; this method never returns null.
      final List<IndicatorModel> _result = new ArrayList<IndicatorModel>(_cursor.getCount());
      // Rows arrive in orderNo order, NULL first, and are appended in that same order.
      while(_cursor.moveToNext()) {
        final IndicatorModel _item;
        final Integer _tmpParentIndicatorId;
        if (_cursor.isNull(_cursorIndexOfParentIndicatorId)) {
          _tmpParentIndicatorId = null;
        } else {
          _tmpParentIndicatorId = _cursor.getInt(_cursorIndexOfParentIndicatorId);
        }
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        final ArrayList<String> _tmpAnswer_1;
        _tmpAnswer_1 = __dateConverter.fromString(_tmpAnswer);
        final Boolean _tmpComments;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfComments);
        }
        if (_tmp == null) {
          _tmpComments = null;
        } else {
          _tmpComments = _tmp != 0;
        }
        final Integer _tmpCommentsForOptionList;
        if (_cursor.isNull(_cursorIndexOfCommentsForOptionList)) {
          _tmpCommentsForOptionList = null;
        } else {
          _tmpCommentsForOptionList = _cursor.getInt(_cursorIndexOfCommentsForOptionList);
        }
        final Integer _tmpFormId;
        if (_cursor.isNull(_cursorIndexOfFormId)) {
          _tmpFormId = null;
        } else {
          _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
        }
        final Boolean _tmpHavingSubIndicator;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHavingSubIndicator)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHavingSubIndicator);
        }
        if (_tmp_1 == null) {
          _tmpHavingSubIndicator = null;
        } else {
          _tmpHavingSubIndicator = _tmp_1 != 0;
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpIndicatorCategory;
        _tmpIndicatorCategory = _cursor.getString(_cursorIndexOfIndicatorCategory);
        final String _tmpIndicatorName;
        _tmpIndicatorName = _cursor.getString(_cursorIndexOfIndicatorName);
        final List<Option> _tmpOptionList;
        final String _tmpOptionList_1;
        _tmpOptionList_1 = _cursor.getString(_cursorIndexOfOptionList);
        _tmpOptionList = __dateConverter.toOptionList(_tmpOptionList_1);
        final String _tmpSubIndicatorDependency;
        _tmpSubIndicatorDependency = _cursor.getString(_cursorIndexOfSubIndicatorDependency);
        final Integer _tmpSubIndicatorForOptionList;
        if (_cursor.isNull(_cursorIndexOfSubIndicatorForOptionList)) {
          _tmpSubIndicatorForOptionList = null;
        } else {
          _tmpSubIndicatorForOptionList = _cursor.getInt(_cursorIndexOfSubIndicatorForOptionList);
        }
        final List<IndicatorModel> _tmpSubIndicatorListDTOs;
        final String _tmpSubIndicatorListDTOs_1;
        _tmpSubIndicatorListDTOs_1 = _cursor.getString(_cursorIndexOfSubIndicatorListDTOs);
        _tmpSubIndicatorListDTOs = __dateConverter.toSubIndicatorList(_tmpSubIndicatorListDTOs_1);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Boolean _tmpVisibility;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfVisibility);
        }
        if (_tmp_2 == null) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _tmp_2 != 0;
        }
        final Boolean _tmpIsrequired;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsrequired)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsrequired);
        }
        if (_tmp_3 == null) {
          _tmpIsrequired = null;
        } else {
          _tmpIsrequired = _tmp_3 != 0;
        }
        final Boolean _tmpNotify;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNotify)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfNotify);
        }
        if (_tmp_4 == null) {
          _tmpNotify = null;
        } else {
          _tmpNotify = _tmp_4 != 0;
        }
        final Integer _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getInt(_cursorIndexOfOrderNo);
        }
        // Builds one model per row, with the same field mapping as the paged sources.
        _item = new IndicatorModel(_tmpParentIndicatorId,_tmpAnswer_1,_tmpComments,_tmpCommentsForOptionList,_tmpFormId,_tmpHavingSubIndicator,_tmpId,_tmpIndicatorCategory,_tmpIndicatorName,_tmpOptionList,_tmpSubIndicatorDependency,_tmpSubIndicatorForOptionList,_tmpSubIndicatorListDTOs,_tmpType,_tmpVisibility,_tmpIsrequired,_tmpNotify,_tmpOrderNo);
        _result.add(_item);
      }
      // The finally block runs after this return value is computed, so the list is complete before
      // the cursor closes.
      return _result;
    } finally {
      // Closing the cursor first and then releasing the statement returns the query object to
      // Room's pool; skipping either would leak it on every call.
      _cursor.close();
      _statement.release();
    }
  }

  // Paging factory for the rows whose parentIndicatorId equals the given id. The query has no
  // ORDER BY, so sibling order is not fixed.
  @Override

  public DataSource.Factory<Integer, IndicatorModel> getSubIndicatorsByParentId(int parentId) {
    // NULL never equals a bound value, so rows with a null parent are never returned here,
    // whatever id is passed.
    final String _sql = "SELECT * FROM indicator WHERE parentIndicatorId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parent id is bound once when the factory is made; for example
    // getSubIndicatorsByParentId(5) filters every page on parentIndicatorId = 5.
    _statement.bindLong(_argIndex, parentId);
    return new DataSource.Factory<Integer, IndicatorModel>() {
      @Override
      public LimitOffsetDataSource<IndicatorModel> create() {
        // Watches the `indicator` table like the other factories, so inserting or deleting a child
        // row through this class invalidates the data sources already built from this factory.
        return new LimitOffsetDataSource<IndicatorModel>(__db, _statement, false, "indicator") {
          @Override
          protected List<IndicatorModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfParentIndicatorId = CursorUtil.getColumnIndexOrThrow(cursor, "parentIndicatorId");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            final int _cursorIndexOfCommentsForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "commentsForOptionList");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
            final int _cursorIndexOfHavingSubIndicator = CursorUtil.getColumnIndexOrThrow(cursor, "havingSubIndicator");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfIndicatorCategory = CursorUtil.getColumnIndexOrThrow(cursor, "indicatorCategory");
            final int _cursorIndexOfIndicatorName = CursorUtil.getColumnIndexOrThrow(cursor, "indicatorName");
            final int _cursorIndexOfOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "optionList");
            final int _cursorIndexOfSubIndicatorDependency = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorDependency");
            final int _cursorIndexOfSubIndicatorForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorForOptionList");
            final int _cursorIndexOfSubIndicatorListDTOs = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorListDTOs");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
            final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(cursor, "isrequired");
            final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(cursor, "notify");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(cursor, "orderNo");
            // Each page is converted separately; the list holds only that page's rows, not every
            // child of the parent.
            final List<IndicatorModel> _result = new ArrayList<IndicatorModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final IndicatorModel _item;
              final Integer _tmpParentIndicatorId;
              if (cursor.isNull(_cursorIndexOfParentIndicatorId)) {
                _tmpParentIndicatorId = null;
              } else {
                _tmpParentIndicatorId = cursor.getInt(_cursorIndexOfParentIndicatorId);
              }
              final String _tmpAnswer;
              _tmpAnswer = cursor.getString(_cursorIndexOfAnswer);
              final ArrayList<String> _tmpAnswer_1;
              _tmpAnswer_1 = __dateConverter.fromString(_tmpAnswer);
              final Boolean _tmpComments;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfComments)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfComments);
              }
              if (_tmp == null) {
                _tmpComments = null;
              } else {
                _tmpComments = _tmp != 0;
              }
              final Integer _tmpCommentsForOptionList;
              if (cursor.isNull(_cursorIndexOfCommentsForOptionList)) {
                _tmpCommentsForOptionList = null;
              } else {
                _tmpCommentsForOptionList = cursor.getInt(_cursorIndexOfCommentsForOptionList);
              }
              final Integer _tmpFormId;
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              final Boolean _tmpHavingSubIndicator;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfHavingSubIndicator)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfHavingSubIndicator);
              }
              if (_tmp_1 == null) {
                _tmpHavingSubIndicator = null;
              } else {
                _tmpHavingSubIndicator = _tmp_1 != 0;
              }
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpIndicatorCategory;
              _tmpIndicatorCategory = cursor.getString(_cursorIndexOfIndicatorCategory);
              final String _tmpIndicatorName;
              _tmpIndicatorName = cursor.getString(_cursorIndexOfIndicatorName);
              final List<Option> _tmpOptionList;
              final String _tmpOptionList_1;
              _tmpOptionList_1 = cursor.getString(_cursorIndexOfOptionList);
              _tmpOptionList = __dateConverter.toOptionList(_tmpOptionList_1);
              final String _tmpSubIndicatorDependency;
              _tmpSubIndicatorDependency = cursor.getString(_cursorIndexOfSubIndicatorDependency);
              final Integer _tmpSubIndicatorForOptionList;
              if (cursor.isNull(_cursorIndexOfSubIndicatorForOptionList)) {
                _tmpSubIndicatorForOptionList = null;
              } else {
                _tmpSubIndicatorForOptionList = cursor.getInt(_cursorIndexOfSubIndicatorForOptionList);
              }
              final List<IndicatorModel> _tmpSubIndicatorListDTOs;
              final String _tmpSubIndicatorListDTOs_1;
              _tmpSubIndicatorListDTOs_1 = cursor.getString(_cursorIndexOfSubIndicatorListDTOs);
              // Even these child rows carry their own nested list string, decoded here the same
              // way as for top-level rows.
              _tmpSubIndicatorListDTOs = __dateConverter.toSubIndicatorList(_tmpSubIndicatorListDTOs_1);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final Boolean _tmpVisibility;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfVisibility)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfVisibility);
              }
              if (_tmp_2 == null) {
                _tmpVisibility = null;
              } else {
                _tmpVisibility = _tmp_2 != 0;
              }
              final Boolean _tmpIsrequired;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsrequired)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsrequired);
              }
              if (_tmp_3 == null) {
                _tmpIsrequired = null;
              } else {
                _tmpIsrequired = _tmp_3 != 0;
              }
              final Boolean _tmpNotify;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfNotify)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfNotify);
              }
              if (_tmp_4 == null) {
                _tmpNotify = null;
              } else {
                _tmpNotify = _tmp_4 != 0;
              }
              final Integer _tmpOrderNo;
              if (cursor.isNull(_cursorIndexOfOrderNo)) {
                _tmpOrderNo = null;
              } else {
                _tmpOrderNo = cursor.getInt(_cursorIndexOfOrderNo);
              }
              // Same argument order as the INSERT columns, so parentIndicatorId, the query key
              // here, is the first value passed.
              _item = new IndicatorModel(_tmpParentIndicatorId,_tmpAnswer_1,_tmpComments,_tmpCommentsForOptionList,_tmpFormId,_tmpHavingSubIndicator,_tmpId,_tmpIndicatorCategory,_tmpIndicatorName,_tmpOptionList,_tmpSubIndicatorDependency,_tmpSubIndicatorForOptionList,_tmpSubIndicatorListDTOs,_tmpType,_tmpVisibility,_tmpIsrequired,_tmpNotify,_tmpOrderNo);
              _result.add(_item);
            }
            // Returns this page's models to the data source, which passes them on to the pager.
            return _result;
          }
        };
      }
    };
  }
}
