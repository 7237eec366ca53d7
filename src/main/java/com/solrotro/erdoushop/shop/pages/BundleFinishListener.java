/*
 * Reloads the treasure page's month and day totals once the notebook screen reports that it has
 * finished; the bundle passed in is ignored.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;

import com.solrotro.erdoushop.shop.base.BaseFragment;

// 记账本关闭后更新数据
class BundleFinishListener implements BaseFragment.OnFinishListener {
    final TreasurePage treasurePage;

    BundleFinishListener(TreasurePage treasurePage) {
        this.treasurePage = treasurePage;
    }

    @Override
    public void onFinish(Bundle bundle) {
        treasurePage.getData();
    }
}
