/*
 * Handles the server reply to a status change sent from a VoucherDetailFragment. A 200 code shows
 * a toast for status 0 or 9, pops the detail screen, and reloads the CouponListFragment when one
 * is on the fragment stack. Other codes show the server message.
 */
package com.solrotro.erdoushop.shop.coupon;

import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.utils.UiUtils;

class StatusUpdateCallback implements ApiClientV2.ApiCallbackV2
{
    final VoucherDetailFragment fragment;
    final String status;

    StatusUpdateCallback(VoucherDetailFragment fragment, String status)
    {
        this.fragment = fragment;
        this.status = status;
    }

    public void onstart()
    {
    }

    public void onSuccess(ApiResult result)
    {
        if ("200".equals(result.getCode()))
        {
            if ("0".equals(this.status))
            {
                UiUtils.showToast("发布成功!");
            }
            else if ("9".equals(this.status))
            {
                UiUtils.showToast("删除成功!");
            }
            FragmentStackManager.popFragment(this.fragment.getActivity());
            // The list may be missing from the stack, and then only the pop happens. For status 0,
            // changeChecked(true) runs before loadData(true, true), so the reload follows that
            // switch.
            CouponListFragment fragment = (CouponListFragment) FragmentStackManager.getFragmentByClass(CouponListFragment.class);
            if (fragment != null)
            {
                if ("0".equals(this.status))
                {
                    fragment.changeChecked(true);
                }
                fragment.loadData(true, true);
            }
        }
        else
        {
            UiUtils.showToast(result.getMsg());
        }
    }

    public void onFail(String msg)
    {
    }
}
