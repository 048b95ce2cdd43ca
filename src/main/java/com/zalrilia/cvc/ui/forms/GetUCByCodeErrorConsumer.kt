/*
 * Error handler for getUCByCode: serverError receives the context and the throwable, and then the
 * progress HUD is dismissed.
 */
package com.zalrilia.cvc.ui.forms

import android.content.Context

import com.kaopiz.kprogresshud.KProgressHUD
import com.ozoned.customerapp.Utils.serverError

import io.reactivex.functions.Consumer

internal class GetUCByCodeErrorConsumer(private val context: Context, private val progress: KProgressHUD) :
    Consumer<Throwable> {

    override fun accept(error: Throwable) {
        serverError(context, error)
        progress.dismiss()
    }

}
