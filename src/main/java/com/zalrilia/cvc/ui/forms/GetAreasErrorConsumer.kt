/*
 * Error handler for getAreas: it passes the throwable and the screen's context to serverError,
 * then dismisses the progress HUD.
 */
package com.zalrilia.cvc.ui.forms

import android.content.Context

import com.kaopiz.kprogresshud.KProgressHUD
import com.ozoned.customerapp.Utils.serverError

import io.reactivex.functions.Consumer

internal class GetAreasErrorConsumer(private val context: Context, private val progress: KProgressHUD) :
    Consumer<Throwable> {

    override fun accept(error: Throwable) {
        serverError(context, error)
        progress.dismiss()
    }

}
