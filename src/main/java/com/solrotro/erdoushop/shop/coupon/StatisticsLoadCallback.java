/*
 * Handles the response of one StatisticsFragment.loadActivities request and writes the result into
 * the fragment's activities, page, adapter and list settings. isRefresh decides whether the new
 * rows replace or extend the list and whether a failure must undo the page increment. Every path
 * calls refreshComplete so the loading indicators always stop.
 */
package com.solrotro.erdoushop.shop.coupon;

import com.solrotro.erdoushop.shop.bean.ActivityBean;
import com.solrotro.erdoushop.shop.bean.ActivityPO;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import java.util.List;

class StatisticsLoadCallback implements ApiClientV2.ApiCallbackV2 {

    final StatisticsFragment fragment;
    final boolean isRefresh;

    StatisticsLoadCallback(StatisticsFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onstart() {
    }

    @Override
    public void onFail(String error) {
        // Only a load-more advanced page, so only a load-more rolls it back; e.g. a failed page 2
        // returns page to 1 and the next pull-up asks for page 2 again.
        if (!isRefresh)
            fragment.page--;
        fragment.refreshComplete();
    }

    @Override
    public void onSuccess(ApiResult result) {
        if ("200".equals(result.getCode())) {
            ActivityPO data = result.getObject(ActivityPO.class);
            if (data != null) {
                List<ActivityBean> list = data.pageResult;
                if (list != null) {
                    // A refresh drops the old rows first, so the new page replaces them; a
                    // load-more appends after them.
                    if (isRefresh) {
                        fragment.activities.clear();
                        fragment.activities.addAll(list);
                    } else {
                        fragment.activities.addAll(list);
                    }
                }
                // The layout animation is rebuilt with the total row count after merging.
                fragment.listView.setLayoutAnimation(fragment.animHelper.getListAnimController(fragment.activities.size()));

                // A page of 10 or more rows enables pull-up loading; e.g. 4 rows means the last
                // page was reached and disables it.
                if (list != null && list.size() >= 10) {
                    fragment.listView.setPullLoadEnable(true);
                } else {
                    fragment.listView.setPullLoadEnable(false);
                }
                // The adapter is created and attached on the first successful response; afterwards
                // it is only notified.
                if (fragment.adapter == null) {
                    fragment.adapter = fragment.new StatisticsAdapter();
                    fragment.listView.setAdapter(fragment.adapter);
                } else {
                    fragment.adapter.notifyDataSetChanged();
                }
            } else {
                // A 200 response whose body cannot be turned into ActivityPO leaves the list
                // unchanged and only shows a toast.
                UiUtils.showToast("数据解析错误~");
            }
            fragment.refreshComplete();
        } else {
            if (!isRefresh)
                fragment.page--;
            fragment.refreshComplete();
            // Code "704" opens the blocking dialog leading to StatisticsLogoutListener; any other
            // code shows the server message as a toast.
            if ("704".equals(result.getCode())) {
                fragment.codeInvalid(result.getMsg(), "确定");
            } else {
                UiUtils.showToast(result.getMsg());
            }
        }
    }
}
