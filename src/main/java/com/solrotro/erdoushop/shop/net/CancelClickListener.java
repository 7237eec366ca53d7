/*
 * Passed as the cancel-button listener of the network-settings dialogs built in ApiClient and
 * ApiClientV2.
 */
package com.solrotro.erdoushop.shop.net;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // 取消时不做处理
    }
}
