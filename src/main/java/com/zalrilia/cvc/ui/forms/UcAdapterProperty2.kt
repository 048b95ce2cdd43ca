package com.zalrilia.cvc.ui.forms

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Identical to UcAdapterProperty. Both read and write the same ucAdapter field.
 */
internal class UcAdapterProperty2(fragment: FixedSiteFormFragment) :
    MutablePropertyReference0Impl(
        fragment,
        FixedSiteFormFragment::class.java,
        "ucAdapter",
        "getUcAdapter()Lcom/zalrilia/cvc/ui/forms/UCDropDownAdapter;",
        0
    ) {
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
