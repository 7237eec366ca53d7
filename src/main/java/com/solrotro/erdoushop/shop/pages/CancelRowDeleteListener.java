/*
 * Built with the notebook list fragment. Its onClick reads neither that fragment nor the clicked
 * view, so a click on this button changes no state.
 */
package com.solrotro.erdoushop.shop.pages;

import android.view.View;

/**
 * No action: cancelling leaves the record and the list untouched.
 */
class CancelRowDeleteListener implements android.view.View.OnClickListener {
                final NoteBookFragment fragment;

                CancelRowDeleteListener(NoteBookFragment fragment)
                {
                    this.fragment = fragment;
                }

                @Override
                public void onClick(View view)
                {
                }
            }
