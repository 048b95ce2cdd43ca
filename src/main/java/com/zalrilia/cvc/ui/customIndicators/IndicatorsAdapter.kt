/*
 * Binds a list of form indicators into a RecyclerView, one row per indicator, and picks a
 * free-text, dropdown, multi-select, label, heading or date input for each row from its type
 * string. Answers leave through the ChecklistAdapterListener given at construction when a field
 * loses focus, text changes, a spinner entry is picked or a date is chosen. Dropdown and
 * multi-select picks are also written back into the indicator's own answer list. Each row's
 * choices come from the shared optionsList, filtered by parentIndicatorId. Sub-indicators come
 * from allsubIndicatorList and are shown in a nested IndicatorsChildAdapter whose callbacks this
 * adapter forwards to the same listener. saveFormIndicator is read and extended by adapter
 * position, so it must be indexed in step with listItems.
 */
package com.zalrilia.cvc.ui.customIndicators

import android.content.ContentValues.TAG
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.OnFocusChangeListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalrilia.cvc.R
import com.zalrilia.cvc.ui.dashboard.IndicatorModel
import com.zalrilia.cvc.ui.dashboard.Option
import com.zalrilia.cvc.ui.forms.FormsIndicatorDetailDTO
import com.zalrilia.cvc.ui.forms.SubIndicatorDetailsDTO
import com.zalrilia.cvc.util.InputFilterMinMax
import com.zalrilia.cvc.util.MultiSelectionSpinner.KeyPairBoolData
import com.zalrilia.cvc.util.MultiSelectionSpinner.MultiSpinnerListener
import com.zalrilia.cvc.util.MultiSelectionSpinner.MultiSpinnerSearch
import com.weldevik.insurancetech.Utils.CustomForm
import com.mikhaellopez.lazydatepicker.LazyDatePicker
import com.rengwuxian.materialedittext.MaterialEditText

import java.util.ArrayList

/**
 * Constructor arguments are copied into the mutable fields below in init. The class also serves as
 * the child listener for every nested IndicatorsChildAdapter it creates.
 */
