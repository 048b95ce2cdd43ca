/*
 * Base fragment that inflates the layout from getLayoutResId through data binding in onCreateView
 * and returns that layout's root. It keeps the generated binding for subclasses to use as binding.
 */
package com.zalrilia.cvc.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BindingFragment<out T : ViewDataBinding> : Fragment() {

    @LayoutRes
    abstract fun getLayoutResId(): Int

    private lateinit var dataBinding: @UnsafeVariance T

    protected val binding
        get() = dataBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container is passed only so the layout's params are resolved.
        dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutResId(), container, false) as T
        return dataBinding.root
    }
}
