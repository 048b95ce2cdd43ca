package com.zalrilia.cvc.util.MultiSelectionSpinner;

/**
 * One choice of a multi-selection spinner: its id, its label and whether it is ticked.
 */
public class KeyPairBoolData {
    private int id;
    private String name;
    /**
     * Each item starts unticked. MultiSpinnerSearch reads and writes this flag directly, so the
     * dialog's ticks live in these objects.
     */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
