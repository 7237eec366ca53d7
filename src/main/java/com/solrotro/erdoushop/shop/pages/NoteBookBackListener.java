/*
 * Back-arrow handler for NoteBookEditFragment. While the right title reads "保存", which
 * SaveButtonWatcher sets on any edit, it asks for confirmation through showSaveDialog; otherwise
 * it pops the page directly.
 */
package com.solrotro.erdoushop.shop.pages;

import android.view.View;

import com.solrotro.erdoushop.shop.manager.FragmentStackManager;

class NoteBookBackListener implements View.OnClickListener{
    final NoteBookEditFragment fragment;

    NoteBookBackListener(NoteBookEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if ("保存".equals(fragment.rightTitleText.getText().toString())) {
            fragment.showSaveDialog();
        } else {
            FragmentStackManager.popFragment(fragment.getActivity());
        }
    }

}
