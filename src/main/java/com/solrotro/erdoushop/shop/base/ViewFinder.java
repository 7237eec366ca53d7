/*
 * Caches child views in a SparseArray kept as the parent view's tag. The tag must be empty or such
 * an array, so views tagged by ItemViewHolder cannot use it.
 */
package com.solrotro.erdoushop.shop.base;

import android.util.SparseArray;
import android.view.View;

/** 用于组件查找加速的类，用相对较小的试图缓存开销来换取更快的查找速度 */
public class ViewFinder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int resId) {
        SparseArray<View> tagView = (SparseArray<View>) view.getTag();
        if (tagView == null) {
            tagView = new SparseArray<View>();
            view.setTag(tagView);
        }
        View viewTemp = tagView.get(resId);
        if (viewTemp == null) {
            viewTemp = view.findViewById(resId);
            tagView.put(resId, viewTemp);
        }
        return (T) viewTemp;
    }

}
