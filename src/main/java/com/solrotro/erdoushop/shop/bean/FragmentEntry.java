/*
 * Tab entry pairing a title and an icon resource with the fragment class to show.
 */
package com.solrotro.erdoushop.shop.bean;

import com.solrotro.erdoushop.shop.base.BaseFragment;

public class FragmentEntry {

    public String title; // fragment的标题
    public int iconRes; // tab显示的图标
    public Class<BaseFragment> fragmentClass; // fragment的类名
    public Object tag; // 类参数

    @SuppressWarnings("unchecked")
    public FragmentEntry(String title, int iconRes, Class fragmentClass) {
        super();
        this.title = title;
        this.iconRes = iconRes;
        this.fragmentClass = fragmentClass;
    }

    public FragmentEntry(String title, int iconRes) {
        this(title, iconRes, null);
    }

}
