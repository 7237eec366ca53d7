package com.solrotro.erdoushop.shop.net;

import android.view.View;

/**
 * Negative button of the V2 offline dialog. Clicking it runs no code here.
 */
final class CancelClickListener2 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // 取消时不做处理
    }
}
