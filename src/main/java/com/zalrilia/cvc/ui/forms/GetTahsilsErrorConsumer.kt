package com.zalrilia.cvc.ui.forms

import android.util.Log

import io.reactivex.functions.Consumer

/**
 * A singleton because it holds no state. It only logs, and dismisses no HUD.
 */
internal object GetTahsilsErrorConsumer : Consumer<Throwable>{

    override fun accept(error: Throwable) {
        Log.d("Error", error.toString())
    }

}
