/*
 * Handles the reply to a DiscountDetailFragment status change and keeps the requested status to
 * decide what success means. A success closes the detail page and refreshes the coupon list if one
 * is on the stack; any other reply code shows the server's message.
 */
package com.solrotro.erdoushop.shop.coupon;

import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.utils.UiUtils;

/**
 * 优惠券状态修改回调
 *
 */
class DiscountStatusCallback implements ApiClientV2.ApiCallbackV2 {
    final DiscountDetailFragment detailFragment;
    final String status;

    DiscountStatusCallback(DiscountDetailFragment detailFragment, String status) {
        this.detailFragment = detailFragment;
        this.status = status;
    }

    @Override
    public void onstart() {

    }

    @Override
    public void onSuccess(ApiResult apiResult) {
        // Example: status "0" shows "发布成功!" and reloads the detail, "9" shows "删除成功!", and "1"
        // shows no toast. All three then pop the page.
        if ("200".equals(apiResult.getCode())) {
            if ("0".equals(status)) {
                UiUtils.showToast("发布成功!");
                detailFragment.loadData();
            } else if ("9".equals(status)) {
                UiUtils.showToast("删除成功!");
            }
            // 将当前页面弹栈, 并重新加载列表页数据
            FragmentStackManager.popFragment(detailFragment.getActivity());
            CouponListFragment listFragment = (CouponListFragment) FragmentStackManager.getFragmentByClass(CouponListFragment.class);
            if (listFragment != null) {
                // 发布时,切换为生效中
                if ("0".equals(status)) {
                    listFragment.changeChecked(true);
                }
                listFragment.loadData(true,true);
            }
        } else {
            UiUtils.showToast(apiResult.getMsg());
        }
    }

    @Override
    public void onFail(String message) {

    }
}
