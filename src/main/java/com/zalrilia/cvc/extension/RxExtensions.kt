/*
 * Makes a Single do its work on the io scheduler and deliver its result on Android's main thread.
 */
package com.zalrilia.cvc.extension

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T : Any> Single<T>.with(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
