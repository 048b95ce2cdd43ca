package com.zalrilia.cvc.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zalrilia.cvc.data.db.converter.DateConverter
import com.zalrilia.cvc.data.db.dao.AppStatusDao
import com.zalrilia.cvc.data.db.dao.BookmarkDao
import com.zalrilia.cvc.data.db.dao.DashboardStatDao
import com.zalrilia.cvc.data.db.dao.FormSubmitDao
import com.zalrilia.cvc.data.db.dao.IndicatorDao
import com.zalrilia.cvc.data.db.dao.OptionsDao
import com.zalrilia.cvc.data.db.dao.RolesDao
import com.zalrilia.cvc.data.db.dao.TahsilDao
import com.zalrilia.cvc.data.db.dao.TestDao
import com.zalrilia.cvc.data.db.dao.UCDao
import com.zalrilia.cvc.data.db.dao.UserDao
import com.zalrilia.cvc.data.db.dao.VacCenterDao
import com.zalrilia.cvc.data.db.entity.Bookmark
import com.zalrilia.cvc.data.db.entity.TestModel
import com.zalrilia.cvc.data.db.entity.User
import com.zalrilia.cvc.data.remote.domain.TahsilModel
import com.zalrilia.cvc.data.remote.domain.UCModel
import com.zalrilia.cvc.ui.dashboard.DashboardStatModel
import com.zalrilia.cvc.ui.dashboard.IndicatorModel
import com.zalrilia.cvc.ui.dashboard.Option
import com.zalrilia.cvc.ui.forms.FormSubmitModel
import com.zalrilia.cvc.ui.login.UserRoles
import com.zalrilia.cvc.ui.splash.AppVersionModel
import com.zalrilia.cvc.ui.vaccination.VacCenterModelData

/**
 * The app's Room database. No annotation processor runs: Room.databaseBuilder loads the
 * checked-in AppDatabase_Impl (same package) by reflection, and its SQL plus the *_Impl DAOs are
 * the real schema; the annotations below are inert documentation of it.
 *
 * The DAO properties are named as di/DatabaseModule.kt reads them and typed with the interfaces,
 * so Koin registers each DAO under its interface.
 */
@Database(
    entities = [
        Bookmark::class, User::class, UserRoles::class, IndicatorModel::class, Option::class,
        UCModel.UCModelData::class, TahsilModel.TahsilModelData::class,
        DashboardStatModel.DashboardStat::class, AppVersionModel::class, FormSubmitModel::class,
        TestModel::class, VacCenterModelData::class
    ],
    version = AppDatabase.VERSION,
    exportSchema = false
)
@TypeConverters(DateConverter::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Each property compiles to a getter such as getBookmarkDao(), which AppDatabase_Impl
     * overrides. Renaming a property renames the getter that the DAO module reads.
     */
    abstract val bookmarkDao: BookmarkDao
    abstract val userDao: UserDao
    abstract val rolesDao: RolesDao
    abstract val indicatorDao: IndicatorDao
    abstract val optionDao: OptionsDao
    abstract val ucDao: UCDao
    abstract val tahsilDao: TahsilDao
    abstract val dashboardDao: DashboardStatDao
    abstract val appStatusDao: AppStatusDao
    abstract val submitFormDao: FormSubmitDao
    abstract val testDao: TestDao
    abstract val vacCenterDao: VacCenterDao

    /**
     * Deletes every row of every table (Room's clearAllTables, one transaction). Room refuses to
     * run it on the main thread, so call it from a background thread (e.g. ioThread).
     */
    fun clearTables() {
        clearAllTables()
    }

    companion object {
        /** Schema version written by AppDatabase_Impl; there are no migrations yet. */
        const val VERSION = 1

        const val DATABASE_NAME = "cvc.db"

        /** The database together with the application context it was built for. */
        private class Holder(val context: Context, val database: AppDatabase)

        @Volatile
        private var holder: Holder? = null

        /**
         * The process-wide database for this application. Built once per application context:
         * when a different Application asks (e.g. a new Robolectric test's Application), the old
         * database is closed and a new one is built for the new context.
         */
        fun getInstance(context: Context): AppDatabase {
            // Keying on the application context lets every Activity or Service that passes itself
            // share one database. A context with no application context is used as it is.
            val appContext = context.applicationContext ?: context
            // Lock-free fast path. holder is volatile, so a Holder written by another thread is
            // seen fully built.
            holder?.let { if (it.context === appContext) return it.database }
            return synchronized(this) {
                // Re-read under the lock, because another thread may have built the database since
                // the fast path.
                val current = holder
                if (current != null && current.context === appContext) {
                    current.database
                } else {
                    // The old database is closed before a new one opens the same file. Anyone
                    // still holding the old instance can no longer query through it.
                    current?.database?.close()
                    // No migrations or destructive fallback are added, so a file with a lower
                    // schema version fails to open.
                    val database = Room.databaseBuilder(appContext, AppDatabase::class.java, DATABASE_NAME).build()
                    holder = Holder(appContext, database)
                    database
                }
            }
        }
    }
}
