/*
 * Tab description pairing a title and a position with a fragment class.
 */
package com.solrotro.erdoushop.shop.bean;

import com.solrotro.erdoushop.shop.base.BaseFragment;

public class FragmentTabInfo {

    public String title; // fragment的标题
    public int position; // 位置
    public Class<BaseFragment> fragmentClass; // fragment的类名

    @SuppressWarnings("unchecked")
    public FragmentTabInfo(String title, int position, Class fragmentClass) {
        super();
        this.title = title;
        this.position = position;
        this.fragmentClass = fragmentClass;
    }

    public FragmentTabInfo(String title, int position) {
        this(title, position, null);
    }

}
