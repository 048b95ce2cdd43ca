/*
 * Registers the app database with Koin and exposes each of its DAOs as an injectable singleton
 * that is read from that one shared database instance.
 */
package com.zalrilia.cvc.di

import com.zalrilia.cvc.data.db.AppDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module.module

val roomModule = module {
    // Koin builds this once, on first request, and reuses it; androidApplication() only works if
    // Koin was started with an Android context.
    single { AppDatabase.getInstance(androidApplication()) }

    //daos
    single { get<AppDatabase>().bookmarkDao }
    single { get<AppDatabase>().userDao }
    single { get<AppDatabase>().rolesDao }
    single { get<AppDatabase>().indicatorDao }
    single { get<AppDatabase>().optionDao }
    single { get<AppDatabase>().ucDao }
    single { get<AppDatabase>().tahsilDao }
    single { get<AppDatabase>().dashboardDao }
    single { get<AppDatabase>().appStatusDao }
    single { get<AppDatabase>().submitFormDao }
    single { get<AppDatabase>().testDao }
    single { get<AppDatabase>().vacCenterDao }
}
