/*
 * Koin modules that build the app's network stack and register its view model definitions.
 * networkModule shares one Gson and one OkHttpClient and feeds both into one Retrofit whose base
 * URL comes from the manifest meta-data. SearchAPI is then created from that Retrofit.
 * viewModelFactoryModule registers eight definitions that are kept in separate classes.
 */
package com.zalrilia.cvc.di

import android.content.pm.PackageManager
import com.google.gson.Gson
import com.zalrilia.cvc.data.remote.api.SearchAPI
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.ext.koin.viewModel
import org.koin.dsl.module.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The manifest meta-data that names the server the app talks to. */
const val BASE_URL_KEY = "com.zalrilia.cvc.BASE_URL"

val networkModule = module {
    single { Gson() }
    single {
        // Forms go up with their photo, so the timeouts are generous.
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }
    single {
        val app = androidApplication()
        // Fails with a NullPointerException when Retrofit is first resolved if the manifest has no
        // meta-data or lacks this key. Retrofit also rejects a base URL whose path does not end in
        // a slash.
        val baseUrl = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData.getString(BASE_URL_KEY)!!
        // Each get resolves the singles above, so every call shares one client and one Gson; the
        // RxJava2 adapter lets SearchAPI methods return RxJava 2 types.
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
    // A single, so every injection of SearchAPI receives the same Retrofit proxy.
    single { get<Retrofit>().create(SearchAPI::class.java) }
}

/** The view models whose definitions live in their own classes. */
val viewModelFactoryModule = module {
    // Each definition object receives this module, the receiver of the module block.
    viewModel(definition = SplashViewModelFactory(this))
    viewModel(definition = LoginViewModelFactory(this))
    viewModel(definition = DashboardViewModelFactory(this))
    viewModel(definition = CustomIndicatorViewModelFactory(this))
    viewModel(definition = BookmarkViewModelFactory(this))
    viewModel(definition = FixedSiteViewModelDefinition(this))
    viewModel(definition = HouseHoldViewModelDefinition(this))
    viewModel(definition = SuperviorViewModelDefinition(this))
}
