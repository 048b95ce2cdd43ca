/*
 * Exposes the fragment's ucAdapter as a mutable property reference that can be read or assigned.
 * The set method casts its value to UCDropDownAdapter and throws on any other value.
 */
package com.zalrilia.cvc.ui.forms

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class UcAdapterProperty(fragment: FixedSiteFormFragment) :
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

    override fun set(value: Any?) {
        (receiver as FixedSiteFormFragment).ucAdapter = value as UCDropDownAdapter
    }
}
