package com.zalrilia.cvc.ui.forms

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Exposes the fragment's divisonListAdapter as a mutable property reference that can be read or
 * assigned. The set method casts its value to TahsilDropDownAdapter and throws on any other value.
 */
internal class DivisionListAdapterProperty(fragment: FixedSiteFormFragment) :
    MutablePropertyReference0Impl(
        fragment,
        FixedSiteFormFragment::class.java,
        "divisonListAdapter",
        "getDivisonListAdapter()Lcom/zalrilia/cvc/ui/forms/TahsilDropDownAdapter;",
        0
    ) {
    override fun get(): Any? {
        return (receiver as FixedSiteFormFragment).divisonListAdapter
    }

    override fun set(value: Any?) {
        (receiver as FixedSiteFormFragment).divisonListAdapter = value as TahsilDropDownAdapter
    }
}
