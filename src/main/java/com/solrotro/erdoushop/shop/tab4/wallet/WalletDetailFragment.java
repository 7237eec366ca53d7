/*
 * Shows the user's wallet income and expense records in an XListView, ten per page, with
 * pull-to-refresh and load-more. initViews loads page 1. onRefresh resets page to 1, and
 * onLoadMore increments it before loading. Each load sends userId, limit and page, and
 * WalletDetailCallback either replaces or extends records and then calls finishRefreshing. records
 * and adapter are package-visible because the callback owns their updates.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.animation.AnimationHelper;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.WalletRecord;
import com.solrotro.erdoushop.shop.tab4.adapter.WalletRecordItemAdapter;
import com.solrotro.erdoushop.shop.utils.DateUtils;
import com.solrotro.erdoushop.shop.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletDetailFragment extends BaseFragment implements View.OnClickListener, XListView.XListViewListener {

    public static final String ARGUMENT_KEY = "argument";

    /**
     * Package-visible because WalletDetailCallback toggles load-more and sets the adapter on it.
     */
    XListView listView;

    /**
     * Stays null until WalletDetailCallback builds it from the first successful page.
     */
    WalletRecordItemAdapter adapter;

    /**
     * Shown by finishRefreshing whenever records is empty.
     */
    ImageView emptyView;

    /**
     * Shared with the adapter, so it is only ever cleared and refilled in place.
     */
    List<WalletRecord> records = new ArrayList<>();

    /**
     * One-based page number sent with every load, and never reset except by onRefresh.
     */
    private int page = 1;

    /**
     * 下拉刷新组件
     */
    SwipeRefreshLayout refreshLayout = null;

    AnimationHelper animationHelper = new AnimationHelper();

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_tab4_myburse_drawdetail, null);
        listView = (XListView) rootView.findViewById(R.id.lv_statistics_listview);
        emptyView = (ImageView) rootView.findViewById(R.id.img_no_data);

        // Pull-to-refresh is enabled here, while load-more is switched on only by
        // WalletDetailCallback after a full page arrives.
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(this);
        listView.setVerticalScrollBarEnabled(true);

        pageName = "4-5-1";

        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavtionBarTitle(2, "收支明细", nextText, null);
        loadRecords(true);
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }


    /**
     * Load wallet details from network.
     */
    private void loadRecords(boolean refresh) {
        // The page is read from the field, so callers must set page before calling, as onRefresh
        // and onLoadMore do.
        Map<String, String> params = new HashMap<>();
        params.put("userId", loginUser.user.id);
        params.put("limit", "10");
        params.put("page", "" + page);
        apiRequest.sendArray("http://203.0.113.10/app14/rest/twobean/account/shop/wallet/records", params, WalletRecord.class, new WalletDetailCallback(this, refresh));
    }

    @Override public void onRefresh() {
        page = 1;
        loadRecords(true);
        // This call runs right after sending, so the indicators stop before the response arrives,
        // and the callback calls it again on completion.
        finishRefreshing();
    }

    @Override public void onLoadMore() {
        // The page is advanced before the request and is not rolled back if the request fails. A
        // failed page-2 load leaves page at 2.
        page++;
        loadRecords(false);
        finishRefreshing();
    }

    /** Dismiss refreshing UI */
    final void finishRefreshing() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(DateUtils.getDate());


        // Runs after every load, so the empty image tracks the current record count, including
        // after a refresh that returns nothing.
        if (records.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * RecyclerView adapter over the same records list. Each row binds only the record's money
     * field into tv_mybursh_detail_money.
     */
    class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.WalletViewHolder> {

        @Override public WalletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WalletViewHolder(LayoutInflater.from(activity)
                    .inflate(R.layout.layout_mybursh_detail_item, parent, false));
        }

        @Override
        public void onBindViewHolder(WalletViewHolder holder, int position) {
            holder.moneyText.setText(records.get(position).money);
        }

        @Override
        public int getItemCount() {
            return records.size();
        }

        class WalletViewHolder extends RecyclerView.ViewHolder {
            TextView moneyText;

            public WalletViewHolder(View itemView) {
                super(itemView);
                moneyText = (TextView) itemView.findViewById(R.id.tv_mybursh_detail_money);
            }
        }
    }
}
