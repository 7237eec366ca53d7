/*
 * Negative-button handler for AddNoteFragment's unsaved-input dialog; its click body is empty, so
 * cancelling runs no fragment code and the inputs stay as typed.
 */
package com.solrotro.erdoushop.shop.pages;

import android.view.View;

class CancelClickListener implements android.view.View.OnClickListener {
        final AddNoteFragment fragment;

        CancelClickListener(AddNoteFragment fragment){
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view)
        {
        }
    }
