/*
 * Reads and writes vaccination centers in `VaccinationCenter_Table` through Room. The constructor
 * builds two reusable adapters: the insert adapter binds a center's five columns in statement
 * order, and the delete adapter binds a tehsil's code. Each write method wraps its adapter call in
 * a begin, set-successful and end sequence on the shared RoomDatabase. The two queries return
 * paging factories whose data sources page through one shared statement and turn each page of rows
 * into objects with __convertRows.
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

import com.zalrilia.cvc.data.remote.domain.TahsilModel.TahsilModelData;
import com.zalrilia.cvc.ui.vaccination.VacCenterModelData;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for `VaccinationCenter_Table` (primary key `iD`). The property DistrictCode is stored
 * in the column `DistCode`, the name the district filter uses. `delete` takes a TahsilModelData,
 * as VacCenterDao declares it, so, as Room would, it deletes that tehsil from `tahsiltable` by its
 * key `code`; no center row is touched.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VacCenterDao_Impl implements VacCenterDao {
  // Every write and every data source runs against this database, and a transaction is opened on
  // it per write call.
  private final RoomDatabase __db;

  // Built once and reused for every insert, whether of one center or of a list.
  private final EntityInsertionAdapter<VacCenterModelData> __insertionAdapterOfVacCenterModelData;

  private final EntityDeletionOrUpdateAdapter<TahsilModelData> __deletionAdapterOfTahsilModelData;

  public VacCenterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVacCenterModelData = new EntityInsertionAdapter<VacCenterModelData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a center whose iD already exists replaces that row instead of failing,
        // so re-inserting a fetched list overwrites the earlier copies.
        return "INSERT OR REPLACE INTO `VaccinationCenter_Table` (`centerName`,`iD`,`DistCode`,`latitude`,`longitude`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VacCenterModelData value) {
        // Placeholders are 1-based and follow the column list above: 1 centerName, 2 iD, 3
        // DistCode, 4 latitude, 5 longitude. A null getter binds SQL NULL rather than unboxing
        // null.
        if (value.getCenterName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCenterName());
        }
        if (value.getID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getID());
        }
        if (value.getDistrictCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDistrictCode());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLongitude());
        }
      }
    };
    this.__deletionAdapterOfTahsilModelData = new EntityDeletionOrUpdateAdapter<TahsilModelData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tahsiltable` WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TahsilModelData value) {
        // A tehsil whose code is null binds NULL, and `code = NULL` is never true in SQL, so that
        // call deletes no row.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
      }
    };
  }

  @Override
  public void insert(final VacCenterModelData center) {
    // Room's guard that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVacCenterModelData.insert(center);
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally, so the transaction ends even on an exception. It commits only if
      // setTransactionSuccessful was reached, and an exception from insert rolls it back.
      __db.endTransaction();
    }
  }

  // All centers are written in one transaction; a failure on any row rolls back the whole list.
  @Override
  public void insertAll(final List<VacCenterModelData> centers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list writes nothing, and the transaction commits with no change.
      __insertionAdapterOfVacCenterModelData.insert(centers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The interface allows null; a null tehsil deletes nothing (handle() would throw on it).
  @Override
  public void delete(final TahsilModelData tahsil) {
    if (tahsil == null) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is dropped, so callers cannot tell whether a
      // tehsil was found.
      __deletionAdapterOfTahsilModelData.handle(tahsil);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, VacCenterModelData> findByDistrictCode(final String districtcode) {
    // A null district binds NULL, which `DistCode = ?` never matches, so the paged list is then
    // empty.
    final String _sql = "SELECT * FROM VaccinationCenter_Table WHERE DistCode = ?";
    // Acquired once and shared by every data source this factory makes; each data source adds its
    // own LIMIT and OFFSET per page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (districtcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, districtcode);
    }
    return new DataSource.Factory<Integer, VacCenterModelData>() {
      @Override
      public LimitOffsetDataSource<VacCenterModelData> create() {
        // A new data source is made each time the previous one is invalidated. Naming
        // VaccinationCenter_Table makes Room invalidate it when that table changes, and false
        // means pages are not loaded inside a transaction.
        return new LimitOffsetDataSource<VacCenterModelData>(__db, _statement, false, "VaccinationCenter_Table") {
          @Override
          protected List<VacCenterModelData> convertRows(Cursor cursor) {
            return __convertRows(cursor);
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, VacCenterModelData> findAll() {
    final String _sql = "SELECT * FROM VaccinationCenter_Table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, VacCenterModelData>() {
      @Override
      public LimitOffsetDataSource<VacCenterModelData> create() {
        return new LimitOffsetDataSource<VacCenterModelData>(__db, _statement, false, "VaccinationCenter_Table") {
          @Override
          protected List<VacCenterModelData> convertRows(Cursor cursor) {
            return __convertRows(cursor);
          }
        };
      }
    };
  }

  // Shared row mapper of both queries; columns are looked up by name, so SELECT * order is free.
  private static List<VacCenterModelData> __convertRows(Cursor cursor) {
    // Throws IllegalArgumentException if any of the five named columns is missing from the cursor.
    final int _cursorIndexOfCenterName = CursorUtil.getColumnIndexOrThrow(cursor, "centerName");
    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(cursor, "iD");
    final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(cursor, "DistCode");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
    final List<VacCenterModelData> _res = new ArrayList<VacCenterModelData>(cursor.getCount());
    while(cursor.moveToNext()) {
      final VacCenterModelData _item;
      final String _tmpCenterName;
      _tmpCenterName = cursor.getString(_cursorIndexOfCenterName);
      final Integer _tmpID;
      // getInt and getDouble return 0 for NULL, so the nullable numeric columns are checked first.
      // A row with NULL latitude yields a null Double, not 0.0.
      if (cursor.isNull(_cursorIndexOfID)) {
        _tmpID = null;
      } else {
        _tmpID = cursor.getInt(_cursorIndexOfID);
      }
      final String _tmpDistrictCode;
      _tmpDistrictCode = cursor.getString(_cursorIndexOfDistrictCode);
      final Double _tmpLatitude;
      if (cursor.isNull(_cursorIndexOfLatitude)) {
        _tmpLatitude = null;
      } else {
        _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
      }
      final Double _tmpLongitude;
      if (cursor.isNull(_cursorIndexOfLongitude)) {
        _tmpLongitude = null;
      } else {
        _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
      }
      // Argument order must match VacCenterModelData's constructor: name, id, district code,
      // latitude, longitude.
      _item = new VacCenterModelData(_tmpCenterName,_tmpID,_tmpDistrictCode,_tmpLatitude,_tmpLongitude);
      _res.add(_item);
    }
    return _res;
  }
}
