/*
 * Cancel-button handler for NoteBookEditFragment's unsaved-changes dialog; onClick takes no
 * action, so the fragment is not popped and the edits remain.
 */
package com.solrotro.erdoushop.shop.pages;

import android.view.View;

class CancelSaveListener implements View.OnClickListener{
    final NoteBookEditFragment fragment;

    CancelSaveListener(NoteBookEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

    }

}
