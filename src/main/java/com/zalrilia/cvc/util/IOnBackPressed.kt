/*
 * A contract for a back-press hook that returns a Boolean to its caller.
 */
package com.zalrilia.cvc.util

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
