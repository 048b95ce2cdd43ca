/*
 * Error handler for getFields; it logs and dismisses the HUD, so a failed fetch never posts code
 * "5".
 */
package com.zalrilia.cvc.ui.forms

import android.util.Log

import com.kaopiz.kprogresshud.KProgressHUD

import io.reactivex.functions.Consumer

internal class GetFieldsErrorConsumer(private val progress: KProgressHUD) : Consumer<Throwable>{

    override fun accept(error: Throwable) {
        Log.d("Error", error.toString())
        progress.dismiss()
    }
}
