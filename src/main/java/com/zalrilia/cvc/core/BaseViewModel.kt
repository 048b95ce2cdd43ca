package com.zalrilia.cvc.core

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds the screen's running requests and disposes of them when the view model is cleared.
 */
open class BaseViewModel : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    fun addToDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Needs its own JVM name: this extension compiles to addToDisposable(Disposable), the same
     * signature as the function above.
     */
    @JvmName("addDisposable")
    fun Disposable.addToDisposable() = addToDisposable(this)

    override fun onCleared() {
        // clear() disposes every request and leaves the container reusable; dispose() would reject
        // later additions.
        compositeDisposable.clear()
        super.onCleared()
    }
}
