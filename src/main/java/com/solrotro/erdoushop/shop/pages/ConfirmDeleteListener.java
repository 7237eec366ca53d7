/*
 * Confirm-button handler for NoteBookEditFragment's delete dialog. It deletes the fragment's
 * noteBook through a new NoteBookManager, pops the page and then fires the fragment's finish
 * callback with no output bundle. Unlike saveNoteBook, it pops before it calls the finish
 * callback.
 */
package com.solrotro.erdoushop.shop.pages;

import android.view.View;

import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.remote.account.NoteBookManager;

class ConfirmDeleteListener implements View.OnClickListener{
    final NoteBookEditFragment fragment;

    ConfirmDeleteListener(NoteBookEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NoteBookManager noteBookManager = new NoteBookManager();
        noteBookManager.deleteNote(fragment.noteBook);
        FragmentStackManager.popFragment(fragment.getActivity());
        fragment.CallOnFinish(null);
    }
}
