/*
 * Reformats the field after every edit. All digits are pulled out and laid into the mask in order,
 * with the mask's other characters copied between them. The text is replaced only when the result
 * differs.
 */
package com.zalrilia.cvc.util

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zalrilia.cvc.R

/**
 * An edit text that lays typed digits into its mask (app:mask, '#' for a digit), e.g. a CNIC as
 * #####-#######-#.
 */
class MaskedEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private val mask: String

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText)
        mask = a.getString(R.styleable.MaskedEditText_mask) ?: ""
        a.recycle()
        // Without a mask attribute no watcher is attached, so the field acts as a plain edit text.
        if (mask.isNotEmpty()) addTextChangedListener(MaskWatcher())
    }

    private inner class MaskWatcher : TextWatcher {
        private var editing = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // The replace below fires afterTextChanged again, and this flag makes that nested call
            // return at once.
            if (editing) return
            val digits = s.filter { it.isDigit() }
            val masked = StringBuilder()
            var next = 0
            for (c in mask) {
                // Stops at the last digit, so a separator appears only once a digit follows it,
                // and digits beyond the mask are dropped. For example, with #####-#######-# the
                // digits 12345 give 12345, and 123456 give 12345-6.
                if (next == digits.length) break
                masked.append(if (c == '#') digits[next++] else c)
            }
            if (masked.toString() != s.toString()) {
                editing = true
                s.replace(0, s.length, masked)
                editing = false
            }
        }
    }
}
