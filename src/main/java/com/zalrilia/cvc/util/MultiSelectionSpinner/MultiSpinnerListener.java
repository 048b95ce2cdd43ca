/*
 * Callback interface that passes its implementer a list of KeyPairBoolData items.
 */
package com.zalrilia.cvc.util.MultiSelectionSpinner;

import java.util.List;

public interface MultiSpinnerListener {
    void onItemsSelected(List<KeyPairBoolData> items);
}
