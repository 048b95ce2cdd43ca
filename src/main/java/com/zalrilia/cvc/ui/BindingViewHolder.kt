/*
 * Holder that binds data binding to an already inflated item view when it is constructed, so
 * subclasses reach the item's views through binding.
 */
package com.zalrilia.cvc.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<out T : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

    val binding: @UnsafeVariance T = DataBindingUtil.bind<ViewDataBinding>(view)!! as T
}
