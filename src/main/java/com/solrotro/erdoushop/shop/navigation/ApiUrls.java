/*
 * Central table of server endpoints and response codes for the shop client. All fields except
 * API_INFO_URL are final compile-time constants, so the compiler copies their values into every
 * class that reads them; after editing one, recompile those classes too. Endpoints come from
 * several separate bases: some concatenate a base constant, others spell the full path out, so
 * changing a base only moves the ones that concatenate it. The account callbacks compare
 * ApiResult.getCode() with CODE_SUCCESS to pick their success or error branch.
 */
package com.solrotro.erdoushop.shop.navigation;

/**
 *
 * 接口统一管理
 */
public class ApiUrls {

    /**
     * Only ACT_ONCE_URL is built from this host, so editing it changes that one endpoint.
     */
    public static final String HOST_URL = "http://203.0.113.30";
    /**
     * Codes are strings because callers compare them with String.equals against the code text from
     * ApiResult.getCode(); calling equals on this constant returns false instead of throwing when
     * the code is null.
     */
    public static final String CODE_SUCCESS = "200";
    /**
     * In the account callbacks every code other than CODE_SUCCESS, these included, takes the same
     * branch that toasts the server message.
     */
    public static final String CODE_410 = "410";
    public static final String CODE_420 = "420";
    public static final String CODE_440 = "440";
    public static final String CODE_2002 = "2002";
    public static final String CODE_450 = "450";
    public static final String EMPTY = "";

    @Deprecated
    public static final String LEGACY_API_BASE_URL = "http://192.168.2.185:8090/app/rest/twobean";

    public static final String SHOP_LOCATION_CHECK_QR_URL = LEGACY_API_BASE_URL + "/pay/shopLocationCheckQr";

    public static final String SHOP_UPDATE_PASSWORD_URL = LEGACY_API_BASE_URL + "/shop/updatepassword";
    public static final String SHOP_INFO_UPDATE_URL = LEGACY_API_BASE_URL + "/shop/updateinfo";
    public static final String SHOP_UPDATE_SHOP_INFO_URL = LEGACY_API_BASE_URL + "/shop/updateShopInfo";

    // 订单相关
    public static final String ORDER_SHOP_ORDERS_URL = LEGACY_API_BASE_URL + "/order/shop/orders";// 获取订单列表
    public static final String ORDER_SHOP_ORDER_URL = LEGACY_API_BASE_URL + "/order/shop/order"; // 获得订单信息
    public static final String ORDER_RETURN_PRODUCT_URL = LEGACY_API_BASE_URL + "/order/shop/returnProduct"; // 商品退货
    public static final String ORDER_ADD_PRODUCT_URL = LEGACY_API_BASE_URL + "/order/shop/addProduct";  // 添加商品
    public static final String ORDER_TAKE_PRODUCT_URL = LEGACY_API_BASE_URL + "/order/shop/takeProduct";  // 提货

    public static final String SHOP_TAG_DICT_URL = LEGACY_API_BASE_URL + "/shop/tagDict";
    public static final String SHOP_UPDATE_TAG_DICT_URL = LEGACY_API_BASE_URL + "/shop/updateTagDict";

    /**
     * The wallet endpoints appear twice: these four use the legacy base, while the
     * ACCOUNT_WALLET_* set below uses fully written paths, so the constant a caller picks decides
     * which server gets the request.
     */
    public static final String SHOP_WALLET_COUNT_URL = LEGACY_API_BASE_URL + "/shop/wallet/count";    // 商家钱包
    public static final String SHOP_WALLET_RECORDS_URL = LEGACY_API_BASE_URL + "/shop/wallet/records";   // 商家提现记录
    public static final String SHOP_WALLET_WITHDRAW_URL = LEGACY_API_BASE_URL + "/shop/wallet/tixian";     // 提现
    public static final String SHOP_WALLET_ADD_ACCOUNT_URL = LEGACY_API_BASE_URL + "/shop/wallet/addAccount";  // 添加提现账号

    /**
     * From here down to the account endpoints, each URL writes out the same prefix that
     * API_BASE_URL holds instead of concatenating it, so changing API_BASE_URL does not move them.
     */
    public static final String STATISTICS_PRIZE_TYPE_URL = "http://203.0.113.10/app14/rest/twobean/statistics/prize/type";

    public static final String STATISTICS_ACTIVITY_TYPE_URL = "http://203.0.113.10/app14/rest/twobean/statistics/activity/type";  // 活动类型

    public static final String ACCOUNT_WALLET_COUNT_URL = "http://203.0.113.10/app14/rest/twobean/account/shop/wallet/count";
    public static final String ACCOUNT_WALLET_ADD_ACCOUNT_URL = "http://203.0.113.10/app14/rest/twobean/account/shop/wallet/addaccount"; // 添加提现账号
    public static final String ACCOUNT_WALLET_RECORDS_URL = "http://203.0.113.10/app14/rest/twobean/account/shop/wallet/records";   // 获取提现列表
    public static final String ACCOUNT_WALLET_WITHDRAW_URL = "http://203.0.113.10/app14/rest/twobean/account/shop/wallet/tixian";  // 提现
    public static final String ACCOUNT_SMS_SEND_URL = "http://203.0.113.10/app14/rest/twobean/account/shop/sms/send";     // 发送短信
    public static final String ACCOUNT_SMS_VERIFY_URL = "http://203.0.113.10/app14/rest/twobean/account/shop/sms/verify";  // 验证验证码

