/*
 * Lets layouts show or hide a SwipeRefreshLayout's spinner through a data-binding "refreshing"
 * attribute.
 */
package com.zalrilia.cvc.extension

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingAdapter("refreshing")
fun SwipeRefreshLayout.refreshing(visible: Boolean) {
    isRefreshing = visible
}
