/*
 * Shows one parent indicator's children as rows of a RecyclerView, each row offering a text field,
 * dropdown, label, date picker or multi-select spinner depending on the child's type. Answers are
 * stored in each IndicatorModel's answer list, which holds typed text or option ids as strings.
 * Each answer is also reported through ChecklistAdapterChildListener, with the child's position,
 * the parent row's position and a type tag. Focus and date listeners are created once per holder
 * and look up their item through adapterPosition when they fire. Text watchers, the dropdown
 * listener and the multi-select callback are replaced on every bind and hold the bound item
 * directly.
 */
package com.zalrilia.cvc.ui.customIndicators

import android.content.ContentValues
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrilia.cvc.R
import com.zalrilia.cvc.ui.dashboard.IndicatorModel
import com.zalrilia.cvc.ui.dashboard.Option
import com.zalrilia.cvc.util.MultiSelectionSpinner.KeyPairBoolData
import com.zalrilia.cvc.util.MultiSelectionSpinner.MultiSpinnerListener
import com.zalrilia.cvc.util.MultiSelectionSpinner.MultiSpinnerSearch
import com.mikhaellopez.lazydatepicker.LazyDatePicker
import java.util.Date

/**
 * Lists the children of one parent indicator row (parentHolder). The options for all children come
 * from the shared optionsList and are filtered per child by parentIndicatorId.
 */
