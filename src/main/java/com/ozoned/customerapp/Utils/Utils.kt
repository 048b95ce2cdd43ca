package com.ozoned.customerapp.Utils

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.Gson
import com.kaopiz.kprogresshud.KProgressHUD
import com.pixplicity.easyprefs.library.Prefs
import com.zalrilia.cvc.ui.login.ErrorResponse
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A session exists once a login stored its token. */
fun isLogin(): Boolean = Prefs.getString(AppConstant.TOKEN, "").isNotEmpty()

/**
 * False when there is no active network at all.
 */
fun isOnline(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}

fun isLocationEnabled(context: Context): Boolean {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

/** A progress dialog with a title and a detail line; the caller shows it. */
fun progressDialog(context: Context, title: String, detail: String): KProgressHUD =
    KProgressHUD.create(context).setLabel(title).setDetailsLabel(detail).setCancellable(false)

/** Shows the server's error message, or the failure's own message when the server sent none. */
fun serverError(context: Context, error: Throwable) {
    // Only an HttpException carries a server body. An empty body, unparsable JSON, or a body
    // without either field falls back to error.message, and then to the fixed text.
    val message = (error as? HttpException)?.response()?.errorBody()?.string()?.let { body ->
        try {
            // errorDescription wins over error when the server sends both.
            Gson().fromJson(body, ErrorResponse::class.java)?.let { it.errorDescription ?: it.error }
        } catch (e: Exception) {
            null
        }
    } ?: error.message ?: "Please check your connection"
    SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
        .setTitleText("Error")
        .setContentText(message)
        .show()
}

/**
 * Needs its own JVM name: as an extension it has the same JVM signature, serverError(Context,
 * Throwable), as the function above.
 */
@JvmName("serverErrorOf")
fun Context.serverError(error: Throwable) = serverError(this, error)

/** The visit time; it holds the day as yyyy-MM-dd, which the count of today's forms looks for. */
fun getCurrentDateTime(): String = getCurrentDateTimeWithFormat("yyyy-MM-dd HH:mm:ss")

/**
 * Locale.US keeps the digits ASCII on any device; the device's default time zone still applies.
 */
fun getCurrentDateTimeWithFormat(format: String): String =
    SimpleDateFormat(format, Locale.US).format(Date())

/**
 * Throws NoSuchElementException when the list is empty.
 */
fun getRandomItem(list: List<String>): String = list.random()

/** Turns a 24-hour "H:m" time into "hh:mm AM". */
fun timeConvertor(time: String): String =
    SimpleDateFormat("hh:mm a", Locale.US).format(SimpleDateFormat("H:m", Locale.US).parse(time)!!)
