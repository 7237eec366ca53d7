/*
 * Pulls the code string out of the reply's obj object for ClerkApiImpl.getQrCode and hands it to
 * the StringCallback. A non-success code only toasts the server message. A JSON error or a
 * transport failure leaves the caller with no answer at all.
 */
package com.solrotro.erdoushop.shop.remote.account;

import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.net.LegacyResult;
import com.solrotro.erdoushop.shop.service.StringCallback;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import org.json.JSONException;

import static com.solrotro.erdoushop.shop.navigation.ApiUrls.CODE_SUCCESS;

class QrCodeCallback implements ApiClient.ApiCallback{

            final ClerkApiImpl clerkApi ;
            final StringCallback callback ;

        QrCodeCallback(ClerkApiImpl api,StringCallback callback){
            this.clerkApi = api ;
            this.callback = callback ;
        }
            @Override
            public void onstart() {

            }

            @Override
            public void onSuccess(LegacyResult result) {
                if (CODE_SUCCESS.equals(result.getCode())){
                    try {
                        // A missing obj or code key throws JSONException, which is only printed,
                        // so the callback is skipped.
                        callback.onSuccess(result.getJo().getJSONObject("obj").getString("code"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    UiUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        }