class IndicatorsChildAdapter(
    internal val listItems: List<IndicatorModel>,
    name: String?,
    private val context: Context,
    checklistAdapterListener: ChecklistAdapterChildListener,
    var parentHolder: IndicatorsAdapter.MyViewHolder,
    var optionsList: java.util.ArrayList<Option>,
    var form_id: Int,
) :
    RecyclerView.Adapter<IndicatorsChildAdapter.MyViewHolder>() {
    /**
     * Assigned only in the init block at the end of the class; every report from the rows,
     * including those from the holder's focus and date listeners, goes through it.
     */
    private val listener: ChecklistAdapterChildListener
    var vacinated_child = 0
    var un_vacinated_child = 0
    var total_child = 0

    /**
     * Every row inflates the same layout holding all input widgets, and the bind hides the ones
     * the child's type does not use.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var name: TextView
        var linearlayout: LinearLayout
        var header_text: TextView
        var header: LinearLayout
        var action_yes: RadioButton
        var action_no: RadioButton
        var action_na: RadioButton
        var answer: EditText
        var answerNumber: EditText
        var actionGroup: RadioGroup
        var anslayout: LinearLayout
        var textBox: TextView
        var lvRow: LinearLayout
        var answerRemarks: EditText
        lateinit var rvSubIndicators: RecyclerView
        var mainPosition = 0
        lateinit var dropdown: Spinner
        lateinit var date_picker: LazyDatePicker
        lateinit var multiSelectSpinnerWithSearch: MultiSpinnerSearch
        // The watchers the last bind put on answer, taken off before the next bind.
        val answerWatchers = ArrayList<TextWatcher>()

        init {
            dropdown = view.findViewById(R.id.dropdown)
            date_picker = view.findViewById(R.id.date_picker)
            date_picker.dateFormat = LazyDatePicker.DateFormat.DD_MM_YYYY
            multiSelectSpinnerWithSearch = view.findViewById(R.id.multipleItemSelectionSpinner)
            name = view.findViewById(R.id.medicine_name)
            linearlayout = view.findViewById(R.id.LinearLayout)
            header_text = view.findViewById(R.id.header_text)
            header = view.findViewById(R.id.header)
            action_yes = view.findViewById(R.id.action_yes)
            action_no = view.findViewById(R.id.action_no)
            action_na = view.findViewById(R.id.action_na)
            answer = view.findViewById(R.id.Answer)
            answerNumber = view.findViewById(R.id.AnswerNumber)
            actionGroup = view.findViewById(R.id.actionGroup)
            anslayout = view.findViewById(R.id.anslayout)
            textBox = view.findViewById(R.id.textBox)
            lvRow = view.findViewById(R.id.lv_row)
            answerRemarks = view.findViewById(R.id.answerRemarks)
            rvSubIndicators = view.findViewById(R.id.rvSubIndicators)


            // These are set once per holder rather than per bind, since they find their item
            // through adapterPosition at the moment they fire.
            answer.onFocusChangeListener = AnswerFocusListener(this)
            answerNumber.onFocusChangeListener = AnswerNumberFocusListener
            answerRemarks.onFocusChangeListener = RemarksFocusListener(this)
            date_picker.setOnDatePickListener(DatePickListener(this))
            date_picker.setOnDateSelectedListener(DateSelection(this))
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorsChildAdapter.MyViewHolder {
        val v = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.checklist_display_layout, parent, false)
        return MyViewHolder(
            v
        )
    }

    /**
     * Resets the shared widgets, then runs at most one type branch; a null type or one matching
     * none of the five names keeps only the reset visibility. The spinner listener and the
     * date-pick listener at the end are set for every type.
     */
    override fun onBindViewHolder(holder: IndicatorsChildAdapter.MyViewHolder, position: Int) {

        val subIndicator = listItems[position]
        holder.name.text = subIndicator.indicatorName
        var listArray: java.util.ArrayList<KeyPairBoolData>
        val myOptions: java.util.ArrayList<Option> = ArrayList()
        // The type match ignores case and whitespace. The widgets start as the layout has them,
        // since a recycled holder may have shown another type.
        holder.anslayout.visibility = View.GONE
        holder.textBox.visibility = View.GONE
        holder.linearlayout.visibility = View.VISIBLE
        holder.dropdown.visibility = View.GONE
        holder.date_picker.visibility = View.GONE
        holder.multiSelectSpinnerWithSearch.visibility = View.GONE
        if (subIndicator.type?.lowercase()?.replace("\\s+".toRegex(), "")
                .equals("edittext", true)) {

            // EDITTEXT LAYOUT LOGIC
            holder.actionGroup.visibility = View.GONE
            holder.anslayout.visibility = View.VISIBLE
            // Old watchers come off before setText, so setting this child's text cannot run a
            // previous AnswerTextWatcher and write the text into another indicator's answer.
            holder.answerWatchers.forEach { holder.answer.removeTextChangedListener(it) }
            holder.answerWatchers.clear()
            val answer = subIndicator.answer
            // Only the first answer entry is shown; a null or empty list shows an empty field.
            holder.answer.setText(if (!answer.isNullOrEmpty()) answer[0] else "")
            holder.answer.inputType = InputType.TYPE_CLASS_TEXT

            holder.answer.hint = subIndicator.indicatorName
            holder.answer.visibility = View.VISIBLE
            holder.answerNumber.visibility = View.GONE
            holder.textBox.visibility = View.GONE
            holder.linearlayout.visibility = View.VISIBLE
            myOptions.clear()

            // LOOP IS USED TO GET THE OPTIONS FOR THE PARTICULAR EDITTEXT FROM WHOLE LIST OF OPTIONS
            for (h in optionsList.indices) {
                if (!(optionsList[h].parentIndicatorId == subIndicator.id)) continue
                myOptions.add(optionsList[h])
            }

            // The first matching option's inputType configures the field, so each edittext
            // indicator needs at least one option in optionsList. Unknown values keep the text
            // input type set above.
            when (myOptions[0].inputType) {
                "text" -> {}
                "Number" -> {
                    // The when matches case-sensitively, so an inputType of "number" in lower case
                    // takes no branch and the field keeps TYPE_CLASS_TEXT.
                    holder.answer.isSingleLine = true
                    holder.answer.inputType = InputType.TYPE_CLASS_NUMBER
                }
                "mobile" -> {
                    holder.answer.isSingleLine = true
                    holder.answer.inputType = InputType.TYPE_CLASS_PHONE
                }
                "cnic" -> {
                    holder.answer.isSingleLine = true
                    holder.answer.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    // Only digits and '-' can be typed; the CnicTextWatcher inserts the dashes and
                    // is kept in answerWatchers so the next bind removes it.
                    holder.answer.keyListener = DigitsKeyListener.getInstance("0123456789-")
                    holder.answer.addTextChangedListener(CnicTextWatcher(holder).also { holder.answerWatchers.add(it) })
                }
                "email" -> {
                    // Email only becomes single-line and keeps the plain text input type.
                    holder.answer.isSingleLine = true
                }
            }

            // A new watcher is added on every bind; the previous indicator's were removed above.
            holder.answer.addTextChangedListener(AnswerTextWatcher(subIndicator).also { holder.answerWatchers.add(it) })
        }


   else if (subIndicator.type?.lowercase()?.replace("\\s+".toRegex(), "")
        .equals("dropdown", true)) {

            // DROPDOWN LAYOUT LOGIC
            holder.anslayout.visibility = View.GONE
            holder.textBox.visibility = View.GONE
            holder.linearlayout.visibility = View.VISIBLE
            holder.answer.visibility = View.GONE
            holder.answerNumber.visibility = View.GONE
            holder.dropdown.visibility = View.VISIBLE
            myOptions.clear()

            // LOOP IS USED TO GET THE OPTIONS FOR THE PARTICULAR DROP DOWN FROM WHOLE LIST OF OPTIONS
            for (j in optionsList.indices) {
                if (!(optionsList[j].parentIndicatorId == subIndicator.id)) continue
                myOptions.add(optionsList[j])
            }

            var selectedIndex = 0
            // Index 0 is a placeholder with id -1, so a missing or unmatched answer selects it.
            // Example: options with ids 7 and 9 and answer ["9"] give [placeholder, 7, 9] and
            // selectedIndex 2.
            myOptions.add(0, Option(-1, "Please Select Value*", "", -1))

            for (k in myOptions.indices) {
                // A null answer throws at !! and is caught, leaving the placeholder selected; if
                // several options matched, the last index would win.
                try {
                    if (subIndicator.answer!!.size > 0) {
                        if (subIndicator.answer!![0] == myOptions[k].id.toString()) {
                            selectedIndex = k
                        }
                    }
                } catch (e: Exception) {
                }
            }


            val spinnerArrayAdapter =
                CustomDropDownAdapter(context, myOptions, false)
            holder.dropdown.adapter = spinnerArrayAdapter
            // The selection comes from the stored answer, so a rebind shows what was picked
            // before.
            holder.dropdown.setSelection(selectedIndex)
        }

            else if (subIndicator.type?.lowercase()?.replace("\\s+".toRegex(), "")
            .equals("label", true)) {

            // LABEL LAYOUT LOGIC
            holder.actionGroup.visibility = View.GONE
            holder.anslayout.visibility = View.GONE
            // A label hides the whole input area and shows only textBox.
            holder.textBox.visibility = View.VISIBLE
            holder.linearlayout.visibility = View.GONE
            holder.answer.visibility = View.GONE
            holder.answerNumber.visibility = View.GONE
        }


        else if (subIndicator.type?.lowercase()?.replace("\\s+".toRegex(), "")
            .equals("datetime", true)) {

            // DATETIME LAYOUT LOGIC
            holder.date_picker.visibility = View.VISIBLE
        }


        else if (subIndicator.type?.lowercase()?.replace("\\s+".toRegex(), "")
            .equals("multipleselection", true)) {

            // LOGIC FOR MULTIPLE SELECTIONS
            myOptions.clear()
            // LOOP IS USED TO GET THE OPTIONS FOR THE PARTICULAR MULTIPLE SELECTION FROM WHOLE LIST OF OPTIONS
            for (j in optionsList.indices) {
                if (!(optionsList[j].parentIndicatorId == subIndicator.id)) continue
                myOptions.add(optionsList[j])
            }

            holder.multiSelectSpinnerWithSearch.hintText = "Please Select Value..."
            holder.multiSelectSpinnerWithSearch.setSearchEnabled(false)
            holder.multiSelectSpinnerWithSearch.setSearchHint("Search record")
            holder.multiSelectSpinnerWithSearch.setEmptyTitle("Not Data Found!")
            holder.multiSelectSpinnerWithSearch.setShowSelectAllButton(true)
            holder.multiSelectSpinnerWithSearch.clearText = "Close & Clear"
            listArray = java.util.ArrayList()

            // An item starts selected when any answer entry equals its option id as a string;
            // answer and each option id must be non-null here because both are dereferenced with
            // !!.
            for (i in myOptions.indices) {
                val item = KeyPairBoolData()
                item.setId(myOptions[i].id!!)
                item.setName(myOptions[i].label)
                for (j in 0 until subIndicator.answer!!.size) {
                    if (subIndicator.answer!![j] == myOptions[i].id.toString()) {
                        item.isSelected = true
                    }
                }
                listArray.add(item)
            }


            holder.multiSelectSpinnerWithSearch.setItems(listArray,
                object : MultiSpinnerListener {
                    override fun onItemsSelected(items: List<KeyPairBoolData>) {
                        // The answer list is rebuilt from the selected items only, while the
                        // listener receives every item, selected or not.
                        subIndicator.answer?.clear()
                        for (i in items.indices) {
                            if (items[i].isSelected) {
                                Log.i(ContentValues.TAG, i.toString() + " : " + items[i].name + " : " + items[i].isSelected)
                                subIndicator.answer?.add(items[i].id.toString())
                            }
                        }
                        listener.onChildMultiDropDownSelected(
                            listItems[holder.adapterPosition],
                            holder.adapterPosition,
                            items, ""
                        )
                    }
                })
            holder.multiSelectSpinnerWithSearch.visibility = View.VISIBLE
        }




        // Set for every type and replaced on each bind, so the closure holds the current
        // subIndicator; position 0 is the placeholder and is never stored.
        holder.dropdown.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener{

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position > 0) {
                    val option = parent!!.getItemAtPosition(position) as Option
                    // The !! after isNotEmpty throws on a null answer list, so answer must be
                    // non-null when a real option is picked.
                    if (subIndicator.answer?.isNotEmpty()!!) {
                        // Only a change is reported: after notifyItemChanged, the rebind selects
                        // the stored id again, and this check keeps that selection from reporting
                        // and rebinding once more.
                        if (subIndicator.answer!!.size > 0 && subIndicator.answer!![
                                0
                            ] != option.id.toString()
                        ) {
                            subIndicator.answer?.set(0, option.id!!.toString())
                            // The parent argument is the parent row's position, taken from
                            // parentHolder.
                            listener.onChecklistChildSelected(
                                listItems[holder.adapterPosition],
                                holder.adapterPosition,
                                option.label,
                                "", parentHolder.adapterPosition, "dropdown"
                            )
                            // Rebinding runs the dropdown branch, which sets the selection from
                            // the updated answer.
                            notifyItemChanged(holder.adapterPosition)
                        }
                    } else {
                        // An empty list gets the id as its only entry, and the pick is reported
                        // the same way as a change.
                        subIndicator.answer?.clear()
                        subIndicator.answer?.add(0, option.id!!.toString())
                        listener.onChecklistChildSelected(
                            listItems[holder.adapterPosition],
                            holder.adapterPosition,
                            option.label,
                            "", parentHolder.adapterPosition, "dropdown"
                        )
                        notifyItemChanged(holder.adapterPosition)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        })

        // This replaces the DatePickListener set in the holder init with an empty one.
        holder.date_picker.setOnDatePickListener { }
    }

    /** A typed answer is reported when the field loses focus, as in the parent rows. */
    inner class AnswerFocusListener(private val holder: MyViewHolder) : View.OnFocusChangeListener {
        /**
         * adapterPosition is read at focus loss, so the report goes to whichever child the holder
         * shows at that moment.
         */
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (!hasFocus && holder.answer.isEnabled && holder.answer.text.isNotEmpty()) {
                listener.onChecklistChildSelected(
                    listItems[holder.adapterPosition], holder.adapterPosition,
                    holder.answer.text.toString(), "", parentHolder.adapterPosition, "edittext"
                )
            }
        }
    }

    /** The number field stays hidden in sub-indicator rows. */
    object AnswerNumberFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {}
    }

    /** Remarks go out with type "comment", the indicator name in the answer slot. */
    inner class RemarksFocusListener(private val holder: MyViewHolder) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // The remarks text itself goes in answerRemarks, and the report is made only on focus
            // loss with non-empty text.
            if (!hasFocus && holder.answerRemarks.isEnabled && holder.answerRemarks.text.isNotEmpty()) {
                listener.onChecklistChildSelected(
                    listItems[holder.adapterPosition], holder.adapterPosition,
                    listItems[holder.adapterPosition].indicatorName, holder.answerRemarks.text.toString(),
                    parentHolder.adapterPosition, "comment"
                )
            }
        }
    }

    /**
     * Sends the picker's own date as Date.toString() text rather than using dateSelected; each
     * bind swaps it for an empty listener, so after a row is bound only DateSelection reports
     * dates.
     */
    inner class DatePickListener(private val holder: MyViewHolder) : LazyDatePicker.OnDatePickListener {
        override fun onDatePick(dateSelected: Date) {
            listener.onChecklistChildSelected(
                listItems[holder.adapterPosition], holder.adapterPosition,
                holder.date_picker.date.toString(), "", parentHolder.adapterPosition, "date"
            )
        }
    }

    /** Reports the picker's date under type "date" once a whole date is entered. */
    inner class DateSelection(private val holder: MyViewHolder) : LazyDatePicker.OnDateSelectedListener {
        override fun onDateSelected(dateSelected: Boolean) {
            // A false flag, as for a part-typed date, reports nothing.
            if (dateSelected) {
                listener.onChecklistChildSelected(
                    listItems[holder.adapterPosition], holder.adapterPosition,
                    holder.date_picker.date.toString(), "", parentHolder.adapterPosition, "date"
                )
            }
        }
    }

    /** Puts a "-" after the 5th and the 13th digit while typing forward; len is the length after the last change. */
    class CnicTextWatcher(private val holder: MyViewHolder) : TextWatcher {
        // Each bind makes a new watcher, so the length starts at 0.
        private var len = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val length = s.toString().length
            // Typing "12345" gives length 5 with len 4, so "-" is appended; the append re-enters
            // this method with length 6 and adds nothing. Deleting from "12345-" to "12345" leaves
            // len 6, not below 5, so no dash comes back. The second dash follows text length 13,
            // as in "12345-1234567".
            if ((length == 5 || length == 13) && len < length) {
                holder.answer.append("-")
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // This records the length after every change, including the change made by the append.
            len = holder.answer.text.toString().length
        }
    }

    /** Keeps the typed text as the indicator's first answer, which the bind shows again. */
    class AnswerTextWatcher(private val indicator: IndicatorModel) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null list keeps nothing, and an empty one gets the text added. Otherwise only the
            // first entry is replaced, so ["a","b"] becomes ["new","b"].
            val answer = indicator.answer ?: return
            if (answer.isEmpty()) answer.add(s.toString()) else answer[0] = s.toString()
        }
    }

    interface ChecklistAdapterChildListener {
        /**
         * In this adapter, type is "dropdown", "edittext", "comment" or "date". Answer then holds
         * the option label, the typed text, the indicator name or the Date text, and answerRemarks
         * is non-empty only for "comment".
         */
        fun onChecklistChildSelected(
            listItem: IndicatorModel?,
            position: Int,
            Answer: String?,
            answerRemarks: String?,
            parent: Int,
            type: String,
        )

        /**
         * Called after answer already holds the selected ids; the option list holds every item the
         * spinner passed, and answerRemarks is passed as an empty string.
         */
        fun onChildMultiDropDownSelected(
            listItem: IndicatorModel?,
            position: Int,
            option: List<KeyPairBoolData>,
            answerRemarks: String?,
        )
    }

    /**
     * Runs after the property initializers; listener has no initializer, so this is the only place
     * it is set.
     */
    init {
        listener = checklistAdapterListener
    }
}
