/*
 * Handles the QR scan reply that joins the user to a shop. On a success code it parses a
 * WriteOffBean, builds a ShopBean from it, writes that shop into the LoginBean saved under the
 * USER key, and only then calls the ObjectCallback and shows a fixed toast. Any other code toasts
 * the server message. A transport failure shows a fixed failure toast. Neither of those calls the
 * callback.
 */
package com.solrotro.erdoushop.shop.remote.account;

import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.bean.ShopBean;
import com.solrotro.erdoushop.shop.bean.WriteOffBean;
import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.net.LegacyResult;
import com.solrotro.erdoushop.shop.service.ObjectCallback;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;

import static com.solrotro.erdoushop.shop.navigation.ApiUrls.CODE_SUCCESS;

class ShopScanCallback implements ApiClient.ApiCallback{

            final ShopScanApi scanApi;
            final ObjectCallback callback ;
        ShopScanCallback(ShopScanApi api ,ObjectCallback callback){
            this.scanApi = api ;
            this.callback = callback ;
        }

            @Override
            public void onstart() {

            }

            @Override
            public void onSuccess(LegacyResult result) {
                if (CODE_SUCCESS.equals(result.getCode())){
                    WriteOffBean object = result.getObject(WriteOffBean.class);
                    // A success reply with no object does nothing at all: no save, no callback and
                    // no toast.
                    if (null!= object){
                        ShopBean bean = new ShopBean();
                        // Both id and marketId come from market_id, and both name and marketName
                        // come from main_info.
                        bean.id = object.market_id;
                        bean.name = object.main_info;
                        bean.marketId= object.market_id;
                        bean.marketName = object.main_info;
                        bean.logo = object.image_url;
                        LoginBean loginBean =(LoginBean) PreferenceHelper.getObj(AppContext.getInstance().getApplicationContext(), "USER");
                        loginBean.shop= bean ;
                        PreferenceHelper.saveObj(AppContext.getInstance().getApplicationContext(),"USER",loginBean);
                        callback.onSuccess(object);
                        UiUtils.showToast("加入成功");
                    }
                }else {
                    UiUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast("加入失败！");
            }
        }
