package com.zalrilia.cvc.util

import android.text.InputFilter
import android.text.Spanned

/** Refuses an edit when the number it leaves in the field is outside min..max. */
class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        // An emptied field is allowed, so the user can clear it and retype.
        if (result.isEmpty()) return null
        // Anything that is not an integer, such as a lone "-", is refused. With 1..120, typing 5
        // after 12 gives 125, which is refused.
        val value = result.toIntOrNull() ?: return ""
        return if (value in min..max) null else ""
    }
}
