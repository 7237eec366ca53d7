/*
 * Handles the label-data response for ShopLabelFragment. A non-null result is kept as the
 * fragment's LableBean, and its shopLabel is shown in the input, copied into loginUser.shop.name
 * and saved to preferences. The fourth page of the main tab pager is then reloaded. A null result
 * shows an error toast, and failures are ignored.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import com.solrotro.erdoushop.shop.MainTabFragment;
import com.solrotro.erdoushop.shop.http.ApiRequest;
import com.solrotro.erdoushop.shop.tab4.model.LableBean;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.utils.UiUtils;

class ShopLabelLoadCallback implements ApiRequest.ResultCallback {

    final ShopLabelFragment fragment;

    ShopLabelLoadCallback(ShopLabelFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onSucc(Object result) {
        if(result != null) {
            fragment.shop = (LableBean) result;
            fragment.labelInput.setText(fragment.shop.shopLabel);

            // Label text is kept in shop.name, the same field ShopLabelFragment.initViews and
            // ShopLabelSaveCallback use.
            ShopLabelFragment.loginUser.shop.name = fragment.shop.shopLabel;
            PreferenceHelper.saveObj(fragment.activity, "USER", ShopLabelFragment.loginUser);
            // Reloads the page at index 3 of the main tab pager after saving, so it reads the
            // updated user.
            MainTabFragment.getInstance().getPages().get(3).initData();
        } else {
            UiUtils.showToast(fragment.activity, "加载出错啦~");
        }
    }

    @Override public void onstart() {
    }

    @Override public void onFail(String error) {
    }

}
