/*
 * Sends account requests through one ApiClientV2: login, password change and reset, registration,
 * SMS codes and phone binding, each with its own result callback. It also keeps the LoginBean in
 * preferences under the USER key that the other account classes read. userInfo2LoginBean flattens
 * a server UserInfoBean into the shop, user and market parts of a LoginBean. getCodeVerify and
 * commitCode use get; every other request uses post.
 */
package com.solrotro.erdoushop.shop.remote.account;

import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.bean.MarketBean;
import com.solrotro.erdoushop.shop.bean.ShopBean;
import com.solrotro.erdoushop.shop.bean.UserBean;
import com.solrotro.erdoushop.shop.bean.UserInfoBean;
import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.service.LoginCallback;
import com.solrotro.erdoushop.shop.service.StringCallback;
import com.solrotro.erdoushop.shop.service.UserService;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.utils.Md5Utils;

import java.util.HashMap;
import java.util.Map;

public class UserApiImpl implements UserService {

    /**
     * One client serves every call on this instance, and no dialog flag is set on it.
     */
    ApiClientV2 client = new ApiClientV2();
    @Override
    public void Login(UserBean user, LoginCallback callback) {
        Map<String,String> params = new HashMap<String, String>();
        params.put("username", user.username);
        // The password is hashed with Md5Utils.MD5 before it goes into params. isAdmin is sent as
        // given.
        params.put("password", Md5Utils.MD5(user.password));
        params.put("isAdmin",user.isAdmin);
        client.post("http://203.0.113.11/promo/market/login", params, new LoginResultCallback(this,callback));
    }

    /**
     * Copies fields one by one without checking infoBean, so a null argument throws. address fills
     * both the shop and market address, and market_id fills both shop.marketId and market.id.
     * realname is taken from username, since no separate field is read.
     */
    public LoginBean userInfo2LoginBean(UserInfoBean infoBean){
        LoginBean loginBean = new LoginBean();
        ShopBean shop = new ShopBean();
        // The shop id comes from shop_id here, whereas ShopScanCallback fills its shop id from
        // market_id.
        shop.address = infoBean.address;
        shop.id = infoBean.shop_id;
        shop.logo = infoBean.shopLogo;
        shop.marketId = infoBean.market_id;
        shop.marketName = infoBean.market;
        shop.buildId =infoBean.build_id;
        shop.name = infoBean.shop;
        loginBean.shop = shop ;
        UserBean userBean = new UserBean();
        userBean.id = infoBean.id;
        userBean.username = infoBean.username;
        userBean.realname = infoBean.username;
        userBean.isAdmin = infoBean.isAdmin;
        userBean.city = infoBean.city;
        userBean.cityId = infoBean.cityId;
        userBean.level = infoBean.user_level;
        userBean.status = infoBean.status;
        userBean.mobile = infoBean.mobile;
        userBean.phone = infoBean.phone;
        userBean.level = infoBean.user_level;
        loginBean.user = userBean ;
        MarketBean marketBean = new MarketBean();
        marketBean.address = infoBean.address;
        marketBean.id = infoBean.market_id;
        marketBean.name = infoBean.market;
        marketBean.logo = infoBean.marketLogo;
        marketBean.marketType = infoBean.marketType;
        loginBean.market = marketBean;
        loginBean.token = infoBean.token ;
        return loginBean;
    }

    @Override
    public void backPasswrod(String phone, String code,StringCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        client.post("http://203.0.113.11/promo/market/login", map, new ResultWithFailureCallback(this,callback));
    }

    @Override
    public void updatePassword( Map<String, String> map, StringCallback stringCallback) {
        client.post("http://203.0.113.11/promo/market/modify_password", map, new ToastSuccessCallback(this,stringCallback));
    }


    @Override
    public void resetPassword( Map<String, String> map,StringCallback stringCallback) {
        client.post("http://203.0.113.10/app14/rest/twobean/account/shop/forgetupdatepwd", map, new SaveUserInfoCallback(this,stringCallback));
    }

    @Override
    public void registerUser( Map<String, String> map,StringCallback callback) {
        client.post("http://203.0.113.10/app14/rest/twobean/account/shop/regist", map, new RegisterResultCallback(this,callback));
    }

    @Override
    public void getCode(Map map, StringCallback stringCallback) {
        client.post("http://203.0.113.10/app14/rest/twobean/account/shop/sms/send", map, new SuccessToastCallback(this,stringCallback));
    }

    @Override
    public void getCodeVerify(Map map, StringCallback stringCallback) {
        client.get("http://203.0.113.10/app14/rest/twobean/account/shop/sms/forget", map, new SuccessNotifyCallback(this,stringCallback));
    }

    @Override
    public void commitCode(Map map, StringCallback stringCallback) {
        client.get("http://203.0.113.10/app14/rest/twobean/account/shop/sms/verify", map, new FailureToastCallback(this,stringCallback));
    }

    @Override
    public void updatePhone(Map map, StringCallback stringCallback) {
        client.post("http://203.0.113.10/app14/rest/twobean/account/shop/bind", map, new ModifySuccessCallback(this,stringCallback));
    }


    @Override
    public void loginoOut() {
        // Stores null under USER, the key the scan and unbind callbacks and NoteBookManager read.
        // A NoteBookManager built earlier keeps the user it already loaded.
        PreferenceHelper.saveObj(AppContext.getInstance().getApplicationContext(),"USER", null);
    }

    @Override
    public void saveUserInfo(LoginBean loginBean) {
        PreferenceHelper.saveObj(AppContext.getInstance().getApplicationContext(),"USER", loginBean);
    }

}
