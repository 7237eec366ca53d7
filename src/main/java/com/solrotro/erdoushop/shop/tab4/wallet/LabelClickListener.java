/*
 * Adds the tapped label to the comma-separated label field, skipping it if it is already present.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import android.view.View;
import android.widget.TextView;

class LabelClickListener implements View.OnClickListener {

    final ShopLabelFragment fragment;

    LabelClickListener(ShopLabelFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        String labels = fragment.labelInput.getText().toString();
        // Rebuilds the shared builder from the field each time, so labels typed or deleted by hand
        // are respected.
        fragment.selectedLabels.setLength(0);
        fragment.selectedLabels.append(labels.isEmpty() ? "" : labels + ",");
        // Wrapping both sides in commas matches whole labels only. With "a,b" in the field,
        // tapping "c" gives "a,b,c", while tapping "a" leaves "a,b". An empty field plus "a" gives
        // "a".
        if (!("," + fragment.selectedLabels).contains("," + ((TextView) v).getText() + ",")) {
            fragment.selectedLabels.append(((TextView) v).getText() + ",");
        }
        // Removes the trailing comma that every appended label carries.
        fragment.labelInput.setText(fragment.selectedLabels.substring(0, fragment.selectedLabels.length() - 1));
    }
}
