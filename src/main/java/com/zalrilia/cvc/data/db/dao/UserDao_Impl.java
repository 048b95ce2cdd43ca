/*
 * Stores, removes and pages through User records in the UserModel table of a Room database. insert
 * writes all 29 fields with INSERT OR REPLACE, and delete removes the row whose id matches.
 * findAll exposes every row as a paged data source. Both write paths share __db and run their
 * statement inside a transaction, using adapters that the constructor builds once. Reading maps
 * columns by name back into the User constructor and turns stored 0/1 integers into nullable
 * Booleans, mirroring how bind wrote them.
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

import com.zalrilia.cvc.data.db.entity.User;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Database shared by both adapters and by every paged source that findAll creates; all
   * statements in this class run against it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the rule that binds one User onto its 29
   * placeholders.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Holds the delete-by-id statement; only the user's id is ever bound into it.
   */
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  /**
   * Only wires the two adapters to the given database; no SQL runs until insert, delete or a paged
   * load is called.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with a uniqueness constraint, OR REPLACE drops the old row and inserts
        // this one, so a repeat insert updates instead of throwing. Placeholders are 1-based and
        // follow this column list: accessFailedCount is 1, id is 12, role is 29. The bind method
        // below must keep the same order.
        return "INSERT OR REPLACE INTO `UserModel` (`accessFailedCount`,`concurrencyStamp`,`designation`,`districtCode`,`divisionCode`,`email`,`emailConfirmed`,`facilityCode`,`fullName`,`geolvl`,`userLVL`,`id`,`lockoutEnabled`,`lockoutEnd`,`normalizedEmail`,`normalizedUserName`,`passwordHash`,`phoneNumber`,`phoneNumberConfirmed`,`rawPassword`,`securityStamp`,`tehsilCode`,`twoFactorEnabled`,`userName`,`userType`,`ucCode`,`firstName`,`lastName`,`role`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // The only column bound without a null branch; the read path also restores it as a plain
        // int.
        stmt.bindLong(1, value.getAccessFailedCount());
        if (value.getConcurrencyStamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConcurrencyStamp());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesignation());
        }
        if (value.getDistrictCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistrictCode());
        }
        if (value.getDivisionCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDivisionCode());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        // Keeps three states for a nullable Boolean: true is stored as 1, false as 0, and null
        // stays SQL NULL rather than collapsing to false.
        final Integer _tmp;
        if (value.getEmailConfirmed() == null) {
          _tmp = null;
        } else {
          _tmp = value.getEmailConfirmed() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getFacilityCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFacilityCode());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFullName());
        }
        if (value.getGeolvl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGeolvl());
        }
        if (value.getUserLVL() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserLVL());
        }
        // Position 12 holds the id, the same value the delete statement matches on.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
        // Same three-state Boolean mapping as emailConfirmed, applied to lockoutEnabled at
        // position 13.
        final Integer _tmp_1;
        if (value.getLockoutEnabled() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getLockoutEnabled() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getLockoutEnd() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLockoutEnd());
        }
        if (value.getNormalizedEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNormalizedEmail());
        }
        if (value.getNormalizedUserName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNormalizedUserName());
        }
        if (value.getPasswordHash() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPasswordHash());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhoneNumber());
        }
        // Same Boolean mapping for phoneNumberConfirmed at position 19.
        final Integer _tmp_2;
        if (value.getPhoneNumberConfirmed() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getPhoneNumberConfirmed() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        if (value.getRawPassword() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRawPassword());
        }
        if (value.getSecurityStamp() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSecurityStamp());
        }
        if (value.getTehsilCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTehsilCode());
        }
        // Same Boolean mapping for twoFactorEnabled at position 23; the remaining positions up to
        // 29 are plain nullable strings.
        final Integer _tmp_3;
        if (value.getTwoFactorEnabled() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getTwoFactorEnabled() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_3);
        }
        if (value.getUserName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserName());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserType());
        }
        if (value.getUcCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUcCode());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLastName());
        }
        if (value.getRole() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRole());
        }
      }
    };
    // Built on the same database; handle binds one user and runs the delete.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so other fields of the passed user have no effect on which row
        // goes.
        return "DELETE FROM `UserModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // A null id binds NULL, and in SQL `id = NULL` is never true, so deleting a user without
        // an id removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * Runs the write in its own transaction. setTransactionSuccessful is reached only if the insert
   * returns normally, and endTransaction in finally then commits. If the insert throws, finally
   * ends the transaction without that mark, so it rolls back and the exception propagates.
   */
  @Override
  public void insert(User user) {
    // Checked before opening the transaction, so a call from inside a suspending transaction fails
    // before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insert. handle returns the number of rows deleted, which this
   * method discards, so a missing row is silent.
   */
  @Override
  public void delete(User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, User> findAll() {
    final String _sql = "SELECT * FROM usermodel";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, User>() {
      @Override
      public LimitOffsetDataSource<User> create() {
        // Loads pages by applying a limit and an offset to the shared query. It watches the
        // "usermodel" table, so a change there invalidates the current source and the pager asks
        // the factory for a fresh one. The false flag means page loads are not wrapped in a
        // transaction.
        return new LimitOffsetDataSource<User>(__db, _statement, false, "usermodel") {
          @Override
          protected List<User> convertRows(Cursor cursor) {
            // Indices are looked up by column name once per page rather than once per row, so the
            // column order of SELECT * does not matter. A missing column throws instead of reading
            // the wrong field.
            final int _cursorIndexOfAccessFailedCount = CursorUtil.getColumnIndexOrThrow(cursor, "accessFailedCount");
            final int _cursorIndexOfConcurrencyStamp = CursorUtil.getColumnIndexOrThrow(cursor, "concurrencyStamp");
            final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(cursor, "designation");
            final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(cursor, "districtCode");
            final int _cursorIndexOfDivisionCode = CursorUtil.getColumnIndexOrThrow(cursor, "divisionCode");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfEmailConfirmed = CursorUtil.getColumnIndexOrThrow(cursor, "emailConfirmed");
            final int _cursorIndexOfFacilityCode = CursorUtil.getColumnIndexOrThrow(cursor, "facilityCode");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
            final int _cursorIndexOfGeolvl = CursorUtil.getColumnIndexOrThrow(cursor, "geolvl");
            final int _cursorIndexOfUserLVL = CursorUtil.getColumnIndexOrThrow(cursor, "userLVL");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLockoutEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "lockoutEnabled");
            final int _cursorIndexOfLockoutEnd = CursorUtil.getColumnIndexOrThrow(cursor, "lockoutEnd");
            final int _cursorIndexOfNormalizedEmail = CursorUtil.getColumnIndexOrThrow(cursor, "normalizedEmail");
            final int _cursorIndexOfNormalizedUserName = CursorUtil.getColumnIndexOrThrow(cursor, "normalizedUserName");
            final int _cursorIndexOfPasswordHash = CursorUtil.getColumnIndexOrThrow(cursor, "passwordHash");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
            final int _cursorIndexOfPhoneNumberConfirmed = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumberConfirmed");
            final int _cursorIndexOfRawPassword = CursorUtil.getColumnIndexOrThrow(cursor, "rawPassword");
            final int _cursorIndexOfSecurityStamp = CursorUtil.getColumnIndexOrThrow(cursor, "securityStamp");
            final int _cursorIndexOfTehsilCode = CursorUtil.getColumnIndexOrThrow(cursor, "tehsilCode");
            final int _cursorIndexOfTwoFactorEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "twoFactorEnabled");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(cursor, "userType");
            final int _cursorIndexOfUcCode = CursorUtil.getColumnIndexOrThrow(cursor, "ucCode");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
            // Sized to the page's row count, so the list does not grow while filling.
            final List<User> _result = new ArrayList<User>(cursor.getCount());
            // The cursor starts before its first row, so the first moveToNext lands on row one,
            // and the loop ends after the last row.
            while(cursor.moveToNext()) {
              final User _item;
              final int _tmpAccessFailedCount;
              _tmpAccessFailedCount = cursor.getInt(_cursorIndexOfAccessFailedCount);
              final String _tmpConcurrencyStamp;
              // getString gives null for a NULL column, so strings that were bound as NULL come
              // back as null.
              _tmpConcurrencyStamp = cursor.getString(_cursorIndexOfConcurrencyStamp);
              final String _tmpDesignation;
              _tmpDesignation = cursor.getString(_cursorIndexOfDesignation);
              final String _tmpDistrictCode;
              _tmpDistrictCode = cursor.getString(_cursorIndexOfDistrictCode);
              final String _tmpDivisionCode;
              _tmpDivisionCode = cursor.getString(_cursorIndexOfDivisionCode);
              final String _tmpEmail;
              _tmpEmail = cursor.getString(_cursorIndexOfEmail);
              final Boolean _tmpEmailConfirmed;
              final Integer _tmp;
              // isNull is tested before getInt because getInt would not tell NULL apart from 0,
              // turning an unknown value into false. For example, stored 1 gives true, 0 gives
              // false, NULL gives null, and any other nonzero value such as 2 also reads as true.
              if (cursor.isNull(_cursorIndexOfEmailConfirmed)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfEmailConfirmed);
              }
              if (_tmp == null) {
                _tmpEmailConfirmed = null;
              } else {
                _tmpEmailConfirmed = _tmp != 0;
              }
              final String _tmpFacilityCode;
              _tmpFacilityCode = cursor.getString(_cursorIndexOfFacilityCode);
              final String _tmpFullName;
              _tmpFullName = cursor.getString(_cursorIndexOfFullName);
              final String _tmpGeolvl;
              _tmpGeolvl = cursor.getString(_cursorIndexOfGeolvl);
              final String _tmpUserLVL;
              _tmpUserLVL = cursor.getString(_cursorIndexOfUserLVL);
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final Boolean _tmpLockoutEnabled;
              final Integer _tmp_1;
              // Same NULL-preserving decode for lockoutEnabled.
              if (cursor.isNull(_cursorIndexOfLockoutEnabled)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfLockoutEnabled);
              }
              if (_tmp_1 == null) {
                _tmpLockoutEnabled = null;
              } else {
                _tmpLockoutEnabled = _tmp_1 != 0;
              }
              final String _tmpLockoutEnd;
              _tmpLockoutEnd = cursor.getString(_cursorIndexOfLockoutEnd);
              final String _tmpNormalizedEmail;
              _tmpNormalizedEmail = cursor.getString(_cursorIndexOfNormalizedEmail);
              final String _tmpNormalizedUserName;
              _tmpNormalizedUserName = cursor.getString(_cursorIndexOfNormalizedUserName);
              final String _tmpPasswordHash;
              _tmpPasswordHash = cursor.getString(_cursorIndexOfPasswordHash);
              final String _tmpPhoneNumber;
              _tmpPhoneNumber = cursor.getString(_cursorIndexOfPhoneNumber);
              final Boolean _tmpPhoneNumberConfirmed;
              final Integer _tmp_2;
              // Same NULL-preserving decode for phoneNumberConfirmed.
              if (cursor.isNull(_cursorIndexOfPhoneNumberConfirmed)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfPhoneNumberConfirmed);
              }
              if (_tmp_2 == null) {
                _tmpPhoneNumberConfirmed = null;
              } else {
                _tmpPhoneNumberConfirmed = _tmp_2 != 0;
              }
              final String _tmpRawPassword;
              _tmpRawPassword = cursor.getString(_cursorIndexOfRawPassword);
              final String _tmpSecurityStamp;
              _tmpSecurityStamp = cursor.getString(_cursorIndexOfSecurityStamp);
              final String _tmpTehsilCode;
              _tmpTehsilCode = cursor.getString(_cursorIndexOfTehsilCode);
              final Boolean _tmpTwoFactorEnabled;
              final Integer _tmp_3;
              // Same NULL-preserving decode for twoFactorEnabled.
              if (cursor.isNull(_cursorIndexOfTwoFactorEnabled)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfTwoFactorEnabled);
              }
              if (_tmp_3 == null) {
                _tmpTwoFactorEnabled = null;
              } else {
                _tmpTwoFactorEnabled = _tmp_3 != 0;
              }
              final String _tmpUserName;
              _tmpUserName = cursor.getString(_cursorIndexOfUserName);
              final String _tmpUserType;
              _tmpUserType = cursor.getString(_cursorIndexOfUserType);
              final String _tmpUcCode;
              _tmpUcCode = cursor.getString(_cursorIndexOfUcCode);
              final String _tmpFirstName;
              _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              final String _tmpRole;
              _tmpRole = cursor.getString(_cursorIndexOfRole);
              // Arguments go by position into the User constructor in the same order as the insert
              // column list. Most are strings, so a reordering on either side would compile and
              // silently swap values, such as firstName and lastName.
              _item = new User(_tmpAccessFailedCount,_tmpConcurrencyStamp,_tmpDesignation,_tmpDistrictCode,_tmpDivisionCode,_tmpEmail,_tmpEmailConfirmed,_tmpFacilityCode,_tmpFullName,_tmpGeolvl,_tmpUserLVL,_tmpId,_tmpLockoutEnabled,_tmpLockoutEnd,_tmpNormalizedEmail,_tmpNormalizedUserName,_tmpPasswordHash,_tmpPhoneNumber,_tmpPhoneNumberConfirmed,_tmpRawPassword,_tmpSecurityStamp,_tmpTehsilCode,_tmpTwoFactorEnabled,_tmpUserName,_tmpUserType,_tmpUcCode,_tmpFirstName,_tmpLastName,_tmpRole);
              _result.add(_item);
            }
            // An empty page gives an empty list, never null.
            return _result;
          }
        };
      }
    };
  }
}
