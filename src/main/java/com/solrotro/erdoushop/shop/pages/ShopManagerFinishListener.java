/*
 * Refreshes the shop manager page's avatar when a fragment opened from it finishes, by calling
 * setIconImage; the result bundle is ignored.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;

import com.solrotro.erdoushop.shop.base.BaseFragment;

class ShopManagerFinishListener implements BaseFragment.OnFinishListener{

    final ShopManagerFragment fragment;
    ShopManagerFinishListener(ShopManagerFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onFinish(Bundle result) {
        fragment.setIconImage();
    }
}
