package com.zalrilia.cvc.ui.forms

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Identical to UcAdapterProperty. Both read and write the same ucAdapter field; this one goes with
 * the ::ucAdapter check in the "No UC Found" branch of updateUClList.
 */
internal class NoUcFoundAdapterProperty(fragment: FixedSiteFormFragment) :
    MutablePropertyReference0Impl(
        fragment,
        FixedSiteFormFragment::class.java,
        "ucAdapter",
        "getUcAdapter()Lcom/zalrilia/cvc/ui/forms/UCDropDownAdapter;",
        0
    ) {
    /**
     * This goes through the fragment's getter on each call, so it returns the adapter the fragment
     * holds now, not one taken when this reference was built.
     */
    override fun get(): Any? {
        return (receiver as FixedSiteFormFragment).ucAdapter
    }

    /**
     * Any value that is not a UCDropDownAdapter throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as FixedSiteFormFragment).ucAdapter = value as UCDropDownAdapter
    }
}
