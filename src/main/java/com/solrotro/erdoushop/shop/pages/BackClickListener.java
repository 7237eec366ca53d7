/*
 * Handles the add-note title back button: with all four inputs empty it pops the fragment at once,
 * otherwise it asks for confirmation through showDialog.
 */
package com.solrotro.erdoushop.shop.pages;

import android.view.View;

import com.solrotro.erdoushop.shop.manager.FragmentStackManager;

class BackClickListener implements View.OnClickListener {
        final AddNoteFragment fragment;

        BackClickListener(AddNoteFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view)
        {
            if (fragment.checkInputEmpty()) {
                FragmentStackManager.popFragment(fragment.getActivity());
            } else{
                fragment.showDialog();
            }
        }
    }
