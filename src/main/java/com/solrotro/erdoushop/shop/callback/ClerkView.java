/*
 * Screen contract for ClerkShopPresenter's callbacks: a clerk bean (null after unbinding), a raw
 * response, or a failure.
 */
package com.solrotro.erdoushop.shop.callback;

import com.solrotro.erdoushop.shop.bean.ClerkBean;

public interface ClerkView {
    void setClerk(ClerkBean clerkBean);

    void onProcess(String response);

    void showFailedError();
}
