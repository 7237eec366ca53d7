/*
 * Handles the reply to ClerkApiImpl.deleteClerk. A success code shows a fixed success toast and
 * passes the server message to the StringCallback. Another code only toasts the server message. A
 * transport failure calls onFailed.
 */
package com.solrotro.erdoushop.shop.remote.account;

import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.net.LegacyResult;
import com.solrotro.erdoushop.shop.service.StringCallback;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import static com.solrotro.erdoushop.shop.navigation.ApiUrls.CODE_SUCCESS;

class DeleteClerkCallback implements ApiClient.ApiCallback{

            final ClerkApiImpl clerkApi ;
            final StringCallback callback ;

        DeleteClerkCallback(ClerkApiImpl api,StringCallback callback){
            this.clerkApi = api ;
            this.callback = callback ;
        }

            @Override
            public void onstart() {

            }

            @Override
            public void onSuccess(LegacyResult result) {
                if (CODE_SUCCESS.equals(result.getCode())) {
                    UiUtils.showToast("解除成功！");
                    // The caller receives the server's msg text, not a clerk id or a status value.
                    callback.onSuccess(result.getMsg());
                } else {
                    UiUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                callback.onFailed();
            }
        }
