/*
 * Builds the swipe menu for each list row with a single delete item, 90 dp wide via the fragment's
 * dpToPx, using the application context from AppContext; being the only item added, it is the one
 * NoteMenuItemClickListener handles as case 0.
 */
package com.solrotro.erdoushop.shop.pages;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.widget.swipelistview.SwipeMenu;
import com.solrotro.erdoushop.shop.widget.swipelistview.SwipeMenuCreator;
import com.solrotro.erdoushop.shop.widget.swipelistview.SwipeMenuItem;

class NoteMenuCreator implements SwipeMenuCreator {
		final NoteBookFragment fragment;

		NoteMenuCreator(NoteBookFragment fragment){
			this.fragment = fragment;
		}

		@Override
		public void create(SwipeMenu menu) {
			// create "delete" item
			SwipeMenuItem deleteItem = new SwipeMenuItem(
					AppContext.getInstance());
			deleteItem.setBackground(R.drawable.note_delete_item_shape);
			// set item width
			deleteItem.setWidth(fragment.dpToPx(90));
			// set a icon
			deleteItem.setIcon(R.drawable.ic_delete);
			// add to menu
			menu.addMenuItem(deleteItem);
		}
	}
