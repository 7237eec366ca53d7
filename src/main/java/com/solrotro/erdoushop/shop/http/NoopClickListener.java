/*
 * Click listener with no action, used where a dialog button needs one.
 */
package com.solrotro.erdoushop.shop.http;

import android.view.View;

final class NoopClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
