/*
 * Holds the caller's list of KeyPairBoolData, and the dialog edits their ticks in place. The
 * spinner's single row is rebuilt from the ticked names when items are set, and again on OK, Clear
 * or Select All. setHintText only stores the text, so it shows at the next rebuild.
 */
package com.zalrilia.cvc.util.MultiSelectionSpinner;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.zalrilia.cvc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner that shows the ticked names and, when pressed, a dialog to tick several items; the
 * listener gets the whole item list after each change.
 */
public class MultiSpinnerSearch extends AppCompatSpinner {
    private List<KeyPairBoolData> items = new ArrayList<>();
    private MultiSpinnerListener listener;
    private String hintText = "";
    private String clearText = "Clear";
    private String emptyTitle = "";
    private boolean showSelectAllButton;

    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<KeyPairBoolData> items, MultiSpinnerListener listener) {
        // Keeps the caller's list itself, so ticks made in the dialog appear on the caller's
        // objects too.
        this.items = items;
        this.listener = listener;
        showSelection();
    }

    @Override
    public boolean performClick() {
        String[] names = new String[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).getName();
            checked[i] = items.get(i).isSelected();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setTitle(hintText);
        if (items.isEmpty()) {
            builder.setMessage(emptyTitle);
        } else {
            // A tick changes its item at once, before OK. If the dialog is closed without a
            // button, the ticks stay but the shown text and listener are not updated.
            builder.setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> items.get(which).setSelected(isChecked));
        }
        // Clear unticks every item and then reports the list, just as OK does.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> changed())
                .setNegativeButton(clearText, (dialog, which) -> selectAll(false));
        if (showSelectAllButton) {
            // Select All is offered only after setShowSelectAllButton(true).
            builder.setNeutralButton("Select All", (dialog, which) -> selectAll(true));
        }
        builder.show();
        // Returns true without calling the spinner's own performClick, so this dialog opens in
        // place of the normal dropdown.
        return true;
    }

    private void selectAll(boolean selected) {
        for (KeyPairBoolData item : items) {
            item.setSelected(selected);
        }
        changed();
    }

    private void changed() {
        showSelection();
        if (listener != null) {
            listener.onItemsSelected(items);
        }
    }

    private void showSelection() {
        StringBuilder text = new StringBuilder();
        for (KeyPairBoolData item : items) {
            if (item.isSelected()) {
                // Joins the ticked names with a comma and a space. For example, with A and C
                // ticked out of A, B and C, the row shows "A, C".
                text.append(text.length() > 0 ? ", " : "").append(item.getName());
            }
        }
        // With nothing ticked, the hint is shown instead.
        String shown = text.length() > 0 ? text.toString() : hintText;
        // The spinner holds one row, the summary, so a new one-item adapter replaces the old one
        // each time.
        setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_item, new String[]{shown}));
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public String getClearText() {
        return clearText;
    }

    public void setClearText(String clearText) {
        this.clearText = clearText;
    }

    /** The dialog has no search box; the callers turn search off. */
    public void setSearchEnabled(boolean searchEnabled) {
    }

    public void setSearchHint(String searchHint) {
    }

    public void setEmptyTitle(String emptyTitle) {
        this.emptyTitle = emptyTitle;
    }

    public void setShowSelectAllButton(boolean showSelectAllButton) {
        this.showSelectAllButton = showSelectAllButton;
    }
}
