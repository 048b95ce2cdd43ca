// Stands in for com.kaopiz:kprogresshud's KProgressHUD (not served here): a dialog with a spinner, a label and
// a details line, built on android.app.Dialog with a layout made in code. Only the members the app calls.
package com.kaopiz.kprogresshud

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class KProgressHUD private constructor(private val context: Context) {
    private var label: String? = null
    private var details: String? = null
    private var cancellable = true
    private var dialog: Dialog? = null

    /**
     * The label, the details and the cancellable flag are read only when show() builds a new
     * dialog, so setting them while it is showing changes nothing on screen until it is dismissed
     * and shown again; KProgressHUD, by contrast, updates the label of the dialog already shown.
     */
    fun setLabel(label: String?): KProgressHUD = apply { this.label = label }

    fun setDetailsLabel(details: String?): KProgressHUD = apply { this.details = details }

    fun setCancellable(cancellable: Boolean): KProgressHUD = apply { this.cancellable = cancellable }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun show(): KProgressHUD {
        if (!isShowing()) dialog = build().also { it.show() }
        return this
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    private fun build(): Dialog {
        val density = context.resources.displayMetrics.density
        val pad = (20 * density).toInt()
        fun text(value: String?, size: Float) = TextView(context).apply {
            text = value
            textSize = size
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.argb(0xCC, 0x22, 0x22, 0x22))
                cornerRadius = 10 * density
            }
            addView(ProgressBar(context))
            addView(text(label, 16f))
            addView(text(details, 13f))
        }
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(cancellable)
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context): KProgressHUD = KProgressHUD(context)
    }
}
