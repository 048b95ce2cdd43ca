// Stands in for com.github.lopspower:LazyDatePicker's LazyDatePicker (not served here). It inflates
// R.layout.layout_lazy_date_picker (its R ships in the app's sources with pinned numbers): the user types 8
// digits into the hidden real EditText, each shows in its text_lazy_date_N box, and once they make a valid
// date in the chosen DateFormat, getDate() returns it and the listeners fire. Only the members the app calls.
package com.mikhaellopez.lazydatepicker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LazyDatePicker(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    enum class DateFormat(internal val pattern: String) { MM_DD_YYYY("MMddyyyy"), DD_MM_YYYY("ddMMyyyy") }

    fun interface OnDatePickListener {
        fun onDatePick(dateSelected: Date)
    }

    fun interface OnDateSelectedListener {
        fun onDateSelected(dateSelected: Boolean)
    }

    private val textColor: Int
    private val hintColor: Int
    private val showFullDate: Boolean
    private val boxes: List<TextView>
    private val lines: List<View>
    private val fullDate: TextView
    private val editReal: EditText
    private var datePickListener: OnDatePickListener? = null
    private var dateSelectedListener: OnDateSelectedListener? = null

    /** The date the 8 digits make, or null while they are incomplete or invalid. */
    var date: Date? = null
        private set

    private var format = DateFormat.MM_DD_YYYY

    /** How the 8 digits read; changing it reads the typed digits again (without calling the listeners). */
    var dateFormat: DateFormat
        get() = format
        set(value) {
            format = value
            onDigitsChanged(notify = false)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_lazy_date_picker, this, true)
        boxes = listOf(
            R.id.text_lazy_date_1, R.id.text_lazy_date_2, R.id.text_lazy_date_3, R.id.text_lazy_date_4,
            R.id.text_lazy_date_5, R.id.text_lazy_date_6, R.id.text_lazy_date_7, R.id.text_lazy_date_8,
        ).map { findViewById<TextView>(it)!! }
        lines = listOf(
            R.id.view_lazy_date_1, R.id.view_lazy_date_2, R.id.view_lazy_date_3, R.id.view_lazy_date_4,
            R.id.view_lazy_date_5, R.id.view_lazy_date_6, R.id.view_lazy_date_7, R.id.view_lazy_date_8,
        ).map { findViewById<View>(it)!! }
        // Colours not set through the ldp_* attributes stay as the layout has them.
        val a = context.obtainStyledAttributes(attrs, R.styleable.LazyDatePicker)
        try {
            textColor = a.getColor(R.styleable.LazyDatePicker_ldp_text_color, boxes[0].currentTextColor)
            hintColor = if (a.hasValue(R.styleable.LazyDatePicker_ldp_hint_color)) {
                a.getColor(R.styleable.LazyDatePicker_ldp_hint_color, Color.GRAY).also { color ->
                    boxes.forEach { it.setHintTextColor(color) }
                }
            } else {
                (lines[0].background as? ColorDrawable)?.color ?: Color.GRAY
            }
            if (a.hasValue(R.styleable.LazyDatePicker_ldp_text_color)) boxes.forEach { it.setTextColor(textColor) }
            showFullDate = a.getBoolean(R.styleable.LazyDatePicker_ldp_show_full_date, true)
            format = DateFormat.values()[a.getInt(R.styleable.LazyDatePicker_ldp_date_format, 0).coerceIn(0, 1)]
        } finally {
            a.recycle()
        }
        fullDate = findViewById(R.id.text_lazy_date_picker_date)!!
        editReal = findViewById(R.id.edit_lazy_date_picker_real)!!
        editReal.inputType = InputType.TYPE_CLASS_NUMBER
        editReal.filters = arrayOf(InputFilter.LengthFilter(8))
        editReal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onDigitsChanged(notify = true)
        })
        editReal.setOnFocusChangeListener { _, _ -> render() }
        findViewById<Button>(R.id.btn_lazy_date_picker_on_focus)!!.setOnClickListener {
            editReal.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(editReal, InputMethodManager.SHOW_IMPLICIT)
        }
        render()
    }

    fun setOnDatePickListener(listener: OnDatePickListener?) {
        datePickListener = listener
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        dateSelectedListener = listener
    }

    private fun digits(): String = editReal.text.toString().filter { it.isDigit() }.take(8)

    private fun onDigitsChanged(notify: Boolean) {
        val digits = digits()
        val old = date
        date = if (digits.length == 8) parse(digits) else null
        render()
        if (!notify) return
        val picked = date
        if (picked != null) {
            datePickListener?.onDatePick(picked)
            dateSelectedListener?.onDateSelected(true)
        } else if (old != null) {
            dateSelectedListener?.onDateSelected(false)
        }
    }

    private fun parse(digits: String): Date? = try {
        SimpleDateFormat(format.pattern, Locale.US).apply { isLenient = false }.parse(digits)
    } catch (e: ParseException) {
        null
    }

    /** Shows each digit in its box (or the D/M/Y hint), underlines the next box, or the full date once picked. */
    private fun render() {
        val digits = digits()
        val hints = format.pattern.map {
            context.getString(when (it) { 'd' -> R.string.ldp_day; 'M' -> R.string.ldp_month; else -> R.string.ldp_year })
        }
        val picked = date
        val full = showFullDate && picked != null && !editReal.hasFocus()
        for (i in 0 until 8) {
            boxes[i].text = if (i < digits.length) digits[i].toString() else ""
            boxes[i].hint = hints[i]
            boxes[i].visibility = if (full) View.INVISIBLE else View.VISIBLE
            lines[i].setBackgroundColor(if (editReal.hasFocus() && i == digits.length) textColor else hintColor)
            lines[i].visibility = if (full) View.INVISIBLE else View.VISIBLE
        }
        fullDate.text = if (picked != null) java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).format(picked) else ""
        fullDate.visibility = if (full) View.VISIBLE else View.GONE
    }
}
