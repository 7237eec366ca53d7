/*
 * Click handler for the cancel button of the unbind dialog; its body is empty, so cancelling sends
 * no request and changes no page state.
 */
package com.solrotro.erdoushop.shop.pages;

import android.view.View;

// 解除关系对话框的取消按钮
class UnbindCancelListener implements View.OnClickListener {
    final ShopManagerPage shopManagerPage;

    UnbindCancelListener(ShopManagerPage shopManagerPage) {
        this.shopManagerPage = shopManagerPage;
    }

    @Override
    public void onClick(View v) {

    }
}
