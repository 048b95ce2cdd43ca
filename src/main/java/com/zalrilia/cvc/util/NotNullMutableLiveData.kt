/*
 * MutableLiveData that starts with a non-null value and reads it back as T; getValue throws if the
 * stored value is ever null.
 */
package com.zalrilia.cvc.util

import androidx.lifecycle.MutableLiveData

class NotNullMutableLiveData<T : Any>(defaultValue: T) : MutableLiveData<T>() {

    init {
        value = defaultValue
    }

    public override fun getValue(): T {
        return super.getValue()!!
    }
}
