/*
 * Cancel-button handler for NoteBookEditFragment's delete dialog; its onClick takes no action, so
 * the record and page stay as they are.
 */
package com.solrotro.erdoushop.shop.pages;

import android.view.View;

class CancelDeleteListener implements View.OnClickListener{
    final NoteBookEditFragment fragment;

    CancelDeleteListener(NoteBookEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

    }

}
