/*
 * Stores, removes and pages FormSubmitModel records in the SQLite table `FormSubmit` through Room.
 * The constructor builds three statement holders once: an insert-or-replace over 38 columns, a
 * delete matched on `id`, and an update of the isSync flag matched on `id`. Each of insert, delete
 * and update runs inside its own database transaction. The three readers (all rows, rows with a
 * given isSync value, rows whose VisitEndDate contains some text) return paging DataSource
 * factories whose sources query the table a page at a time and rebuild models column by column.
 * The insert's placeholder order and every reader's by-name column lookups must name the same
 * columns. The formsList column passes through the shared DateConverter in both directions, so a
 * change on one side alone breaks round trips.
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

import com.zalrilia.cvc.data.db.converter.DateConverter;
import com.zalrilia.cvc.ui.forms.FormSubmitModel;
import com.zalrilia.cvc.ui.forms.FormsIndicatorDetailDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the FormSubmitDao contract against one RoomDatabase. The statement holders and the
 * converter belong to this instance and are reused by every call made on it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormSubmitDao_Impl implements FormSubmitDao {
  // Database that every statement and data source runs against. Its transactions wrap each write
  // below.
  private final RoomDatabase __db;

  // Holds the insert-or-replace statement; insert() passes it a model to bind and execute.
  private final EntityInsertionAdapter<FormSubmitModel> __insertionAdapterOfFormSubmitModel;

  // Holds the delete statement; only the model's id is read when binding.
  private final EntityDeletionOrUpdateAdapter<FormSubmitModel> __deletionAdapterOfFormSubmitModel;

  // Cached UPDATE of the isSync flag. update() acquires it before binding and releases it
  // afterwards so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Converts the formsList value to and from its stored text form. The insert binder and all three
  // readers share this one instance, so both directions must agree.
  private final DateConverter __dateConverter = new DateConverter();

  // Only builds the statement holders; no SQL is executed until one of the DAO methods is called.
  public FormSubmitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormSubmitModel = new EntityInsertionAdapter<FormSubmitModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a unique or primary key
        // constraint replaces that row instead of failing. Calling insert again with the same key
        // therefore overwrites the stored record. The column order here fixes the placeholder
        // positions used by bind(): position n there must be the nth column in this list.
        return "INSERT OR REPLACE INTO `FormSubmit` (`FormId`,`aicName`,`area`,`dayofwork`,`FamilyId`,`designationofmonitor`,`districtCode`,`Attachment`,`AttachmentType`,`districtName`,`formName`,`formsList`,`healthCenterId`,`VisitStartDate`,`VisitEndDate`,`CenterId`,`id`,`lat`,`name`,`populationType`,`siteName`,`supervisorAgency`,`supervisorName`,`Inspector`,`tehsilCode`,`tehsilName`,`typeofPost`,`ucCode`,`ucName`,`village_Mohallaha_St`,`divisionCode`,`isSync`,`member1`,`member2`,`Provincial`,`UC`,`TeamId`,`AreaId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormSubmitModel value) {
        // Nullable wrapper values are stored as SQL NULL when unset, so a missing field is kept
        // distinct from zero or an empty string.
        if (value.getFormId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer is unboxed and widened to long because SQLite binds all integers as 64-bit
          // values. The readers narrow it back with getInt.
          stmt.bindLong(1, value.getFormId());
        }
        if (value.getAicname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAicname());
        }
        if (value.getArea() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArea());
        }
        if (value.getDayofwork() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDayofwork());
        }
        // Position 5 is the `FamilyId` column, filled from getDesignationId(). The readers send
        // `FamilyId` back through setDesignationId, so the pair round-trips under these names.
        if (value.getDesignationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesignationId());
        }
        if (value.getDesignationofmonitor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesignationofmonitor());
        }
        if (value.getDistrictCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDistrictCode());
        }
        if (value.getAttachment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAttachment());
        }
        if (value.getAttachmentType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAttachmentType());
        }
        if (value.getDistrictName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDistrictName());
        }
        if (value.getFormName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFormName());
        }
        // The indicator list is stored as a single text column. The converter turns it into a
        // string, and a null result is stored as NULL. The readers rebuild the list from the same
        // column with toFormIndicatorsList.
        final String _tmp = __dateConverter.fromFormIndicatorsList(value.getFormList());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getHealthCenterId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getHealthCenterId());
        }
        if (value.getVisitStartDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVisitStartDate());
        }
        if (value.getVisitEndDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVisitEndDate());
        }
        if (value.getCenterId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCenterId());
        }
        // `id` is the column that delete() and update() match on, so those calls can only reach
        // this row through the value stored here.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
        if (value.getLat() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLat());
        }
        if (value.getName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getName());
        }
        if (value.getPopulationType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPopulationType());
        }
        if (value.getSiteName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSiteName());
        }
        if (value.getSupervisorAgency() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSupervisorAgency());
        }
        if (value.getSupervisorName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSupervisorName());
        }
        // Position 24 is the `Inspector` column, filled from getTeamNo(). The readers restore it
        // with setTeamNo.
        if (value.getTeamNo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTeamNo());
        }
        if (value.getTehsilCode() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTehsilCode());
        }
        if (value.getTehsilName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTehsilName());
        }
        if (value.getTypeofPost() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTypeofPost());
        }
        if (value.getUcCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUcCode());
        }
        if (value.getUcName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUcName());
        }
        if (value.getVillage_Mohallaha_St() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getVillage_Mohallaha_St());
        }
        if (value.getDivisionCode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDivisionCode());
        }
        // The Boolean sync flag is stored as 1 for true, 0 for false and NULL when unset. Keeping
        // it as a nullable Integer lets the NULL case reach bindNull rather than being unboxed.
        final Integer _tmp_1;
        if (value.isSync() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isSync() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(32);
        } else {
          // Example: isSync() returning false binds 0 here, so getFormBySync(false) will later
          // find this row.
          stmt.bindLong(32, _tmp_1);
        }
        if (value.getMember1() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMember1());
        }
        if (value.getMember2() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMember2());
        }
        if (value.getProvincial() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getProvincial());
        }
        if (value.getUC() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getUC());
        }
        if (value.getTeamId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTeamId());
        }
        // Position 38 is the last placeholder. Adding a column means extending the column list,
        // this sequence of bindings and the column lookups in all three readers together.
        if (value.getAreaId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAreaId());
        }
      }
    };
    // Deletes by `id` only. Every other field of the passed model is ignored, so a model holding
    // just the right id is enough to remove the stored row.
    this.__deletionAdapterOfFormSubmitModel = new EntityDeletionOrUpdateAdapter<FormSubmitModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FormSubmit` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormSubmitModel value) {
        // A comparison `id = NULL` is never true in SQL, which is why a model without an id
        // matches no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Lower-case `formsubmit` names the same table as `FormSubmit`, because SQLite table names are
    // case-insensitive. Both placeholders are bound on every call by update().
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE formsubmit SET isSync = ? WHERE id =?";
        return _query;
      }
    };
  }

  // Runs the insert-or-replace inside a transaction. If binding or executing throws,
  // setTransactionSuccessful is skipped, endTransaction rolls the write back, and the exception
  // propagates to the caller.
  @Override
  public void insert(final FormSubmitModel form) {
    // Room check made before opening the transaction. It refuses this blocking call when a
    // coroutine-based transaction is open and this thread is not part of it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormSubmitModel.insert(form);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose `id` equals `form.getId()`. A missing row, or a null id, simply deletes
  // nothing and does not throw.
  @Override
  public void delete(final FormSubmitModel form) {
    // Same transaction pattern as insert(): a throwing delete is rolled back, and nothing is
    // committed unless handle() returns normally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the id and executes the DELETE. The count of removed rows it returns is
      // dropped here, so callers cannot tell whether any row matched.
      __deletionAdapterOfFormSubmitModel.handle(form);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets isSync on the row whose `id` equals the given id. When no row has that id, nothing
  // changes and no error is raised.
  @Override
  public void update(final Boolean sync, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // A null sync stores NULL, not false. Such a row reads back with a null flag and is returned
    // by neither getFormBySync(true) nor getFormBySync(false), because `isSync = 0` is not true
    // for NULL.
    if (sync == null) {
      _tmp = null;
    } else {
      _tmp = sync ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // Example: update(true, 7) binds 1 at position 1 and 7 at position 2, giving UPDATE formsubmit
    // SET isSync = 1 WHERE id = 7.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // Values are bound before the transaction opens; the statement only executes inside it, so a
    // failure leaves the table unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release() sits in the finally block so the shared statement is handed back even when the
      // update throws. Without it, later calls could not reuse the cached statement.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Returns a factory rather than rows. The query only runs when the paging library asks a data
  // source created by this factory for a count or a page.
  @Override
  public DataSource.Factory<Integer, FormSubmitModel> findAll() {
    final String _sql = "SELECT * FROM formsubmit";
    // The 0 is the number of bind arguments. This statement object is captured by the factory
    // below and shared by every data source it creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, FormSubmitModel>() {
      @Override
      public LimitOffsetDataSource<FormSubmitModel> create() {
        // Each create() builds a new source over the same query. Naming the "formsubmit" table
        // lets Room invalidate the source when that table changes, after which the paging library
        // creates a new one and reloads. The false argument means the count and page queries are
        // not wrapped in a transaction.
        return new LimitOffsetDataSource<FormSubmitModel>(__db, _statement, false, "formsubmit") {
          @Override
          protected List<FormSubmitModel> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per cursor, not once per row.
            // getColumnIndexOrThrow throws if a column is absent, so a renamed column fails here
            // instead of filling fields from the wrong data.
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "FormId");
            final int _cursorIndexOfAicname = CursorUtil.getColumnIndexOrThrow(cursor, "aicName");
            final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(cursor, "area");
            final int _cursorIndexOfDayofwork = CursorUtil.getColumnIndexOrThrow(cursor, "dayofwork");
            // The `FamilyId` column feeds setDesignationId, mirroring insert position 5.
            final int _cursorIndexOfDesignationId = CursorUtil.getColumnIndexOrThrow(cursor, "FamilyId");
            final int _cursorIndexOfDesignationofmonitor = CursorUtil.getColumnIndexOrThrow(cursor, "designationofmonitor");
            final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(cursor, "districtCode");
            final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(cursor, "Attachment");
            final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(cursor, "AttachmentType");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(cursor, "districtName");
            final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(cursor, "formName");
            final int _cursorIndexOfFormList = CursorUtil.getColumnIndexOrThrow(cursor, "formsList");
            final int _cursorIndexOfHealthCenterId = CursorUtil.getColumnIndexOrThrow(cursor, "healthCenterId");
            final int _cursorIndexOfVisitStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "VisitStartDate");
            final int _cursorIndexOfVisitEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "VisitEndDate");
            final int _cursorIndexOfCenterId = CursorUtil.getColumnIndexOrThrow(cursor, "CenterId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPopulationType = CursorUtil.getColumnIndexOrThrow(cursor, "populationType");
            final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(cursor, "siteName");
            final int _cursorIndexOfSupervisorAgency = CursorUtil.getColumnIndexOrThrow(cursor, "supervisorAgency");
            final int _cursorIndexOfSupervisorName = CursorUtil.getColumnIndexOrThrow(cursor, "supervisorName");
            // The `Inspector` column feeds setTeamNo, mirroring insert position 24.
            final int _cursorIndexOfTeamNo = CursorUtil.getColumnIndexOrThrow(cursor, "Inspector");
            final int _cursorIndexOfTehsilCode = CursorUtil.getColumnIndexOrThrow(cursor, "tehsilCode");
            final int _cursorIndexOfTehsilName = CursorUtil.getColumnIndexOrThrow(cursor, "tehsilName");
            final int _cursorIndexOfTypeofPost = CursorUtil.getColumnIndexOrThrow(cursor, "typeofPost");
            final int _cursorIndexOfUcCode = CursorUtil.getColumnIndexOrThrow(cursor, "ucCode");
            final int _cursorIndexOfUcName = CursorUtil.getColumnIndexOrThrow(cursor, "ucName");
            final int _cursorIndexOfVillageMohallahaSt = CursorUtil.getColumnIndexOrThrow(cursor, "village_Mohallaha_St");
            final int _cursorIndexOfDivisionCode = CursorUtil.getColumnIndexOrThrow(cursor, "divisionCode");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
            final int _cursorIndexOfMember1 = CursorUtil.getColumnIndexOrThrow(cursor, "member1");
            final int _cursorIndexOfMember2 = CursorUtil.getColumnIndexOrThrow(cursor, "member2");
            final int _cursorIndexOfProvincial = CursorUtil.getColumnIndexOrThrow(cursor, "Provincial");
            final int _cursorIndexOfUC = CursorUtil.getColumnIndexOrThrow(cursor, "UC");
            final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(cursor, "TeamId");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(cursor, "AreaId");
            // Sized to the cursor's row count, which for one page is bounded by the page's LIMIT.
            final List<FormSubmitModel> _res = new ArrayList<FormSubmitModel>(cursor.getCount());
            // The cursor starts before its first row, so this loop visits each row once, and an
            // empty page returns an empty list.
            while(cursor.moveToNext()) {
              final FormSubmitModel _item;
              _item = new FormSubmitModel();
              final Integer _tmpFormId;
              // Integer columns check isNull first because getInt would turn NULL into 0, losing
              // the difference between an unset value and zero.
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              _item.setFormId(_tmpFormId);
              final String _tmpAicname;
              // getString returns null for a NULL column, so string fields need no separate null
              // check.
              _tmpAicname = cursor.getString(_cursorIndexOfAicname);
              _item.setAicname(_tmpAicname);
              final String _tmpArea;
              _tmpArea = cursor.getString(_cursorIndexOfArea);
              _item.setArea(_tmpArea);
              final String _tmpDayofwork;
              _tmpDayofwork = cursor.getString(_cursorIndexOfDayofwork);
              _item.setDayofwork(_tmpDayofwork);
              final String _tmpDesignationId;
              _tmpDesignationId = cursor.getString(_cursorIndexOfDesignationId);
              _item.setDesignationId(_tmpDesignationId);
              final String _tmpDesignationofmonitor;
              _tmpDesignationofmonitor = cursor.getString(_cursorIndexOfDesignationofmonitor);
              _item.setDesignationofmonitor(_tmpDesignationofmonitor);
              final String _tmpDistrictCode;
              _tmpDistrictCode = cursor.getString(_cursorIndexOfDistrictCode);
              _item.setDistrictCode(_tmpDistrictCode);
              final String _tmpAttachment;
              _tmpAttachment = cursor.getString(_cursorIndexOfAttachment);
              _item.setAttachment(_tmpAttachment);
              final String _tmpAttachmentType;
              _tmpAttachmentType = cursor.getString(_cursorIndexOfAttachmentType);
              _item.setAttachmentType(_tmpAttachmentType);
              final String _tmpDistrictName;
              _tmpDistrictName = cursor.getString(_cursorIndexOfDistrictName);
              _item.setDistrictName(_tmpDistrictName);
              final String _tmpFormName;
              _tmpFormName = cursor.getString(_cursorIndexOfFormName);
              _item.setFormName(_tmpFormName);
              final ArrayList<FormsIndicatorDetailDTO> _tmpFormList;
              final String _tmp;
              // The raw text, or null for a NULL column, goes back through the same converter that
              // wrote it. Whatever the converter returns is set on the model as it is.
              _tmp = cursor.getString(_cursorIndexOfFormList);
              _tmpFormList = __dateConverter.toFormIndicatorsList(_tmp);
              _item.setFormList(_tmpFormList);
              final Integer _tmpHealthCenterId;
              if (cursor.isNull(_cursorIndexOfHealthCenterId)) {
                _tmpHealthCenterId = null;
              } else {
                _tmpHealthCenterId = cursor.getInt(_cursorIndexOfHealthCenterId);
              }
              _item.setHealthCenterId(_tmpHealthCenterId);
              final String _tmpVisitStartDate;
              _tmpVisitStartDate = cursor.getString(_cursorIndexOfVisitStartDate);
              _item.setVisitStartDate(_tmpVisitStartDate);
              final String _tmpVisitEndDate;
              _tmpVisitEndDate = cursor.getString(_cursorIndexOfVisitEndDate);
              _item.setVisitEndDate(_tmpVisitEndDate);
              final String _tmpCenterId;
              _tmpCenterId = cursor.getString(_cursorIndexOfCenterId);
              _item.setCenterId(_tmpCenterId);
              final Integer _tmpId;
              // `id` stays nullable on the way back out, so a model read here can be passed
              // straight to delete(), which matches on this value.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpLat;
              _tmpLat = cursor.getString(_cursorIndexOfLat);
              _item.setLat(_tmpLat);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpPopulationType;
              _tmpPopulationType = cursor.getString(_cursorIndexOfPopulationType);
              _item.setPopulationType(_tmpPopulationType);
              final String _tmpSiteName;
              _tmpSiteName = cursor.getString(_cursorIndexOfSiteName);
              _item.setSiteName(_tmpSiteName);
              final String _tmpSupervisorAgency;
              _tmpSupervisorAgency = cursor.getString(_cursorIndexOfSupervisorAgency);
              _item.setSupervisorAgency(_tmpSupervisorAgency);
              final String _tmpSupervisorName;
              _tmpSupervisorName = cursor.getString(_cursorIndexOfSupervisorName);
              _item.setSupervisorName(_tmpSupervisorName);
              final String _tmpTeamNo;
              _tmpTeamNo = cursor.getString(_cursorIndexOfTeamNo);
              _item.setTeamNo(_tmpTeamNo);
              final String _tmpTehsilCode;
              _tmpTehsilCode = cursor.getString(_cursorIndexOfTehsilCode);
              _item.setTehsilCode(_tmpTehsilCode);
              final String _tmpTehsilName;
              _tmpTehsilName = cursor.getString(_cursorIndexOfTehsilName);
              _item.setTehsilName(_tmpTehsilName);
              final String _tmpTypeofPost;
              _tmpTypeofPost = cursor.getString(_cursorIndexOfTypeofPost);
              _item.setTypeofPost(_tmpTypeofPost);
              final String _tmpUcCode;
              _tmpUcCode = cursor.getString(_cursorIndexOfUcCode);
              _item.setUcCode(_tmpUcCode);
              final String _tmpUcName;
              _tmpUcName = cursor.getString(_cursorIndexOfUcName);
              _item.setUcName(_tmpUcName);
              final String _tmpVillage_Mohallaha_St;
              _tmpVillage_Mohallaha_St = cursor.getString(_cursorIndexOfVillageMohallahaSt);
              _item.setVillage_Mohallaha_St(_tmpVillage_Mohallaha_St);
              final String _tmpDivisionCode;
              _tmpDivisionCode = cursor.getString(_cursorIndexOfDivisionCode);
              _item.setDivisionCode(_tmpDivisionCode);
              final Boolean _tmpIsSync;
              final Integer _tmp_1;
              // Decoding mirrors the insert. Example: a stored 1 gives true, 0 gives false, NULL
              // gives null, and any other integer such as 2 also gives true.
              if (cursor.isNull(_cursorIndexOfIsSync)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsSync);
              }
              if (_tmp_1 == null) {
                _tmpIsSync = null;
              } else {
                _tmpIsSync = _tmp_1 != 0;
              }
              _item.setSync(_tmpIsSync);
              final String _tmpMember1;
              _tmpMember1 = cursor.getString(_cursorIndexOfMember1);
              _item.setMember1(_tmpMember1);
              final String _tmpMember2;
              _tmpMember2 = cursor.getString(_cursorIndexOfMember2);
              _item.setMember2(_tmpMember2);
              final String _tmpProvincial;
              _tmpProvincial = cursor.getString(_cursorIndexOfProvincial);
              _item.setProvincial(_tmpProvincial);
              final String _tmpUC;
              _tmpUC = cursor.getString(_cursorIndexOfUC);
              _item.setUC(_tmpUC);
              final String _tmpTeamId;
              _tmpTeamId = cursor.getString(_cursorIndexOfTeamId);
              _item.setTeamId(_tmpTeamId);
              final String _tmpAreaId;
              _tmpAreaId = cursor.getString(_cursorIndexOfAreaId);
              _item.setAreaId(_tmpAreaId);
              // Rows are added in cursor order. SELECT * here has no ORDER BY, so the order is
              // whatever SQLite returns.
              _res.add(_item);
            }
            // The list belongs to this page alone; the paging library joins pages itself.
            return _res;
          }
        };
      }
    };
  }

  // Pages the rows whose isSync column equals the given flag.
  @Override
  public DataSource.Factory<Integer, FormSubmitModel> getFormBySync(final boolean sync) {
    final String _sql = "SELECT * FROM formsubmit WHERE isSync=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive boolean becomes 1 or 0 and is bound once, when the factory is built. Every
    // source and page created from this factory filters on that same value. Rows with isSync NULL,
    // or with any value other than 0 or 1, match neither true nor false.
    final int _tmp = sync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return new DataSource.Factory<Integer, FormSubmitModel>() {
      @Override
      public LimitOffsetDataSource<FormSubmitModel> create() {
        // Watches the same table as findAll(). A later update() of the flag therefore makes open
        // sources reload, and the changed row moves out of one result and into the other.
        return new LimitOffsetDataSource<FormSubmitModel>(__db, _statement, false, "formsubmit") {
          @Override
          protected List<FormSubmitModel> convertRows(Cursor cursor) {
            // Columns are read by name, so these lookups do not depend on the order in which
            // SELECT * returns the table's columns.
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "FormId");
            final int _cursorIndexOfAicname = CursorUtil.getColumnIndexOrThrow(cursor, "aicName");
            final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(cursor, "area");
            final int _cursorIndexOfDayofwork = CursorUtil.getColumnIndexOrThrow(cursor, "dayofwork");
            // `FamilyId` again feeds setDesignationId and `Inspector` feeds setTeamNo below,
            // matching the insert positions.
            final int _cursorIndexOfDesignationId = CursorUtil.getColumnIndexOrThrow(cursor, "FamilyId");
            final int _cursorIndexOfDesignationofmonitor = CursorUtil.getColumnIndexOrThrow(cursor, "designationofmonitor");
            final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(cursor, "districtCode");
            final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(cursor, "Attachment");
            final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(cursor, "AttachmentType");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(cursor, "districtName");
            final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(cursor, "formName");
            final int _cursorIndexOfFormList = CursorUtil.getColumnIndexOrThrow(cursor, "formsList");
            final int _cursorIndexOfHealthCenterId = CursorUtil.getColumnIndexOrThrow(cursor, "healthCenterId");
            final int _cursorIndexOfVisitStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "VisitStartDate");
            final int _cursorIndexOfVisitEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "VisitEndDate");
            final int _cursorIndexOfCenterId = CursorUtil.getColumnIndexOrThrow(cursor, "CenterId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPopulationType = CursorUtil.getColumnIndexOrThrow(cursor, "populationType");
            final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(cursor, "siteName");
            final int _cursorIndexOfSupervisorAgency = CursorUtil.getColumnIndexOrThrow(cursor, "supervisorAgency");
            final int _cursorIndexOfSupervisorName = CursorUtil.getColumnIndexOrThrow(cursor, "supervisorName");
            final int _cursorIndexOfTeamNo = CursorUtil.getColumnIndexOrThrow(cursor, "Inspector");
            final int _cursorIndexOfTehsilCode = CursorUtil.getColumnIndexOrThrow(cursor, "tehsilCode");
            final int _cursorIndexOfTehsilName = CursorUtil.getColumnIndexOrThrow(cursor, "tehsilName");
            final int _cursorIndexOfTypeofPost = CursorUtil.getColumnIndexOrThrow(cursor, "typeofPost");
            final int _cursorIndexOfUcCode = CursorUtil.getColumnIndexOrThrow(cursor, "ucCode");
            final int _cursorIndexOfUcName = CursorUtil.getColumnIndexOrThrow(cursor, "ucName");
            final int _cursorIndexOfVillageMohallahaSt = CursorUtil.getColumnIndexOrThrow(cursor, "village_Mohallaha_St");
            final int _cursorIndexOfDivisionCode = CursorUtil.getColumnIndexOrThrow(cursor, "divisionCode");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
            final int _cursorIndexOfMember1 = CursorUtil.getColumnIndexOrThrow(cursor, "member1");
            final int _cursorIndexOfMember2 = CursorUtil.getColumnIndexOrThrow(cursor, "member2");
            final int _cursorIndexOfProvincial = CursorUtil.getColumnIndexOrThrow(cursor, "Provincial");
            final int _cursorIndexOfUC = CursorUtil.getColumnIndexOrThrow(cursor, "UC");
            final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(cursor, "TeamId");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(cursor, "AreaId");
            // The result is sized from the page's row count before any row is read.
            final List<FormSubmitModel> _res = new ArrayList<FormSubmitModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final FormSubmitModel _item;
              _item = new FormSubmitModel();
              final Integer _tmpFormId;
              // Nullable integer columns again test isNull before getInt, so a NULL stays null
              // instead of becoming 0.
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              _item.setFormId(_tmpFormId);
              final String _tmpAicname;
              _tmpAicname = cursor.getString(_cursorIndexOfAicname);
              _item.setAicname(_tmpAicname);
              final String _tmpArea;
              _tmpArea = cursor.getString(_cursorIndexOfArea);
              _item.setArea(_tmpArea);
              final String _tmpDayofwork;
              _tmpDayofwork = cursor.getString(_cursorIndexOfDayofwork);
              _item.setDayofwork(_tmpDayofwork);
              final String _tmpDesignationId;
              _tmpDesignationId = cursor.getString(_cursorIndexOfDesignationId);
              _item.setDesignationId(_tmpDesignationId);
              final String _tmpDesignationofmonitor;
              _tmpDesignationofmonitor = cursor.getString(_cursorIndexOfDesignationofmonitor);
              _item.setDesignationofmonitor(_tmpDesignationofmonitor);
              final String _tmpDistrictCode;
              _tmpDistrictCode = cursor.getString(_cursorIndexOfDistrictCode);
              _item.setDistrictCode(_tmpDistrictCode);
              final String _tmpAttachment;
              _tmpAttachment = cursor.getString(_cursorIndexOfAttachment);
              _item.setAttachment(_tmpAttachment);
              final String _tmpAttachmentType;
              _tmpAttachmentType = cursor.getString(_cursorIndexOfAttachmentType);
              _item.setAttachmentType(_tmpAttachmentType);
              final String _tmpDistrictName;
              _tmpDistrictName = cursor.getString(_cursorIndexOfDistrictName);
              _item.setDistrictName(_tmpDistrictName);
              final String _tmpFormName;
              _tmpFormName = cursor.getString(_cursorIndexOfFormName);
              _item.setFormName(_tmpFormName);
              final ArrayList<FormsIndicatorDetailDTO> _tmpFormList;
              // Holds the raw formsList text; the name `_tmp` is already taken by the bound flag
              // in the enclosing method.
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfFormList);
              // The converter rebuilds the indicator list exactly as in findAll(), so both readers
              // give the same list for the same stored text.
              _tmpFormList = __dateConverter.toFormIndicatorsList(_tmp_1);
              _item.setFormList(_tmpFormList);
              final Integer _tmpHealthCenterId;
              if (cursor.isNull(_cursorIndexOfHealthCenterId)) {
                _tmpHealthCenterId = null;
              } else {
                _tmpHealthCenterId = cursor.getInt(_cursorIndexOfHealthCenterId);
              }
              _item.setHealthCenterId(_tmpHealthCenterId);
              final String _tmpVisitStartDate;
              _tmpVisitStartDate = cursor.getString(_cursorIndexOfVisitStartDate);
              _item.setVisitStartDate(_tmpVisitStartDate);
              final String _tmpVisitEndDate;
              _tmpVisitEndDate = cursor.getString(_cursorIndexOfVisitEndDate);
              _item.setVisitEndDate(_tmpVisitEndDate);
              final String _tmpCenterId;
              _tmpCenterId = cursor.getString(_cursorIndexOfCenterId);
              _item.setCenterId(_tmpCenterId);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpLat;
              _tmpLat = cursor.getString(_cursorIndexOfLat);
              _item.setLat(_tmpLat);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpPopulationType;
              _tmpPopulationType = cursor.getString(_cursorIndexOfPopulationType);
              _item.setPopulationType(_tmpPopulationType);
              final String _tmpSiteName;
              _tmpSiteName = cursor.getString(_cursorIndexOfSiteName);
              _item.setSiteName(_tmpSiteName);
              final String _tmpSupervisorAgency;
              _tmpSupervisorAgency = cursor.getString(_cursorIndexOfSupervisorAgency);
              _item.setSupervisorAgency(_tmpSupervisorAgency);
              final String _tmpSupervisorName;
              _tmpSupervisorName = cursor.getString(_cursorIndexOfSupervisorName);
              _item.setSupervisorName(_tmpSupervisorName);
              final String _tmpTeamNo;
              _tmpTeamNo = cursor.getString(_cursorIndexOfTeamNo);
              _item.setTeamNo(_tmpTeamNo);
              final String _tmpTehsilCode;
              _tmpTehsilCode = cursor.getString(_cursorIndexOfTehsilCode);
              _item.setTehsilCode(_tmpTehsilCode);
              final String _tmpTehsilName;
              _tmpTehsilName = cursor.getString(_cursorIndexOfTehsilName);
              _item.setTehsilName(_tmpTehsilName);
              final String _tmpTypeofPost;
              _tmpTypeofPost = cursor.getString(_cursorIndexOfTypeofPost);
              _item.setTypeofPost(_tmpTypeofPost);
              final String _tmpUcCode;
              _tmpUcCode = cursor.getString(_cursorIndexOfUcCode);
              _item.setUcCode(_tmpUcCode);
              final String _tmpUcName;
              _tmpUcName = cursor.getString(_cursorIndexOfUcName);
              _item.setUcName(_tmpUcName);
              final String _tmpVillage_Mohallaha_St;
              _tmpVillage_Mohallaha_St = cursor.getString(_cursorIndexOfVillageMohallahaSt);
              _item.setVillage_Mohallaha_St(_tmpVillage_Mohallaha_St);
              final String _tmpDivisionCode;
              _tmpDivisionCode = cursor.getString(_cursorIndexOfDivisionCode);
              _item.setDivisionCode(_tmpDivisionCode);
              final Boolean _tmpIsSync;
              // The WHERE clause has already excluded rows whose isSync is NULL, so the null
              // branch below does not occur for this query.
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsSync)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsSync);
              }
              if (_tmp_2 == null) {
                _tmpIsSync = null;
              } else {
                // Example: getFormBySync(true) matches rows storing 1, and each such row decodes
                // to true here.
                _tmpIsSync = _tmp_2 != 0;
              }
              _item.setSync(_tmpIsSync);
              final String _tmpMember1;
              _tmpMember1 = cursor.getString(_cursorIndexOfMember1);
              _item.setMember1(_tmpMember1);
              final String _tmpMember2;
              _tmpMember2 = cursor.getString(_cursorIndexOfMember2);
              _item.setMember2(_tmpMember2);
              final String _tmpProvincial;
              _tmpProvincial = cursor.getString(_cursorIndexOfProvincial);
              _item.setProvincial(_tmpProvincial);
              final String _tmpUC;
              _tmpUC = cursor.getString(_cursorIndexOfUC);
              _item.setUC(_tmpUC);
              final String _tmpTeamId;
              _tmpTeamId = cursor.getString(_cursorIndexOfTeamId);
              _item.setTeamId(_tmpTeamId);
              final String _tmpAreaId;
              _tmpAreaId = cursor.getString(_cursorIndexOfAreaId);
              _item.setAreaId(_tmpAreaId);
              // Each row becomes a new model instance; no object is shared between rows or pages.
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Pages the rows whose VisitEndDate contains the given text anywhere, matched with SQL LIKE.
  @Override
  public DataSource.Factory<Integer, FormSubmitModel> getTodaysRecord(final String date) {
    // The argument is wrapped as '%' || ? || '%', so it matches as a substring: passing "05"
    // returns rows whose VisitEndDate contains "05" at any position. In SQLite, LIKE ignores case
    // for ASCII letters, and any % or _ inside the argument also act as wildcards. A row whose
    // VisitEndDate is NULL never matches.
    final String _sql = "SELECT * FROM formsubmit Where VisitEndDate LIKE '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date makes the whole pattern NULL, and LIKE against NULL is never true, so the result
    // is empty. An empty string gives the pattern '%%', which matches every row with a non-null
    // VisitEndDate.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The text is bound once here, so every page and every source created from this factory
    // searches for the same value.
    return new DataSource.Factory<Integer, FormSubmitModel>() {
      @Override
      public LimitOffsetDataSource<FormSubmitModel> create() {
        // Watching "formsubmit" means inserts, deletes and flag updates on the table make open
        // sources reload with the same search text.
        return new LimitOffsetDataSource<FormSubmitModel>(__db, _statement, false, "formsubmit") {
          @Override
          protected List<FormSubmitModel> convertRows(Cursor cursor) {
            // Same by-name lookups as the other readers. A column missing from the table throws
            // here before any row is read.
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "FormId");
            final int _cursorIndexOfAicname = CursorUtil.getColumnIndexOrThrow(cursor, "aicName");
            final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(cursor, "area");
            final int _cursorIndexOfDayofwork = CursorUtil.getColumnIndexOrThrow(cursor, "dayofwork");
            final int _cursorIndexOfDesignationId = CursorUtil.getColumnIndexOrThrow(cursor, "FamilyId");
            final int _cursorIndexOfDesignationofmonitor = CursorUtil.getColumnIndexOrThrow(cursor, "designationofmonitor");
            final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(cursor, "districtCode");
            final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(cursor, "Attachment");
            final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(cursor, "AttachmentType");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(cursor, "districtName");
            final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(cursor, "formName");
            final int _cursorIndexOfFormList = CursorUtil.getColumnIndexOrThrow(cursor, "formsList");
            final int _cursorIndexOfHealthCenterId = CursorUtil.getColumnIndexOrThrow(cursor, "healthCenterId");
            final int _cursorIndexOfVisitStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "VisitStartDate");
            final int _cursorIndexOfVisitEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "VisitEndDate");
            final int _cursorIndexOfCenterId = CursorUtil.getColumnIndexOrThrow(cursor, "CenterId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPopulationType = CursorUtil.getColumnIndexOrThrow(cursor, "populationType");
            final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(cursor, "siteName");
            final int _cursorIndexOfSupervisorAgency = CursorUtil.getColumnIndexOrThrow(cursor, "supervisorAgency");
            final int _cursorIndexOfSupervisorName = CursorUtil.getColumnIndexOrThrow(cursor, "supervisorName");
            final int _cursorIndexOfTeamNo = CursorUtil.getColumnIndexOrThrow(cursor, "Inspector");
            final int _cursorIndexOfTehsilCode = CursorUtil.getColumnIndexOrThrow(cursor, "tehsilCode");
            final int _cursorIndexOfTehsilName = CursorUtil.getColumnIndexOrThrow(cursor, "tehsilName");
            final int _cursorIndexOfTypeofPost = CursorUtil.getColumnIndexOrThrow(cursor, "typeofPost");
            final int _cursorIndexOfUcCode = CursorUtil.getColumnIndexOrThrow(cursor, "ucCode");
            final int _cursorIndexOfUcName = CursorUtil.getColumnIndexOrThrow(cursor, "ucName");
            final int _cursorIndexOfVillageMohallahaSt = CursorUtil.getColumnIndexOrThrow(cursor, "village_Mohallaha_St");
            final int _cursorIndexOfDivisionCode = CursorUtil.getColumnIndexOrThrow(cursor, "divisionCode");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
            final int _cursorIndexOfMember1 = CursorUtil.getColumnIndexOrThrow(cursor, "member1");
            final int _cursorIndexOfMember2 = CursorUtil.getColumnIndexOrThrow(cursor, "member2");
            final int _cursorIndexOfProvincial = CursorUtil.getColumnIndexOrThrow(cursor, "Provincial");
            final int _cursorIndexOfUC = CursorUtil.getColumnIndexOrThrow(cursor, "UC");
            final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(cursor, "TeamId");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(cursor, "AreaId");
            // Capacity follows the page's row count, so the list is not resized while rows are
            // added.
            final List<FormSubmitModel> _res = new ArrayList<FormSubmitModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final FormSubmitModel _item;
              _item = new FormSubmitModel();
              final Integer _tmpFormId;
              // Integer columns check for NULL first; getInt alone would report an unset value as
              // 0.
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              _item.setFormId(_tmpFormId);
              final String _tmpAicname;
              _tmpAicname = cursor.getString(_cursorIndexOfAicname);
              _item.setAicname(_tmpAicname);
              final String _tmpArea;
              _tmpArea = cursor.getString(_cursorIndexOfArea);
              _item.setArea(_tmpArea);
              final String _tmpDayofwork;
              _tmpDayofwork = cursor.getString(_cursorIndexOfDayofwork);
              _item.setDayofwork(_tmpDayofwork);
              final String _tmpDesignationId;
              _tmpDesignationId = cursor.getString(_cursorIndexOfDesignationId);
              _item.setDesignationId(_tmpDesignationId);
              final String _tmpDesignationofmonitor;
              _tmpDesignationofmonitor = cursor.getString(_cursorIndexOfDesignationofmonitor);
              _item.setDesignationofmonitor(_tmpDesignationofmonitor);
              final String _tmpDistrictCode;
              _tmpDistrictCode = cursor.getString(_cursorIndexOfDistrictCode);
              _item.setDistrictCode(_tmpDistrictCode);
              final String _tmpAttachment;
              _tmpAttachment = cursor.getString(_cursorIndexOfAttachment);
              _item.setAttachment(_tmpAttachment);
              final String _tmpAttachmentType;
              _tmpAttachmentType = cursor.getString(_cursorIndexOfAttachmentType);
              _item.setAttachmentType(_tmpAttachmentType);
              final String _tmpDistrictName;
              _tmpDistrictName = cursor.getString(_cursorIndexOfDistrictName);
              _item.setDistrictName(_tmpDistrictName);
              final String _tmpFormName;
              _tmpFormName = cursor.getString(_cursorIndexOfFormName);
              _item.setFormName(_tmpFormName);
              final ArrayList<FormsIndicatorDetailDTO> _tmpFormList;
              // Raw formsList text. It is decoded by the same converter instance the insert used
              // to encode it.
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfFormList);
              _tmpFormList = __dateConverter.toFormIndicatorsList(_tmp);
              _item.setFormList(_tmpFormList);
              final Integer _tmpHealthCenterId;
              if (cursor.isNull(_cursorIndexOfHealthCenterId)) {
                _tmpHealthCenterId = null;
              } else {
                _tmpHealthCenterId = cursor.getInt(_cursorIndexOfHealthCenterId);
              }
              _item.setHealthCenterId(_tmpHealthCenterId);
              final String _tmpVisitStartDate;
              _tmpVisitStartDate = cursor.getString(_cursorIndexOfVisitStartDate);
              _item.setVisitStartDate(_tmpVisitStartDate);
              final String _tmpVisitEndDate;
              _tmpVisitEndDate = cursor.getString(_cursorIndexOfVisitEndDate);
              _item.setVisitEndDate(_tmpVisitEndDate);
              final String _tmpCenterId;
              _tmpCenterId = cursor.getString(_cursorIndexOfCenterId);
              _item.setCenterId(_tmpCenterId);
              final Integer _tmpId;
              // The `id` read here is the key that delete() and update() expect, so models from
              // this reader can be passed straight to them.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpLat;
              _tmpLat = cursor.getString(_cursorIndexOfLat);
              _item.setLat(_tmpLat);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpPopulationType;
              _tmpPopulationType = cursor.getString(_cursorIndexOfPopulationType);
              _item.setPopulationType(_tmpPopulationType);
              final String _tmpSiteName;
              _tmpSiteName = cursor.getString(_cursorIndexOfSiteName);
              _item.setSiteName(_tmpSiteName);
              final String _tmpSupervisorAgency;
              _tmpSupervisorAgency = cursor.getString(_cursorIndexOfSupervisorAgency);
              _item.setSupervisorAgency(_tmpSupervisorAgency);
              final String _tmpSupervisorName;
              _tmpSupervisorName = cursor.getString(_cursorIndexOfSupervisorName);
              _item.setSupervisorName(_tmpSupervisorName);
              final String _tmpTeamNo;
              _tmpTeamNo = cursor.getString(_cursorIndexOfTeamNo);
              _item.setTeamNo(_tmpTeamNo);
              final String _tmpTehsilCode;
              _tmpTehsilCode = cursor.getString(_cursorIndexOfTehsilCode);
              _item.setTehsilCode(_tmpTehsilCode);
              final String _tmpTehsilName;
              _tmpTehsilName = cursor.getString(_cursorIndexOfTehsilName);
              _item.setTehsilName(_tmpTehsilName);
              final String _tmpTypeofPost;
              _tmpTypeofPost = cursor.getString(_cursorIndexOfTypeofPost);
              _item.setTypeofPost(_tmpTypeofPost);
              final String _tmpUcCode;
              _tmpUcCode = cursor.getString(_cursorIndexOfUcCode);
              _item.setUcCode(_tmpUcCode);
              final String _tmpUcName;
              _tmpUcName = cursor.getString(_cursorIndexOfUcName);
              _item.setUcName(_tmpUcName);
              final String _tmpVillage_Mohallaha_St;
              _tmpVillage_Mohallaha_St = cursor.getString(_cursorIndexOfVillageMohallahaSt);
              _item.setVillage_Mohallaha_St(_tmpVillage_Mohallaha_St);
              final String _tmpDivisionCode;
              _tmpDivisionCode = cursor.getString(_cursorIndexOfDivisionCode);
              _item.setDivisionCode(_tmpDivisionCode);
              // Decodes the stored flag: NULL stays null, 0 gives false, and any non-zero value
              // gives true.
              final Boolean _tmpIsSync;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsSync)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsSync);
              }
              if (_tmp_1 == null) {
                _tmpIsSync = null;
              } else {
                _tmpIsSync = _tmp_1 != 0;
              }
              _item.setSync(_tmpIsSync);
              final String _tmpMember1;
              _tmpMember1 = cursor.getString(_cursorIndexOfMember1);
              _item.setMember1(_tmpMember1);
              final String _tmpMember2;
              _tmpMember2 = cursor.getString(_cursorIndexOfMember2);
              _item.setMember2(_tmpMember2);
              final String _tmpProvincial;
              _tmpProvincial = cursor.getString(_cursorIndexOfProvincial);
              _item.setProvincial(_tmpProvincial);
              final String _tmpUC;
              _tmpUC = cursor.getString(_cursorIndexOfUC);
              _item.setUC(_tmpUC);
              final String _tmpTeamId;
              _tmpTeamId = cursor.getString(_cursorIndexOfTeamId);
              _item.setTeamId(_tmpTeamId);
              final String _tmpAreaId;
              _tmpAreaId = cursor.getString(_cursorIndexOfAreaId);
              _item.setAreaId(_tmpAreaId);
              _res.add(_item);
            }
            // Each call returns a new list built only from the current page's cursor.
            return _res;
          }
        };
      }
    };
  }
}
