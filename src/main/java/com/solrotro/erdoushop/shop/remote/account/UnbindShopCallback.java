/*
 * Handles the reply to ShopAccountApi.relieveClerkShop. On a success code it clears the shop on
 * the LoginBean saved under the USER key and writes it back, then shows a fixed toast and passes
 * the server message to the StringCallback. Another code only toasts the server message, and a
 * transport failure does nothing.
 */
package com.solrotro.erdoushop.shop.remote.account;

import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.net.LegacyResult;
import com.solrotro.erdoushop.shop.service.StringCallback;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;

import static com.solrotro.erdoushop.shop.navigation.ApiUrls.CODE_SUCCESS;

class UnbindShopCallback implements ApiClient.ApiCallback{

            final ShopAccountApi accountApi ;
            final StringCallback callback ;

        UnbindShopCallback(ShopAccountApi api,StringCallback callback){
            this.accountApi = api;
            this.callback = callback ;
        }


            @Override
            public void onstart() {

            }

            @Override
            public void onSuccess(LegacyResult result) {
                if (CODE_SUCCESS.equals(result.getCode())){
                    LoginBean loginBean =(LoginBean) PreferenceHelper.getObj(AppContext.getInstance(), "USER");
                    // With no saved user the preference is left alone, but the toast and callback
                    // still run.
                    if (null!= loginBean){
                        loginBean.shop=null;
                        PreferenceHelper.saveObj(AppContext.getInstance().getApplicationContext(),"USER",loginBean);
                    }
                    UiUtils.showToast("解除成功！");
                    // The callback runs after the save, so a caller that reads USER already sees
                    // the shop cleared.
                    callback.onSuccess(result.getMsg());
                }else {
                    UiUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        }
