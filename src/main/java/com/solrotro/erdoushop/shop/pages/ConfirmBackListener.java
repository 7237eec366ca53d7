/*
 * Confirm-button handler for NoteBookEditFragment's unsaved-changes dialog. It leaves the page
 * through FragmentStackManager.popFragment without saving, so the edits are discarded.
 */
package com.solrotro.erdoushop.shop.pages;

import android.view.View;

import com.solrotro.erdoushop.shop.manager.FragmentStackManager;

class ConfirmBackListener implements View.OnClickListener{
    final NoteBookEditFragment fragment;

    ConfirmBackListener(NoteBookEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentStackManager.popFragment(fragment.getActivity());
    }

}
