/*
 * Per-row holder for adapter views. A new holder inflates the row layout and stores itself as the
 * row's tag; later calls reuse it through that tag, and child lookups are cached by id.
 */
package com.solrotro.erdoushop.shop.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemViewHolder {

    @SuppressWarnings("unchecked")
    public static ItemViewHolder getViewHolder(View convertView, Context context, ViewGroup parent,
                                               int resource, int position) {
        // A recycled convertView must come from getConvertView, otherwise its tag is not a holder
        // and the cast fails.
        if (convertView == null) {
            return new ItemViewHolder(context, parent, resource, position);
        }
        return (ItemViewHolder) convertView.getTag();
    }

    private final SparseArray<View> viewCache;
    private View inflatedView;

    public ItemViewHolder(Context context, ViewGroup parent, int resource, int position) {
        this.viewCache = new SparseArray<View>();
        inflatedView = LayoutInflater.from(context).inflate(
                resource, parent, false);
        inflatedView.setTag(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int resourceId) {
        // The first lookup of an id searches the row; later lookups read the cache.
        View view = viewCache.get(resourceId);
        if (view == null) {
            view = inflatedView.findViewById(resourceId);
            viewCache.put(resourceId, view);
        }
        return (T) view;
    }

    public View getConvertView() {

        return inflatedView;
    }
}
