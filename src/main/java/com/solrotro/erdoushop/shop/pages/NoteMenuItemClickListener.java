/*
 * Routes swipe-menu taps on a note row: index 0, the delete item, opens the fragment's delete
 * confirmation for that row position and logs the touch, while any other index does nothing. It
 * returns false in every case.
 */
package com.solrotro.erdoushop.shop.pages;

import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.widget.swipelistview.SwipeMenu;
import com.solrotro.erdoushop.shop.widget.swipelistview.SwipeMenuListView;

class NoteMenuItemClickListener
            implements SwipeMenuListView.OnMenuItemClickListener
    {
        final NoteBookFragment fragment;


        NoteMenuItemClickListener(NoteBookFragment fragment)
        {
            this.fragment = fragment;
        }



        @Override
        public boolean onMenuItemClick(int position, SwipeMenu menu, int index)
        {
            switch (index) {
               case 0:
					fragment.showDialog(position);
					AppLogReporter.getInstance().collentionTouch("241001");
					break;
            }
            return false;
        }
    }
