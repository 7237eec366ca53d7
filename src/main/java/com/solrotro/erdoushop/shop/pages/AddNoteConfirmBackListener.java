/*
 * Keeps the note form fragment so that, on click, it can pass that fragment's host activity to
 * FragmentStackManager.popFragment.
 */
package com.solrotro.erdoushop.shop.pages;

import android.view.View;

import com.solrotro.erdoushop.shop.manager.FragmentStackManager;

/**
 * The fragment must still be attached when clicked, because getActivity is read at click time.
 */
class AddNoteConfirmBackListener implements android.view.View.OnClickListener {
        final AddNoteFragment fragment;

        AddNoteConfirmBackListener(AddNoteFragment fragment){
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view)
        {
            // The user confirmed discarding, so the form is popped without saving.
            FragmentStackManager.popFragment(fragment.getActivity());
        }
    }
