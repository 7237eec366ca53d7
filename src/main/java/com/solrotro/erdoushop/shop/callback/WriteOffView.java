/*
 * Screen contract for AddShopPresenter; setClerk receives the bean cast from the add-shop
 * response.
 */
package com.solrotro.erdoushop.shop.callback;

import com.solrotro.erdoushop.shop.bean.WriteOffBean;

public interface WriteOffView {
    void setClerk(WriteOffBean writeOffBean);

    void onProcess(String response);

    void showFailedError();
}
