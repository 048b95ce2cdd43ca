/*
 * Error handler for getDivision that only logs the throwable and dismisses the HUD, with no call
 * to serverError.
 */
package com.zalrilia.cvc.ui.forms

import android.util.Log

import com.kaopiz.kprogresshud.KProgressHUD

import io.reactivex.functions.Consumer

internal class GetDivisionErrorConsumer(private val progress: KProgressHUD) : Consumer<Throwable>{
    override fun accept(error: Throwable) {
        Log.d("Error", error.toString())
        progress.dismiss()
    }
}
