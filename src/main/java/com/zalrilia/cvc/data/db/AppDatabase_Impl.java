/*
 * Builds the SQLite open helper for AppDatabase and hands out its DAOs. createOpenHelper wraps a
 * RoomOpenHelper delegate in the configured helper factory; the delegate creates every table in a
 * new file and checks the identity hash on later opens. Each DAO getter builds its *_Impl on first
 * call under this object's lock and caches it, so all callers share one DAO per type.
 * createAllTables, dropAllTables, the invalidation tracker and clearAllTables all name the same
 * twelve tables.
 */
package com.zalrilia.cvc.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalrilia.cvc.data.db.dao.BookmarkDao;
import com.zalrilia.cvc.data.db.dao.BookmarkDao_Impl;
import com.zalrilia.cvc.data.db.dao.UserDao;
import com.zalrilia.cvc.data.db.dao.UserDao_Impl;
import com.zalrilia.cvc.data.db.dao.RolesDao;
import com.zalrilia.cvc.data.db.dao.RolesDao_Impl;
import com.zalrilia.cvc.data.db.dao.IndicatorDao;
import com.zalrilia.cvc.data.db.dao.IndicatorDao_Impl;
import com.zalrilia.cvc.data.db.dao.OptionsDao;
import com.zalrilia.cvc.data.db.dao.OptionsDao_Impl;
import com.zalrilia.cvc.data.db.dao.UCDao;
import com.zalrilia.cvc.data.db.dao.UCDao_Impl;
import com.zalrilia.cvc.data.db.dao.TahsilDao;
import com.zalrilia.cvc.data.db.dao.TahsilDao_Impl;
import com.zalrilia.cvc.data.db.dao.DashboardStatDao;
import com.zalrilia.cvc.data.db.dao.DashboardStatDao_Impl;
import com.zalrilia.cvc.data.db.dao.AppStatusDao;
import com.zalrilia.cvc.data.db.dao.AppStatusDao_Impl;
import com.zalrilia.cvc.data.db.dao.FormSubmitDao;
import com.zalrilia.cvc.data.db.dao.FormSubmitDao_Impl;
import com.zalrilia.cvc.data.db.dao.TestDao;
import com.zalrilia.cvc.data.db.dao.TestDao_Impl;
import com.zalrilia.cvc.data.db.dao.VacCenterDao;
import com.zalrilia.cvc.data.db.dao.VacCenterDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Room implementation of AppDatabase, written in the shape room-compiler 2.2.5 generates, since no
 * annotation processor runs. Room.databaseBuilder finds it by name (AppDatabase + "_Impl"). The
 * CREATE TABLE statements are the schema the checked-in *_Impl DAOs read and write: table and
 * column names, primary keys and NOT NULL follow their SQL, bind code and the Kotlin nullability.
 * Changing a table means changing its statement here and the identity hash together (and bumping
 * AppDatabase.VERSION with a migration once a release has shipped).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Null until first requested. volatile lets a getter's unlocked first check see an instance that
  // another thread finished building under the lock.
  private volatile BookmarkDao _bookmarkDao;

  private volatile UserDao _userDao;

  private volatile RolesDao _rolesDao;

  private volatile IndicatorDao _indicatorDao;

  private volatile OptionsDao _optionDao;

  private volatile UCDao _ucDao;

  private volatile TahsilDao _tahsilDao;

  private volatile DashboardStatDao _dashboardDao;

  private volatile AppStatusDao _appStatusDao;

  private volatile FormSubmitDao _submitFormDao;

  private volatile TestDao _testDao;

  private volatile VacCenterDao _vacCenterDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The file is created with this version. Opening a file with an older version looks for a
    // migration. The builder in getInstance adds no migrations and no destructive fallback, so
    // Room then throws IllegalStateException.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(AppDatabase.VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT stops ids from being reused: after rows 1 to 5 are deleted, the next
        // insert still gets 6, because SQLite records the largest id in sqlite_sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `language` TEXT, `stargazersCount` INTEGER NOT NULL, `created` INTEGER NOT NULL)");
        // Besides the TEXT key, accessFailedCount is the only NOT NULL column, so any other
        // property may be stored as NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserModel` (`accessFailedCount` INTEGER NOT NULL, `concurrencyStamp` TEXT, `designation` TEXT, `districtCode` TEXT, `divisionCode` TEXT, `email` TEXT, `emailConfirmed` INTEGER, `facilityCode` TEXT, `fullName` TEXT, `geolvl` TEXT, `userLVL` TEXT, `id` TEXT NOT NULL, `lockoutEnabled` INTEGER, `lockoutEnd` TEXT, `normalizedEmail` TEXT, `normalizedUserName` TEXT, `passwordHash` TEXT, `phoneNumber` TEXT, `phoneNumberConfirmed` INTEGER, `rawPassword` TEXT, `securityStamp` TEXT, `tehsilCode` TEXT, `twoFactorEnabled` INTEGER, `userName` TEXT, `userType` TEXT, `ucCode` TEXT, `firstName` TEXT, `lastName` TEXT, `role` TEXT, PRIMARY KEY(`id`))");
        // formId is the key, so two role rows for the same form cannot both be kept.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserRoles` (`name` TEXT, `formId` INTEGER NOT NULL, PRIMARY KEY(`formId`))");
        // A column declared INTEGER PRIMARY KEY is SQLite's rowid: a row inserted with id NULL
        // usually gets one more than the largest id, e.g. 8 when the highest is 7.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Indicator` (`parentIndicatorId` INTEGER, `answer` TEXT, `comments` INTEGER, `commentsForOptionList` INTEGER, `formId` INTEGER, `havingSubIndicator` INTEGER, `id` INTEGER, `indicatorCategory` TEXT, `indicatorName` TEXT, `optionList` TEXT, `subIndicatorDependency` TEXT, `subIndicatorForOptionList` INTEGER, `subIndicatorListDTOs` TEXT, `type` TEXT, `visibility` INTEGER, `isrequired` INTEGER, `notify` INTEGER, `orderNo` INTEGER, PRIMARY KEY(`id`))");
        // Like Indicator, keyed by the rowid; parentIndicatorId ties an option to its indicator by
        // value only, with no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Options` (`id` INTEGER, `label` TEXT, `inputType` TEXT, `parentIndicatorId` INTEGER, `selectedValue` TEXT, `setChecked` INTEGER, `minValue` INTEGER, `maxValue` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by the nullable id, not by the NOT NULL code, so two rows may share a code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uctable` (`code` TEXT NOT NULL, `id` INTEGER, `name` TEXT, `lvl` TEXT, PRIMARY KEY(`id`))");
        // Unlike uctable, keyed by the TEXT code, so here id may repeat and code may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tahsiltable` (`code` TEXT NOT NULL, `id` INTEGER, `name` TEXT, `lvl` TEXT, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblDhb` (`id` INTEGER, `todayCount` INTEGER, `totalCount` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblVersion` (`id` INTEGER, `Err` TEXT, `getAppDetail` TEXT, `getAppStatus` TEXT, PRIMARY KEY(`id`))");
        // id is an AUTOINCREMENT rowid not declared NOT NULL, yet SQLite still assigns one when
        // NULL is inserted. Column names match in any letter case, so `FormId` and formId name the
        // same column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FormSubmit` (`FormId` INTEGER, `aicName` TEXT, `area` TEXT, `dayofwork` TEXT, `FamilyId` TEXT, `designationofmonitor` TEXT, `districtCode` TEXT, `Attachment` TEXT, `AttachmentType` TEXT, `districtName` TEXT, `formName` TEXT, `formsList` TEXT, `healthCenterId` INTEGER, `VisitStartDate` TEXT, `VisitEndDate` TEXT, `CenterId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `lat` TEXT, `name` TEXT, `populationType` TEXT, `siteName` TEXT, `supervisorAgency` TEXT, `supervisorName` TEXT, `Inspector` TEXT, `tehsilCode` TEXT, `tehsilName` TEXT, `typeofPost` TEXT, `ucCode` TEXT, `ucName` TEXT, `village_Mohallaha_St` TEXT, `divisionCode` TEXT, `isSync` INTEGER, `member1` TEXT, `member2` TEXT, `Provincial` TEXT, `UC` TEXT, `TeamId` TEXT, `AreaId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestModel` (`id` TEXT NOT NULL, `lati` TEXT, `CenterName` TEXT, PRIMARY KEY(`id`))");
        // latitude and longitude are REAL, stored as 8-byte floating point; iD is the rowid key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VaccinationCenter_Table` (`centerName` TEXT, `iD` INTEGER, `DistCode` TEXT, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`iD`))");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // On each later open RoomOpenHelper reads this row and throws IllegalStateException if it
        // equals neither hash string passed below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9ca726d91acdde1a9aef638ff05d41f5')");
      }

      // Room calls this only when a version change is handled destructively. It drops the twelve
      // tables that createAllTables makes and notifies builder callbacks, and Room then runs
      // createAllTables again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Bookmark`");
        _db.execSQL("DROP TABLE IF EXISTS `UserModel`");
        _db.execSQL("DROP TABLE IF EXISTS `UserRoles`");
        _db.execSQL("DROP TABLE IF EXISTS `Indicator`");
        _db.execSQL("DROP TABLE IF EXISTS `Options`");
        _db.execSQL("DROP TABLE IF EXISTS `uctable`");
        _db.execSQL("DROP TABLE IF EXISTS `tahsiltable`");
        _db.execSQL("DROP TABLE IF EXISTS `tblDhb`");
        _db.execSQL("DROP TABLE IF EXISTS `tblVersion`");
        _db.execSQL("DROP TABLE IF EXISTS `FormSubmit`");
        _db.execSQL("DROP TABLE IF EXISTS `TestModel`");
        _db.execSQL("DROP TABLE IF EXISTS `VaccinationCenter_Table`");
        // mCallbacks holds callbacks added on the builder and is null when none were added, as in
        // getInstance.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up the tracker's temporary change log on this connection; without it, observed
        // queries such as the Bookmark pager would never learn of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // dropFtsSyncTriggers removes only Room's FTS sync triggers, and none of the tables above is
      // an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Only reached for a database file that has no room_master_table (not one Room created).
      // The schema is not compared column by column; the tables are accepted as they are.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9ca726d91acdde1a9aef638ff05d41f5", "9ca726d91acdde1a9aef638ff05d41f5");
    // configuration.name is "cvc.db" from getInstance; a null name would give an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Unless the builder set another factory, this is the framework SQLiteOpenHelper. Creating it
    // does not open the file; that waits for the first readable or writable request.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Every table the DAOs observe through LimitOffsetDataSource must be listed here; the tracker
  // matches names case-insensitively ("formsubmit" finds `FormSubmit`).
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS tables means no shadow tables, and no views means an empty view map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // LimitOffsetDataSource registers its table names with this tracker, and registering a name
    // missing from this list throws IllegalArgumentException.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Bookmark","UserModel","UserRoles","Indicator","Options","uctable","tahsiltable","tblDhb","tblVersion","FormSubmit","TestModel","VaccinationCenter_Table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Opens the file if it is not yet open, which may create the tables before the deletes run.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase rather than _db so the tracker syncs its triggers and tells
      // observers of the change once the transaction ends.
      super.beginTransaction();
      // No table declares a foreign key, so delete order is free. DELETE leaves sqlite_sequence
      // alone: with Bookmark's last id at 9, the first insert after clearing gets 10, and
      // FormSubmit ids keep counting the same way.
      _db.execSQL("DELETE FROM `Bookmark`");
      _db.execSQL("DELETE FROM `UserModel`");
      _db.execSQL("DELETE FROM `UserRoles`");
      _db.execSQL("DELETE FROM `Indicator`");
      _db.execSQL("DELETE FROM `Options`");
      _db.execSQL("DELETE FROM `uctable`");
      _db.execSQL("DELETE FROM `tahsiltable`");
      _db.execSQL("DELETE FROM `tblDhb`");
      _db.execSQL("DELETE FROM `tblVersion`");
      _db.execSQL("DELETE FROM `FormSubmit`");
      _db.execSQL("DELETE FROM `TestModel`");
      _db.execSQL("DELETE FROM `VaccinationCenter_Table`");
      // Without this call, endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Deleted pages may still sit in the write-ahead log; a FULL checkpoint copies them into the
      // main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when the caller wrapped this call in its own
      // transaction the file stays its old size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // After the first call, the unlocked read returns the cached DAO without locking. Only first
  // callers take the lock. Every getter below follows this pattern.
  @Override
  public BookmarkDao getBookmarkDao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      // All getters lock this same database object, so first calls to different DAOs briefly wait
      // on each other.
      synchronized(this) {
        // Checked again because another thread may have built the DAO while this one waited;
        // without it two BookmarkDao_Impl instances could be handed out.
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public RolesDao getRolesDao() {
    if (_rolesDao != null) {
      return _rolesDao;
    } else {
      synchronized(this) {
        if(_rolesDao == null) {
          _rolesDao = new RolesDao_Impl(this);
        }
        return _rolesDao;
      }
    }
  }

  @Override
  public IndicatorDao getIndicatorDao() {
    if (_indicatorDao != null) {
      return _indicatorDao;
    } else {
      synchronized(this) {
        if(_indicatorDao == null) {
          _indicatorDao = new IndicatorDao_Impl(this);
        }
        return _indicatorDao;
      }
    }
  }

  @Override
  public OptionsDao getOptionDao() {
    if (_optionDao != null) {
      return _optionDao;
    } else {
      synchronized(this) {
        if(_optionDao == null) {
          _optionDao = new OptionsDao_Impl(this);
        }
        return _optionDao;
      }
    }
  }

  @Override
  public UCDao getUcDao() {
    if (_ucDao != null) {
      return _ucDao;
    } else {
      synchronized(this) {
        if(_ucDao == null) {
          _ucDao = new UCDao_Impl(this);
        }
        return _ucDao;
      }
    }
  }

  @Override
  public TahsilDao getTahsilDao() {
    if (_tahsilDao != null) {
      return _tahsilDao;
    } else {
      synchronized(this) {
        if(_tahsilDao == null) {
          _tahsilDao = new TahsilDao_Impl(this);
        }
        return _tahsilDao;
      }
    }
  }

  @Override
  public DashboardStatDao getDashboardDao() {
    if (_dashboardDao != null) {
      return _dashboardDao;
    } else {
      synchronized(this) {
        if(_dashboardDao == null) {
          _dashboardDao = new DashboardStatDao_Impl(this);
        }
        return _dashboardDao;
      }
    }
  }

  @Override
  public AppStatusDao getAppStatusDao() {
    if (_appStatusDao != null) {
      return _appStatusDao;
    } else {
      synchronized(this) {
        if(_appStatusDao == null) {
          _appStatusDao = new AppStatusDao_Impl(this);
        }
        return _appStatusDao;
      }
    }
  }

  @Override
  public FormSubmitDao getSubmitFormDao() {
    if (_submitFormDao != null) {
      return _submitFormDao;
    } else {
      synchronized(this) {
        if(_submitFormDao == null) {
          _submitFormDao = new FormSubmitDao_Impl(this);
        }
        return _submitFormDao;
      }
    }
  }

  @Override
  public TestDao getTestDao() {
    if (_testDao != null) {
      return _testDao;
    } else {
      synchronized(this) {
        if(_testDao == null) {
          _testDao = new TestDao_Impl(this);
        }
        return _testDao;
      }
    }
  }

  // Like the other cached DAOs, this Impl holds the database and is never cleared while the
  // database lives.
  @Override
  public VacCenterDao getVacCenterDao() {
    if (_vacCenterDao != null) {
      return _vacCenterDao;
    } else {
      synchronized(this) {
        if(_vacCenterDao == null) {
          _vacCenterDao = new VacCenterDao_Impl(this);
        }
        return _vacCenterDao;
      }
    }
  }
}
