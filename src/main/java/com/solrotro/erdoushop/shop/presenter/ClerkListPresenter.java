/*
 * Issues clerk-list, clerk-removal and QR-code requests on a ClerkApiImpl model, and each call
 * gets its own callback. The results land on the shared ClerkListView as a list refresh, a raw
 * response string, or an error.
 */
package com.solrotro.erdoushop.shop.presenter;

import android.content.Context;

import com.solrotro.erdoushop.shop.callback.ClerkListView;
import com.solrotro.erdoushop.shop.service.ClerkService;
import com.solrotro.erdoushop.shop.remote.account.ClerkApiImpl;

import java.util.Map;

public class ClerkListPresenter {
    private ClerkService model;
    private Context context;
    /**
     * Read directly by the three callbacks in this package.
     */
    ClerkListView view;

    public ClerkListPresenter(ClerkListView view) {
        this.view = view;
        this.model = new ClerkApiImpl();
    }

    //获取店员列表
    public void getClerkList(Map parmas) {
        model.getClerktList(parmas, new ClerkListCallback(this));
    }

    // 移除店员
    public void deleteClerk(Map<String, Object> parmas) {
        model.deleteClerk(parmas, new DeleteClerkCallback(this));
    }

    // 生成二维码
    public void getQrCode(Map parmas) {
        model.getQrCode(parmas, new QrCodeCallback(this));
    }

}
