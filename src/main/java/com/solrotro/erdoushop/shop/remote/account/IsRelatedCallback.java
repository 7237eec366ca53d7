/*
 * Pulls the isRelated string out of the reply's obj object for ShopAccountApi.getIsrelated and
 * hands it to the StringCallback. A non-success code only toasts the server message. That path, a
 * JSON error and a transport failure never reach the callback, so in those cases the caller gets
 * no answer.
 */
package com.solrotro.erdoushop.shop.remote.account;

import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.net.LegacyResult;
import com.solrotro.erdoushop.shop.service.StringCallback;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import org.json.JSONException;

import static com.solrotro.erdoushop.shop.navigation.ApiUrls.CODE_SUCCESS;

class IsRelatedCallback implements ApiClient.ApiCallback{
            final ShopAccountApi accountApi;
            final StringCallback callback;
        IsRelatedCallback(ShopAccountApi api,StringCallback callback){
            this.accountApi = api ;
            this.callback = callback ;
        }
            @Override
            public void onstart() {

            }

            @Override
            public void onSuccess(LegacyResult result) {
                if (CODE_SUCCESS.equals(result.getCode())){
                    try {
                        // This reads the raw JSON rather than a typed bean. A missing obj or
                        // isRelated key throws JSONException, which is only printed.
                        callback.onSuccess(result.getJo().getJSONObject("obj").getString("isRelated"));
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
