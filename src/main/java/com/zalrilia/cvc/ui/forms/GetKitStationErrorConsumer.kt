/*
 * Error handler for getKitStation that calls serverError first, then logs, and then dismisses the
 * HUD, so the HUD is still up while serverError runs.
 */
package com.zalrilia.cvc.ui.forms

import android.content.Context
import android.util.Log

import com.kaopiz.kprogresshud.KProgressHUD
import com.ozoned.customerapp.Utils.serverError

import io.reactivex.functions.Consumer

internal class GetKitStationErrorConsumer(private val context: Context, private val progress: KProgressHUD) :
    Consumer<Throwable> {

    override fun accept(error: Throwable) {
        serverError(context, error)
        Log.d("Error", error.toString())
        progress.dismiss()
    }

}
