package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;

import com.solrotro.erdoushop.shop.base.BaseFragment;

/**
 * Reloads the notebook list whenever a child page finishes; the output Bundle is ignored.
 */
class ReloadOnFinishListenerAlt implements BaseFragment.OnFinishListener{
    final NoteBookFragment fragment;
    ReloadOnFinishListenerAlt(NoteBookFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onFinish(Bundle output) {
        fragment.getData();
    }

}
