/*
 * Error handler for saveForm that logs, dismisses the HUD and only then calls serverError, the
 * reverse of the order used by the other serverError handlers.
 */
package com.zalrilia.cvc.ui.forms

import android.content.Context
import android.util.Log

import com.kaopiz.kprogresshud.KProgressHUD
import com.ozoned.customerapp.Utils.serverError

import io.reactivex.functions.Consumer

internal class SaveFormErrorConsumer(private val progress: KProgressHUD, private val context: Context): Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Log.d("Error", error.toString())
        progress.dismiss()
       serverError(context, error)
    }

}
