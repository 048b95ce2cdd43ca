/*
 * Base activity that inflates its layoutResId layout through data binding in onCreate and exposes
 * the generated binding to subclasses as binding. Reading binding before onCreate has run finds
 * the lateinit field unset and throws.
 */
package com.zalrilia.cvc.ui

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingActivity<out T : ViewDataBinding> : AppCompatActivity() {

    @get:LayoutRes
    abstract val layoutResId: Int

    private lateinit var dataBinding: @UnsafeVariance T

    protected val binding
        get() = dataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutResId) as T
    }
}
