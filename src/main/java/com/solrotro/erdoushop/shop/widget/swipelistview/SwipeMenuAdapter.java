/*
 * Wraps the caller's adapter so that every row is a SwipeMenuLayout around the wrapped row's view.
 * All list queries and observers pass straight through. Only getView adds the layout, the menu
 * that the list's creator fills, and the row position that the layout reports on clicks.
 */
package com.solrotro.erdoushop.shop.widget.swipelistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * @description 把原adapter的每一行包进SwipeMenuLayout
 */
class SwipeMenuAdapter implements WrapperListAdapter {

	private Context context;
	private ListAdapter adapter;
	private SwipeMenuListView listView;

	SwipeMenuAdapter(Context context, ListAdapter adapter, SwipeMenuListView listView) {
		this.context = context;
		this.adapter = adapter;
		this.listView = listView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SwipeMenuLayout layout = (SwipeMenuLayout) convertView;
		// The wrapped adapter is offered the inner content view of a recycled row, never the
		// layout itself, so it can reuse its own view.
		View content = adapter.getView(position, layout == null ? null : layout.getContentView(), parent);
		// A new layout and menu are built when nothing was recycled or when the wrapped adapter
		// returned a different view. Otherwise the recycled row is reused and its menu closed, so
		// it does not show open for another item.
		if (layout == null || content != layout.getContentView()) {
			SwipeMenu menu = new SwipeMenu(context);
			if (listView.menuCreator != null) {
				// Without a creator the menu stays empty, and its width of zero keeps the row from
				// sliding open.
				listView.menuCreator.create(menu);
			}
			layout = new SwipeMenuLayout(context, content, menu, listView);
		} else {
			layout.closeMenu();
		}
		// The position is set on every bind, since a recycled layout now shows a different row.
		layout.position = position;
		return layout;
	}

	@Override
	public ListAdapter getWrappedAdapter() {
		return adapter;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return adapter.areAllItemsEnabled();
	}

	@Override
	public boolean isEnabled(int position) {
		return adapter.isEnabled(position);
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		adapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		adapter.unregisterDataSetObserver(observer);
	}

	@Override
	public int getCount() {
		return adapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return adapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return adapter.getItemId(position);
	}

	@Override
	public boolean hasStableIds() {
		return adapter.hasStableIds();
	}

	@Override
	public int getItemViewType(int position) {
		return adapter.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		return adapter.getViewTypeCount();
	}

	@Override
	public boolean isEmpty() {
		return adapter.isEmpty();
	}
}
