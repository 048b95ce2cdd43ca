/*
 * Sets up app-wide services when the process starts: the preference store first, then Koin with
 * the network, Room, view-model and factory modules.
 */
package com.zalrilia.cvc

import android.app.Application
import android.content.ContextWrapper
import com.pixplicity.easyprefs.library.Prefs
import com.zalrilia.cvc.di.networkModule
import com.zalrilia.cvc.di.roomModule
import com.zalrilia.cvc.di.viewModelFactoryModule
import com.zalrilia.cvc.di.viewModelModule
import org.koin.android.ext.android.startKoin

class CVCApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Prefs.Builder()
            .setContext(this)
            .setMode(ContextWrapper.MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()
        // Prefs is already built here, so code that reads preferences after startup, such as
        // isLogin, finds it ready.
        startKoin(this, listOf(networkModule, roomModule, viewModelModule, viewModelFactoryModule))
    }
}
