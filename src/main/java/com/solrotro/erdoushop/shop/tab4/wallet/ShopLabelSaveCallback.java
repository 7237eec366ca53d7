/*
 * Handles the reply to a label save from ShopLabelFragment, branching on the request's resultCode
 * rather than on the result object. Code "200" copies the field text into loginUser.shop.name,
 * saves the user, closes the screen, shows a success toast and notifies the finish listener. Code
 * "500" and any other code show different failure toasts.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import com.solrotro.erdoushop.shop.http.ApiRequest;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.utils.UiUtils;

class ShopLabelSaveCallback implements ApiRequest.ResultCallback {

    final ShopLabelFragment fragment;

    ShopLabelSaveCallback(ShopLabelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onstart() {

    }

    @Override
    public void onSucc(Object result) {
        // resultCode is read from the fragment's shared apiRequest, so it reflects the most recent
        // request sent through that object.
        if("200".equals(fragment.apiRequest.resultCode)) {
            ShopLabelFragment.loginUser.shop.name = fragment.labelInput.getText().toString();
            PreferenceHelper.saveObj(fragment.activity, "USER", ShopLabelFragment.loginUser);
            // The label text was copied before the pop, and the toast still uses the fragment's
            // stored activity afterwards.
            FragmentStackManager.popFragment(fragment.getActivity());
            UiUtils.showToast(fragment.activity, "修改成功！");

            fragment.CallOnFinish(null);
        } else if("500".equals(fragment.apiRequest.resultCode)) {
            UiUtils.showToast(fragment.activity, "请求异常！");
        } else {
            UiUtils.showToast(fragment.activity, "修改失败！");
        }
    }

    @Override public void onFail(String error) {

    }
}
