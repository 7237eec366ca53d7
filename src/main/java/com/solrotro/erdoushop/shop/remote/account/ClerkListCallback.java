/*
 * Turns the reply to ClerkApiImpl.getClerktList into a List of ClerkBean for the ListCallback. A
 * success code passes the parsed list on. Any other code only shows the server message as a toast
 * and never calls the caller. A transport failure calls onFailed.
 */
package com.solrotro.erdoushop.shop.remote.account;

import com.solrotro.erdoushop.shop.bean.ClerkBean;
import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.net.LegacyResult;
import com.solrotro.erdoushop.shop.service.ListCallback;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import java.util.List;

import static com.solrotro.erdoushop.shop.navigation.ApiUrls.CODE_SUCCESS;

class ClerkListCallback implements ApiClient.ApiCallback{
            final ClerkApiImpl clerkApi ;
            final ListCallback callback ;

        ClerkListCallback(ClerkApiImpl api,ListCallback callback){
            this.clerkApi = api ;
            this.callback = callback ;
        }
            @Override
            public void onstart() {

            }

            @Override
            public void onSuccess(LegacyResult result) {
                // Calling equals on the constant sends a null code to the else branch instead of
                // throwing.
                if (CODE_SUCCESS.equals(result.getCode())) {
                    List<ClerkBean> arrayObject = result.getArrayObject(ClerkBean.class);
                    callback.onSuccess(arrayObject);
                }else {
                    UiUtils.showToast(result.getMsg());
                }

            }

            @Override
            public void onFail(String msg) {
                callback.onFailed();
            }
        }
