/*
 * Base for list or grid pages that are plain objects rather than fragments. The constructor builds
 * an HTTP client with a 20000 timeout, inflates the page through createView, loads the saved login
 * user and then calls setListener. Because of that order, both subclass hooks run before the
 * subclass's own field initializers.
 */
package com.solrotro.erdoushop.shop.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.lidroid.xutils.HttpUtils;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.widget.xlistview.XListView;

/** ListView或GridView中页面的基类，比较适用于纯列表，对于非纯列表的布局，请使用BaseFragment */
public abstract class BaseItemPage implements View.OnClickListener, AdapterView.OnItemClickListener,
        XListView.XListViewListener {
    public Context context;
    public HttpUtils httpClient;
    protected View contentView;

    /**
     * Static and shared by all pages; each constructor and each checkAuth call refreshes it.
     */
    protected static LoginBean loginUser;

    protected BaseItemPage(Context context) {
        httpClient = new HttpUtils(20000, null);
        this.context = context;
        contentView = createView((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        loginUser = (LoginBean) PreferenceHelper.getObj(context, "USER");
        setListener();
    }

    /**
     * Reloads the stored user and returns true only when both the user and its shop are present.
     */
    public boolean checkAuth(){
        loginUser = (LoginBean) PreferenceHelper.getObj(context, "USER");
        return !(loginUser == null || loginUser.shop == null);
    }

    protected abstract View createView(LayoutInflater inflater);

    public abstract void setListener();

    public abstract void initData();

    @Override
    public abstract void onClick(View view);

    public View getContentView() {
        return contentView;
    }
}
