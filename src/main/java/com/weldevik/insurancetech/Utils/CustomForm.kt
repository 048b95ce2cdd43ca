/*
 * Builds form widgets in code and appends them to a caller's LinearLayout. Each create method
 * wraps its widget in a new vertical LinearLayout with its own margins and padding, adds that
 * wrapper to the given layout, and returns the inner widget so the caller can read its value. The
 * edit-text builder picks its keyboard, filters and formatting from an input-type string; its CNIC
 * case attaches a watcher that inserts dashes while the user types. The divider builder returns a
 * view without adding it anywhere.
 */
package com.weldevik.insurancetech.Utils

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.zalrilia.cvc.ui.customIndicators.CustomDropDownAdapter
import com.zalrilia.cvc.ui.dashboard.Option
import com.zalrilia.cvc.util.InputFilterMinMax
import com.rengwuxian.materialedittext.MaterialEditText
import java.util.regex.Pattern

object CustomForm {
    /**
     * Each inserted character is checked on its own; if any one is not a digit or hyphen,
     * returning "" drops the whole insertion (pasting "12a" adds nothing), while null keeps the
     * input unchanged.
     */
    var filter = InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            if (!Pattern.compile("[0123456789-]*").matcher(source[i].toString()).matches()) {
                return@InputFilter ""
            }
        }
        null
    }

    fun createSingleSelectionSpinner(context : Context, options : List<Option>?, indicatorTitle : String, layout : LinearLayout) : Spinner {
        val llDropDown = LinearLayout(context)
        llDropDown.orientation = LinearLayout.VERTICAL
        val llParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        llParams.setMargins(0, 20,0,0);
        llDropDown.setPadding(
            10, 10, 10, 20
        )
        llDropDown.layoutParams = llParams


        llDropDown.orientation = LinearLayout.VERTICAL

        llDropDown.isFocusable = true
        llDropDown.isFocusableInTouchMode = true

        val spDropdown = Spinner(context)
        // A null options list leaves the spinner with a null adapter, so it shows no entries.
        val arrayAdapter =  options?.let { CustomDropDownAdapter(context, it, false) }
        spDropdown.adapter = arrayAdapter
        llDropDown.addView(spDropdown)

        layout.addView(llDropDown)
        // The spinner is returned rather than its wrapper so the caller can read the selection
        // directly.
        return spDropdown
    }


    /**
     * Returns the inner MaterialEditText; its wrapper is already attached to the layout.
     */
    fun createEditText(
        context: Context,
        indicatorTitle: String,
        layout: LinearLayout,
        id: String,
        inputType: String,
        require: Boolean,
        minvalue: Int?,
        maxValue: Int?
    ): MaterialEditText {


        val llEditText = LinearLayout(context)
        llEditText.orientation = LinearLayout.VERTICAL
        val mparameter = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        mparameter.setMargins(0, 0, 0, 0);
        llEditText.setPadding(
            10, 5, 10, 5
        )
        llEditText.layoutParams = mparameter


        llEditText.orientation = LinearLayout.VERTICAL

        llEditText.isFocusable = true
        llEditText.isFocusableInTouchMode = true

        val editText = MaterialEditText(context)
        editText.setFloatingLabel(MaterialEditText.FLOATING_LABEL_HIGHLIGHT)
        editText.focusFraction = 1F
        editText.isFocusableInTouchMode = true
        editText.isFocusable = true
        editText.elevation = 4F
        editText.error = ""
        editText.gravity = Gravity.CENTER_VERTICAL
        editText.setFloatingLabelAlwaysShown(false)

        editText.setMetHintTextColor(Color.parseColor("#b3b3b3"))

        editText.setTextColor(Color.parseColor("#838383"))
        editText.setText("")

        editText.setHideUnderline(true)

        // The id is stored only as the view's tag.
        editText.tag = id


        // Matching is case-sensitive; "text" and any unmatched string get no extra keyboard or
        // filter setup.
        when (inputType) {
            "text" -> {}
            "Number" -> {
                editText.isSingleLine = true
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                // The range filter is set only when both bounds are given; a single bound adds no
                // filter.
                if (minvalue != null && maxValue != null) {
                    editText.filters = arrayOf<InputFilter>(
                        InputFilterMinMax(
                            minvalue,
                            maxValue
                        )
                    )
                }
            }

            "MobileNumber" -> {
                editText.isSingleLine = true
                editText.inputType = InputType.TYPE_CLASS_PHONE
                // Assigning filters replaces any earlier ones, so this field is capped at 11
                // characters and has no other filter.
                editText.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(
                        11
                    )
                )
            }

            "email" -> {
                editText.isSingleLine = true
            }

            "CNIC" -> {
                editText.isSingleLine = true
                editText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                editText.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(
                        15
                    )
                )
                editText.keyListener =
                    DigitsKeyListener.getInstance("0123456789-")
                // Length of the text after the last change, used to insert dashes only while typing forward
                var indexDash = 0

                editText.addTextChangedListener(object : TextWatcher {

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        var currentString = s.toString()

                        // Typing forward to a length of 5 (indexDash is 4) appends a dash, giving
                        // 6; the same happens at 13. When deleting back to 5, indexDash is 6, so
                        // no dash is added. The appended dash re-enters this watcher at length 6
                        // or 14, which matches neither case.
                        if (currentString.length == 5 && indexDash < currentString.length ||
                            currentString.length == 13 && indexDash < currentString.length
                        ) {
                            editText.append("-")
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Records the length after every change, including the appended dash, for
                        // the forward-typing check above.
                        indexDash = editText.text.toString().length
                    }

                })


            }
        }
        // Applies to every input type, including the ones that already set it.
        editText.isSingleLine = true

        // A required field gets " *" after its title in both the hint and the floating label.
        if (require) {

            editText.setFloatingLabelText("$indicatorTitle *")
            editText.hint = "$indicatorTitle *"
        } else {
            editText.hint = indicatorTitle
            editText.setFloatingLabelText("$indicatorTitle")
        }

        val  margin_top_field = 20
        val paddingLeft = 20
        val paddingRight = 24
        // The result is 20 on the left, top and right and 24 on the bottom.
        editText.setPaddings(
            paddingLeft, margin_top_field, paddingLeft, paddingRight
        ) //left,top,right,bottom


        val parameter = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        parameter.setMargins(0, margin_top_field, 0, 0);

        editText.layoutParams = parameter

        llEditText.addView(editText)

        layout.addView(llEditText)
        return editText
    }



    fun CreateDividier(context : Context): TextView {
        val dv = TextView(context)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 2
        )
        dv.layoutParams = params
        dv.setBackgroundColor(Color.parseColor("#E0E0E0"))
        dv.hint = ""
        return dv
    }

    fun buttonDashboard(){

    }

}