class IndicatorsAdapter(listItems: List<IndicatorModel>,
                        private val context: Context,
                        checklistAdapterListener: ChecklistAdapterListener,
                        optionsList: ArrayList<Option>,
                        allsubIndicatorList: List<IndicatorModel>,
                        saveFormIndicator: ArrayList<FormsIndicatorDetailDTO>,
                        form_id: Int
) : RecyclerView.Adapter<IndicatorsAdapter.MyViewHolder>() , IndicatorsChildAdapter.ChecklistAdapterChildListener {

    var listItems: List<IndicatorModel>
    var optionsList: ArrayList<Option>
    var form_id: Int
    /**
     * Saved answer records, indexed with the same positions as listItems; onBindViewHolder appends
     * blank sub-indicator records to the entry at a row's position.
     */
    var saveFormIndicator: ArrayList<FormsIndicatorDetailDTO>
    /**
     * Pool of sub-indicators for all parents; it is replaced by its distinct() copy whenever a row
     * with a matching sub-indicator answer is bound.
     */
    var allsubIndicatorList: List<IndicatorModel>
    private val listener: ChecklistAdapterListener
    /**
     * Called for nested child rows. The argument order is swapped on the way out: the child's
     * position fills the listener's child slot and the parent fills its parent slot, so a child at
     * 2 under row 5 arrives as (listItem, 5, 2, ...).
     */
    override fun onChecklistChildSelected(
        listItem: IndicatorModel?,
        position: Int,
        Answer: String?,
        answerRemarks: String?,
        parent: Int,
        type: String
    ) {
        listener.onChecklistChildSelected(listItem,parent,position,Answer,answerRemarks,type)
    }


    /**
     * Forwards a child multi-select pick with empty remarks and the tag "child", as opposed to the
     * "parent" tag used for this adapter's own rows.
     */
    override fun onChildMultiDropDownSelected(
        listItem: IndicatorModel?,
        position: Int,
        option: List<KeyPairBoolData>,
        answerRemarks: String?
    ) {
        listener.onMultiDropDownSelected(listItem,position,option,"","child")
    }

    /**
     * Each position is its own view type, so the RecyclerView pool only hands a holder back to the
     * position it was created for. This is what lets the edittext branch keep the fields it built
     * in a holder across rebinds.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The id is simply the position, so an item's id changes whenever items before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    init {
        this.listItems = listItems
        this.optionsList = optionsList
        this.listener = checklistAdapterListener
        this.allsubIndicatorList = allsubIndicatorList
        this.saveFormIndicator = saveFormIndicator
        this.form_id = form_id
    }

    /**
     * Holds a row's views, looked up once from checklist_display_layout. The three text fields
     * report their content when they lose focus.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var name: TextView
        var date_picker: LazyDatePicker
        var header_text: TextView
        var action_yes: RadioButton
        var action_no: RadioButton
        var action_na: RadioButton
        var Answer: EditText
        var AnswerNumber: EditText
        var actionGroup: RadioGroup
        var anslayout: LinearLayout
        var dropdown: Spinner
        var edittext_layout: LinearLayout
        var multiSelectSpinnerWithSearch: MultiSpinnerSearch
        var rvSubIndicators: RecyclerView
        var textBox: TextView
        var heading: TextView
        var main_indicater: LinearLayout
        var header: LinearLayout
        var mainPosition = 0
        var linearlayout: LinearLayout
        var lvRow: LinearLayout
        var answerRemarks: EditText


        init {
            date_picker = view.findViewById(R.id.date_picker)
            multiSelectSpinnerWithSearch = view.findViewById(R.id.multipleItemSelectionSpinner)
            edittext_layout = view.findViewById(R.id.edittext_layout)
            dropdown = view.findViewById(R.id.dropdown)
            heading = view.findViewById(R.id.heading)
            main_indicater = view.findViewById(R.id.main_indicater)
            name = view.findViewById(R.id.medicine_name)
            linearlayout = view.findViewById(R.id.LinearLayout)
            header_text = view.findViewById(R.id.header_text)
            header = view.findViewById(R.id.header)
            action_yes = view.findViewById(R.id.action_yes)
            action_no = view.findViewById(R.id.action_no)
            action_na = view.findViewById(R.id.action_na)
            Answer = view.findViewById(R.id.Answer)
            AnswerNumber = view.findViewById(R.id.AnswerNumber)
            actionGroup = view.findViewById(R.id.actionGroup)
            anslayout = view.findViewById(R.id.anslayout)
            textBox = view.findViewById(R.id.textBox)
            lvRow = view.findViewById(R.id.lv_row)
            answerRemarks = view.findViewById(R.id.answerRemarks)


            rvSubIndicators = view.findViewById(R.id.rvSubIndicators)
            // When focus leaves, an enabled non-empty field reports its text as the answer, with
            // empty remarks, an empty type and id 0. The row is looked up through adapterPosition
            // at that moment, not at bind time.
            Answer.onFocusChangeListener = OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    if (Answer.isEnabled && Answer.text.isNotEmpty()) {
                        listener.onChecklistSelected(
                            listItems[adapterPosition],
                            adapterPosition,
                            Answer.text.toString(),
                            "",
                            "",
                            0
                        )
                    }
                }
            }

            AnswerNumber.onFocusChangeListener = OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    if (AnswerNumber.isEnabled && AnswerNumber.text.isNotEmpty()) {
                        listener.onChecklistSelected(
                            listItems[adapterPosition],
                            adapterPosition,
                            AnswerNumber.text.toString(),
                            "",
                            "",
                            0
                        )
                    }
                }
            }

            // Remarks go in the answerRemarks slot with type "comment", while the indicator's name
            // fills the answer slot.
            answerRemarks.onFocusChangeListener = OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    if (answerRemarks.isEnabled && answerRemarks.text.isNotEmpty()) {
                        listener.onChecklistSelected(
                            listItems[adapterPosition],
                            adapterPosition,
                            listItems[adapterPosition].indicatorName,
                            answerRemarks.text.toString(),
                            "comment",
                            0
                        )
                    }
                }
            }
        }
    }

    /**
     * Only notifies the RecyclerView. The item must already be removed from listItems, because
     * getItemCount reads that list. Rows from the given position onward are rebound, so the
     * positions captured in their callbacks are refreshed.
     */
    fun removeItem(position: Int) {
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, listItems.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.checklist_display_layout, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        // visibility must be non-null, or the !! throws. The options list is rebuilt from
        // optionsList on every bind.
        val mainindicator = listItems[position]
        val options: MutableList<Option> = ArrayList<Option>()
        // Visible rows get match-parent width and wrap-content height. Hidden rows, handled in the
        // else branch, get 0x0 layout params so they take no space in the list.
        if (mainindicator.visibility!!) {
            holder.itemView.visibility = VISIBLE
            holder.lvRow.visibility = VISIBLE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            holder.lvRow.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            holder.name.text = mainindicator.indicatorName


            // The type is lowercased and all whitespace is removed before matching, so "Multiple
            // Selection" matches "multipleselection". A null type skips every input branch.
            mainindicator.type?.lowercase()?.replace("\\s+".toRegex(), "")?.let {
                if ((it.equals("edittext",true))) {
                    holder.edittext_layout.visibility = VISIBLE
                    options.clear()
                    // Options belonging to this indicator are inserted at index 0, so they end up
                    // in reverse of their optionsList order: options A then B give [B, A].
                    for (i in 0 until optionsList.size) {
                        if (optionsList[i].parentIndicatorId == mainindicator.id) {
                            options.add(0, optionsList[i])
                        }
                    }


                    // A matching child count means this holder already built its fields, so they
                    // are kept. Only when notify is set does the first field get options[0]'s
                    // min/max filter and empty text; notify is then cleared so later binds leave
                    // the text alone.
                    if (holder.edittext_layout.childCount == options.size) {
                        Log.d("childcount", holder.anslayout.childCount.toString())
                        try {

                            // Any exception here is caught and only logged. That includes a null
                            // notify, a missing options[0], and a child that is not the expected
                            // LinearLayout holding a MaterialEditText.
                            if (mainindicator.notify!!) {
                                (((holder.edittext_layout.getChildAt(0) as LinearLayout).getChildAt(0)) as MaterialEditText).apply {
                                    if (options[0].minValue != null && options[0].maxValue != null) {
                                        // The filters are replaced only when both bounds are
                                        // present; the nested lets yield a one-element array
                                        // holding InputFilterMinMax(min, max).
                                        filters = options[0].minValue?.let { minValue ->
                                            options[0].maxValue?.let { maxValue ->
                                                InputFilterMinMax(
                                                    minValue,
                                                    maxValue
                                                )
                                            }
                                        }?.let { filter -> arrayOf<InputFilter>(filter) }
                                    }

                                }.setText("")
                                mainindicator.notify = false
                            }
                        } catch (ex: java.lang.Exception) {
                            Log.d("childcount", holder.anslayout.childCount.toString())
                        }
                    } else {

                        // Otherwise one field is made per option by CustomForm.createEditText. It
                        // receives edittext_layout as its parent argument, plus the option's
                        // label, its id as text, its input type and its bounds; label and
                        // inputType must be non-null.
                        for (i in options.indices) {
                            val et = CustomForm.createEditText(
                                context,
                                options[i].label!!,
                                holder.edittext_layout,
                                options[i].id.toString(),
                                options[i].inputType!!,
                                true,
                                options[i].minValue,
                                options[i].maxValue
                            )
                            mainindicator.notify = false
                            et.onFocusChangeListener = OnFocusChangeListener { view, flag -> }
                            // Every text change reports the whole text as both answer and remarks,
                            // with type "edittext" and the option's id, using the position
                            // captured at bind time.
                            et.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                                }

                                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                                }

                                override fun afterTextChanged(s: Editable) {
                                    listener.onChecklistSelected(
                                        listItems[position],
                                        position,
                                        et.text.toString(),
                                        et.text.toString(),
                                        "edittext",
                                        options[i].id!!
                                    )
                                }
                            })
                        }
                    }
                    // Free-text rows hide the separate remarks field.
                    holder.answerRemarks.visibility = GONE
                }

                else if (mainindicator.type?.lowercase()
                        ?.replace("\\s+".toRegex(), "")
                        .equals("dropdown",true)) {
                    options.clear()
                    holder.linearlayout.visibility = VISIBLE
                    holder.dropdown.visibility = VISIBLE
                    for (i in 0 until optionsList.size) {
                        if (optionsList[i] != null) {
                            if (optionsList[i].parentIndicatorId == mainindicator.id) {
                                options.add(optionsList[i])
                            }
                        }
                    }
                    // A placeholder with id -1 goes first, so spinner index 0 never maps to a real
                    // option and the item listener ignores it.
                    options.add(
                        0,
                        Option(-1, "Please Select Value*", "", -1, "", false)
                    )

                    // The stored first answer selects an entry by matching id text. With option
                    // ids [-1, 12, 15] and answer ["15"], selectedIndex becomes 2; with no match
                    // it stays 0, on the placeholder. answer must be non-null.
                    var selectedIndex = 0
                    for (i in options.indices) {
                        if (mainindicator.answer!!.isNotEmpty())
                            if (mainindicator.answer!![0].equals(options[i].id.toString())) {
                                selectedIndex = i
                            }
                    }
                    val spinnerArrayAdapter = CustomDropDownAdapter(context, options, false)
                    holder.dropdown.setAdapter(spinnerArrayAdapter)
                    holder.dropdown.setSelection(selectedIndex)
                    holder.answerRemarks.visibility = GONE
                }
                else if (mainindicator.type?.lowercase()
                        ?.replace("\\s+".toRegex(), "")
                        .equals("multipleselection",true)) {
                    options.clear()
                    for (i in 0 until optionsList.size) {
                        if (optionsList[i].parentIndicatorId == mainindicator.id) {
                            options.add(optionsList[i])
                        }
                    }
                    holder.multiSelectSpinnerWithSearch.setHintText("Please Select Value...")
                    holder.multiSelectSpinnerWithSearch.setSearchEnabled(false)

                    holder.multiSelectSpinnerWithSearch.setSearchHint("Search record")
                    holder.multiSelectSpinnerWithSearch.setEmptyTitle("Not Data Found!")

                    holder.multiSelectSpinnerWithSearch.setShowSelectAllButton(true)
                    holder.multiSelectSpinnerWithSearch.setClearText("Close & Clear")
                    // Each option becomes a KeyPairBoolData that is marked selected when its id
                    // text appears anywhere in the stored answer. A null answer makes the size !!
                    // throw.
                    val listArray = ArrayList<KeyPairBoolData>()
                    for (i in options.indices) {
                        val item = KeyPairBoolData()
                        item.id = options[i].id!!
                        item.name = options[i].label
                        for (x in 0 until mainindicator.answer?.size!!) {
                            if (mainindicator.answer!![x] == options[i].id.toString()) {
                                item.isSelected = true
                            }
                        }

                        listArray.add(item)
                    }

                    holder.multiSelectSpinnerWithSearch.setItems(listArray, object : MultiSpinnerListener {
                        // The stored answer is rebuilt from the ids of the selected items. The
                        // listener then receives the full item list, unselected ones included,
                        // tagged "parent".
                        override fun onItemsSelected(items: List<KeyPairBoolData>) {
                            mainindicator.answer?.clear()
                            for (i in items.indices) {
                                if (items[i].isSelected) {
                                    Log.i(
                                        TAG,
                                        "" + i + " : " + items[i].name + " : " + items[i].isSelected
                                    )
                                    mainindicator.answer?.add(items[i].id.toString())
                                }
                            }

                            listener.onMultiDropDownSelected(
                                listItems[holder.adapterPosition],
                                holder.adapterPosition,
                                items,
                                "",
                                "parent"
                            )
                        }
                    })
                    holder.multiSelectSpinnerWithSearch.visibility = VISIBLE
                }
                else if (mainindicator.type?.lowercase()?.replace("\\s+".toRegex(), "")
                        .equals("label",true)) {
                    // Label rows show only the text box, with the answer inputs hidden.
                    holder.textBox.visibility = VISIBLE
                    holder.linearlayout.visibility = GONE
                    holder.Answer.visibility = GONE
                    holder.AnswerNumber.visibility = GONE
                }
                else if (mainindicator.type?.lowercase()?.replace("\\s+".toRegex(), "")
                        .equals("Heading",true)) {
                    // Heading rows hide the whole input block and show the indicator's name as a
                    // heading.
                    holder.main_indicater.visibility = GONE
                    holder.heading.visibility = VISIBLE
                    holder.heading.text = mainindicator.indicatorName
                }
                else if (mainindicator.type?.lowercase()?.replace("\\s+".toRegex(), "")
                        .equals("datetime",true)) {
                        holder.date_picker.visibility = VISIBLE

                }
            }
         // This listener is set on every visible row's spinner, whatever the row's type.
         holder.dropdown.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // This position is the spinner index and shadows the row's position. Index 0 is
                // the placeholder and is ignored.
                if (position > 0) {
                    val option = parent?.getItemAtPosition(position) as Option

                    // Form 4: the answer to indicator 1197 shows or hides indicator 1198
                    if (form_id == 4 ) {
                        if (mainindicator.id == 1197){
                            if(option.label.equals("Yes", ignoreCase = true)){
                                for (i in 0 until listItems.size) {
                                    if (listItems[i].id == 1198){
                                        listItems[i].visibility = true
                                        notifyItemChanged(i)
                                    }
                                }
                            }
                            else if(option.label.equals("No", ignoreCase = true)){
                                for (i in 0 until listItems.size) {
                                    if (listItems[i].id == 1198){
                                        listItems[i].visibility = false
                                        notifyItemChanged(i)
                                    }
                                }
                            }
                        }
                    }


                    // The choice is written and reported only when it differs from the stored
                    // first answer. So when setSelection during binding reports the stored option,
                    // nothing is sent and no further rebind is requested. answer must be non-null.
                    if (mainindicator.answer?.size!! > 0) {
                        if(mainindicator.answer!![0] != option.id.toString()){
                            mainindicator.answer!![0] = option.id!!.toString()
                            listener.onDropDownSelected(
                                listItems[holder.adapterPosition],
                                holder.adapterPosition,
                                option,
                                ""
                            )
                            // Rebinding the row re-evaluates which sub-indicators to show for the
                            // new answer.
                            notifyItemChanged(holder.adapterPosition)
                        }
                    }else{
                        // An empty answer gets the picked id as its only entry.
                        mainindicator.answer!!.clear()
                        mainindicator.answer!!.add(0,(option.id!!.toString()))
                        listener.onDropDownSelected(
                            listItems[holder.adapterPosition],
                            holder.adapterPosition,
                            option,
                            ""
                        )
                        notifyItemChanged(holder.adapterPosition)
                    }

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        })


            // Sub-indicators appear only when the stored first answer equals
            // subIndicatorForOptionList as text. With 42 and answer ["42"] the nested list is
            // shown; with ["43"] it is hidden; an empty answer leaves its visibility unchanged.
            if (mainindicator.havingSubIndicator != null && mainindicator.havingSubIndicator!!) {
                val list = ArrayList<IndicatorModel>()
                if (mainindicator.answer?.size!! > 0) {
                    if (mainindicator.subIndicatorForOptionList.toString() == mainindicator.answer?.get(0)) {
                        ///This Distinct method is used for removing duplicate data
                        allsubIndicatorList = allsubIndicatorList.distinct()
                        // A row's children are the pool entries whose parentIndicatorId equals
                        // this row's id.
                        for (i in allsubIndicatorList.indices) {
                            if (allsubIndicatorList[i].parentIndicatorId != null &&
                                allsubIndicatorList[i].parentIndicatorId == mainindicator.id) {
                                list.add(allsubIndicatorList[i])
                                Log.d("adapterPosition", holder.adapterPosition.toString())
                            }
                        }
                        // Blank records are added when this row's saved list is null or its size
                        // differs from the child count. One record per child is appended to
                        // whatever the list already holds. If the list is null, nothing is added.
                        // saveFormIndicator must have an entry at this position.
                        if (list.size != saveFormIndicator[position]?.subIndicatorDetailsDTOs?.size
                            || saveFormIndicator[position]?.subIndicatorDetailsDTOs == null) {
                            for (i in allsubIndicatorList.indices) {
                                if (allsubIndicatorList[i].parentIndicatorId != null &&
                                    allsubIndicatorList[i].parentIndicatorId == mainindicator.id) {
                                    val subindicatoranswer = SubIndicatorDetailsDTO()
                                    subindicatoranswer.indicatorAnswers = ""
                                    subindicatoranswer.id = 0
                                    subindicatoranswer.comments = ""
                                    subindicatoranswer.subIdDetail = 0
                                    subindicatoranswer.formsIndicatorId = allsubIndicatorList[i].id
                                    subindicatoranswer.haveComment = allsubIndicatorList[i].comments
                                    subindicatoranswer.type = allsubIndicatorList[i].type
                                    subindicatoranswer.parentIndicatorId = mainindicator.id

                                    saveFormIndicator[position]?.subIndicatorDetailsDTOs?.add(subindicatoranswer)
                                    // The sub-indicator's stored answers start empty with its record.
                                    allsubIndicatorList[i].answer?.clear()

                                    Log.d("adapterPosition", holder.adapterPosition.toString())
                                }
                            }
                        }

                        holder.rvSubIndicators.layoutManager = LinearLayoutManager(context)
                        // The nested adapter gets this adapter as its child listener, so the
                        // overrides at the top of this class receive its events. It also gets the
                        // parent holder and the shared optionsList.
                        val mAdapter = IndicatorsChildAdapter(list, "", context, this, holder, optionsList,form_id)
                        // The view cache is sized to the child count, so every child row can stay
                        // cached off-screen instead of going back to the recycled pool.
                        holder.rvSubIndicators.setItemViewCacheSize(list.size)
                        holder.rvSubIndicators.adapter = mAdapter
                        holder.rvSubIndicators.visibility = VISIBLE
                    } else {
                        holder.rvSubIndicators.visibility = GONE
                    }
                }
            }


            // The date is reported as its toString text with type "date" only when the callback's
            // flag is true; the pick listener below reports every pick. Both use the bind-time
            // position.
            holder.date_picker.setOnDateSelectedListener {
                if (it){
                    Log.d("Date", holder.date_picker.date.toString())
                    listener.onChecklistSelected(
                        listItems[position],
                        position,
                        holder.date_picker.date.toString(),
                        "",
                        "date",
                        0)
                }

            }

            holder.date_picker.setOnDatePickListener {
                Log.d("Date", it.toString())
                listener.onChecklistSelected(
                    listItems[position],
                    position,
                    holder.date_picker.date.toString(),
                    "",
                    "date",
                    0
                )
            }

        }else{
            // Hidden rows collapse to zero size as well as GONE, so they leave no gap.
            holder.itemView.visibility= GONE
            holder.lvRow.visibility = GONE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            holder.lvRow.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }



    /**
     * Hidden rows still count, because they stay in listItems and are only collapsed.
     */
    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * Callbacks the host implements. In onChecklistSelected, type is "" for a field that lost
     * focus, "comment" for remarks, "edittext" for per-option fields and "date" for dates; id
     * carries the option id only for "edittext".
     */
    interface ChecklistAdapterListener {
        fun onChecklistChildSelected(
            listItem: IndicatorModel?,
            parent: Int,
            child: Int,
            Answer: String?,
            answerRemarks: String?,
            type: String,
        )
        fun onChecklistSelected(
            listItem: IndicatorModel,
            position: Int,
            Answer: String?,
            answerRemarks: String,
            type: String,
            id:Int
        )

        fun onUpdateSubchildSelected(listItem: List<IndicatorModel>, pos: Int)
        fun onDropDownSelected(
            listItem: IndicatorModel,
            position: Int,
            option: Option,
            answerRemarks: String
        )


        /**
         * optionFor is "parent" for this adapter's rows and "child" for nested ones. For parent
         * rows, option is the full item list with each item's isSelected flag set.
         */
        fun onMultiDropDownSelected(
            listItem: IndicatorModel?,
            position: Int,
            option: List<KeyPairBoolData>,
            answerRemarks: String,
            optionFor: String,
        )
    }
}
