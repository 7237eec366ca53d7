/*
 * Completion handler for shop manager action uploads from AppLogReporter.collentionShopManager;
 * both the reply and any failure are ignored, so nothing reaches the caller.
 */
package com.solrotro.erdoushop.shop.utils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ShopManagerCallback extends RequestCallBack<String>{
    final AppLogReporter owner;

    ShopManagerCallback(AppLogReporter reporter)
    {
        super();
        this.owner = reporter;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo)
    {
    }

    @Override
    public void onFailure(HttpException error, String msg)
    {
    }
}
