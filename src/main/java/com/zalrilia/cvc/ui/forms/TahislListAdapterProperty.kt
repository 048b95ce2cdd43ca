package com.zalrilia.cvc.ui.forms

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Exposes the fragment's tahsildataAdapter as a mutable property reference that can be read or
 * assigned. The set method casts its value to TahsilDropDownAdapter and throws on any other value.
 */
internal class TahislListAdapterProperty(fragment: FixedSiteFormFragment) :
    MutablePropertyReference0Impl(
        fragment,
        FixedSiteFormFragment::class.java,
        "tahsildataAdapter",
        "getTahsildataAdapter()Lcom/zalrilia/cvc/ui/forms/TahsilDropDownAdapter;",
        0
    ) {
    override fun get(): Any? {
        return (receiver as FixedSiteFormFragment).tahsildataAdapter
    }

    override fun set(value: Any?) {
        (receiver as FixedSiteFormFragment).tahsildataAdapter = value as TahsilDropDownAdapter
    }
}