    public static final String ACCOUNT_REGIST_URL = "http://203.0.113.10/app14/rest/twobean/account/shop/regist";    // 用户注册

    public static final String ACCOUNT_BIND_URL = "http://203.0.113.10/app14/rest/twobean/account/shop/bind";  // 用户绑定商家

    public static final String ACCOUNT_JOIN_URL = "http://203.0.113.10/app14/rest/twobean/account/shop/join"; // 商家添加员工
    public static final String ACCOUNT_FIRE_URL = "http://203.0.113.10/app14/rest/twobean/account/shop/fire";  // 商家解除雇员绑定

    public static final String ACCOUNT_EMPLOYEE_URL = "http://203.0.113.10/app14/rest/twobean/account/shop/employee";

    public static final String STATISTICS_PRIZE_DETAIL_URL = "http://203.0.113.10/app14/rest/twobean/statistics/prize/detail";     // 个性详细信息

    public static final String TALLY_QUERY_URL = "http://203.0.113.10/app14/rest/twobean/tally/query";  // 订单列表查询

    public static final String TALLY_UPDATE_URL = "http://203.0.113.10/app14/rest/twobean/tally/update";    // 订单状态更新

    public static final String QR_SCAN_URL = "http://203.0.113.10/app14/rest/twobean/qr/scan";   // 扫描二维码

    public static final String ACCOUNT_UPLOAD_HEAD_URL = "http://203.0.113.10/app14/rest/twobean/account/shop/user/uploadhead"; // 用户上传头像接口

    public static final String ACCOUNT_FORGET_UPDATE_PWD_URL = "http://203.0.113.10/app14/rest/twobean/account/shop/forgetupdatepwd";   // 忘记密码修改接口

    public static final String ACCOUNT_USER_IS_RELATED_URL = "http://203.0.113.10/app14/rest/twobean/account/shop/user/isrelated";// 判断是否绑定店铺接口

    public static final String ACCOUNT_QRCODE_URL = "http://203.0.113.10/app14/rest/twobean/account/shop/qrcode";  // 用户二维码

    public static final String ACCOUNT_SMS_FORGET_URL = "http://203.0.113.10/app14/rest/twobean/account/shop/sms/forget";   // 短信验证码忘记密码接口

    /**
     * None of the URLs above reference it; only code that appends its own path to this base
     * follows an edit here.
     */
    public static final String API_BASE_URL = "http://203.0.113.10/app14/rest/twobean";

    /**
     * Every PROMO_* URL concatenates this base, so one edit here moves the whole promo group,
     * including the list endpoint declared at the end of the class.
     */
    public static final String PROMO_BASE_URL = "http://203.0.113.20/promo";
    public static final String PROMO_APPPRIZE_WRITEOFF_URL = PROMO_BASE_URL + "/appprize/writeoff";
    public static final String PROMO_MARKET_LOGIN_URL = PROMO_BASE_URL + "/market/login";
    public static final String PROMO_MARKET_MODIFY_PASSWORD_URL = PROMO_BASE_URL + "/market/modify_password";
    public static final String PROMO_APPPRIZE_ADD_URL = PROMO_BASE_URL + "/appprize/add";
    public static final String PROMO_APPPRIZE_LIST_URL = PROMO_BASE_URL + "/appprize/list";
    public static final String PROMO_APPPRIZE_DETAIL_URL = PROMO_BASE_URL + "/appprize/detail";

    public static final String PROMO_APPPRIZE_UPDATE_STATUS_URL = PROMO_BASE_URL + "/appprize/update/status";
    // 编辑
    public static final String PROMO_APPPRIZE_UPDATE_URL = PROMO_BASE_URL + "/appprize/update";

    public static final String PROMO_MARKET_UPLOAD_URL = PROMO_BASE_URL + "/market/upload";

    /**
     * This is the only non-final field, so any code can reassign it at runtime and later readers
     * see the new value; unlike the constants, it is not copied into callers at compile time.
     */
    public static String API_INFO_URL = "http://open.platform.example/api_info.php";

    /**
     * Ends with a slash, so text appended to it should not begin with one, or the path gets a
     * doubled separator.
     */
    public static final String ACT_ONCE_URL = HOST_URL + "/rest/act/once/";

    public static final String AGREEMENT_URL = "http://203.0.113.20/agreement.html";

    public static final String PROMO_APPPRIZE_LIST_APP_ST_PRIZE_VOS_URL = PROMO_BASE_URL + "/appprize/listAppStPrizeVos";
}
