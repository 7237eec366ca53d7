/*
 * Shows a scanned coupon or points-exchange item and carries out its write-off. initViews fills in
 * the views from the bean and code passed in the arguments. The write-off button calls
 * submitWriteOff, and SubmitCallback handles its reply. requestWriteOff is the query variant: its
 * flag, 1 for a lookup or 2 for a write-off, selects goCouponInfo or goWriteOff inside
 * WriteOffResponseCallback. Both of those turn the bean's type (01 coupon, 02 exchange item) and
 * status string into text, toasts and button visibility, and both hide the title bar.
 */
package com.solrotro.erdoushop.zxing.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.bean.WriteOffBean;
import com.solrotro.erdoushop.shop.http.ApiRequest;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.utils.StringUtil;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import com.solrotro.erdoushop.shop.widget.CircleImageView;

import java.util.HashMap;

public class CouponFragment extends BaseFragment {
    public static final String RESULT_KEY = "RESULT";
    private RelativeLayout titleBar;
    private TextView couponCodeText;
    private CircleImageView logoImage;
    private TextView couponNameText;
    private TextView descText;
    private TextView scoreText;
    private TextView ruleText;
    /**
     * Package-private so the click listeners and callbacks in this package can change the buttons,
     * the state text and the bean directly.
     */
    Button writeOffButton, cancelButton;
    TextView stateText;
    private HashMap<String, String> params;
    WriteOffBean couponBean;
    private String resultCode;
    /**
     * Read by WriteOffResponseCallback, which checks its resultCode for 410 when a lookup fails.
     */
    ApiRequest shopStatus;

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.activity_vail_coupon_new, null);
        couponCodeText = (TextView) rootView.findViewById(R.id.tv_hexiao_couponcode);
        stateText = (TextView) rootView.findViewById(R.id.tv_vail_coupon_state);
        couponNameText = (TextView) rootView.findViewById(R.id.tv_vail_coupon_name);
        scoreText = (TextView) rootView.findViewById(R.id.tv_vail_coupon_mscore);
        ruleText = (TextView) rootView.findViewById(R.id.tv_vail_coupon_rule);
        writeOffButton = (Button) rootView.findViewById(R.id.btn_vail_couponhexiao);
        cancelButton = (Button) rootView.findViewById(R.id.btn_vail_couponcancle);
        titleBar = (RelativeLayout) rootView.findViewById(R.id.rl_title_lf);
        logoImage = (CircleImageView) rootView.findViewById(R.id.img_log);
        setNavtionBarTitle(2, "核销优惠券", null, null);
        pageName = "2–2–3–1";
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The arguments must be present; a null bean skips the display and leaves the layout
        // defaults.
        couponBean = (WriteOffBean) getArguments().getSerializable(RESULT_KEY);
        resultCode = getArguments().getString("RESULT_CODE");
        if (couponBean != null) {
            showCouponInfo(couponBean);
        }
    }

    private void showCouponInfo(WriteOffBean couponBean) {
        // Treats the passed coupon as usable: the state text and the write-off button are set
        // without checking the bean's status.
        stateText.setText("优惠券可以使用");
        stateText.setTextColor(Color.parseColor("#FF6A28"));
        writeOffButton.setVisibility(View.VISIBLE);
        BitmapUtils bitmapUtils = new BitmapUtils(getActivity());
        bitmapUtils.configMemoryCacheEnabled(true);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.icon_coupon_null);
        bitmapUtils.display(logoImage, couponBean.image_url);
        bitmapUtils.configDefaultLoadingImage(R.drawable.icon_coupon_null);

        couponNameText.setText(couponBean.main_info);
        // The validity period is shown as start and end joined by a dash; the code line uses
        // resultCode from the arguments rather than a bean field.
        ruleText.setText("有效期:" + couponBean.start_time + "—" + couponBean.end_time);
        couponCodeText.setText("优惠券编码:" + resultCode);
    }

    @Override
    protected void setListener() {
        writeOffButton.setOnClickListener(new WriteOffClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
        ((RelativeLayout) rootView.findViewById(R.id.rl_title_lf)).setOnClickListener(new CouponBackClickListener(this));
    }

    final void submitWriteOff() {
        ApiClientV2 client = new ApiClientV2(getActivity());
        HashMap<String, String> params = new HashMap<>();
        // Only the scanned code and operateType 2 are sent, without the user or shop ids that
        // requestWriteOff adds.
        params.put("qr_code", resultCode);
        params.put("operateType", "2");
        client.post("http://203.0.113.10/promo/appprize/writeoff", params, new SubmitCallback(this));
    }

    private void requestWriteOff(String qrcode, final int flag) {
        ApiClientV2 client = new ApiClientV2(getActivity());
        HashMap params = new HashMap();
        // The stored USER object and its user field must be present, or the id and level lookups
        // throw. The market id is preferred over the shop id, and if neither is set, shopId is
        // left out.
        LoginBean user = (LoginBean) PreferenceHelper.getObj(getActivity(), "USER");
        if (user.market != null && !StringUtil.isEmpty(user.market.id)) {
            params.put("shopId", user.market.id);
        } else if (user.shop != null && !StringUtil.isEmpty(user.shop.id)) {
            params.put("shopId", user.shop.id);
        }
        params.put("userId", user.user.id);
        params.put("level", user.user.level);
        params.put("qr_code", qrcode);
        // The flag is both the operateType that is sent and the callback's mode, so 1 routes the
        // reply to goCouponInfo and 2 routes it to goWriteOff.
        params.put("operateType", flag + "");
        client.post("http://203.0.113.10/promo/appprize/writeoff", params, new WriteOffResponseCallback(this, flag));
    }

    public void goWriteOff(WriteOffBean result, ApiResult apiResult) {
        if (result != null) {
            // For a coupon (type 01): status 1 shows a failure toast, status 2 switches to the
            // written-off state with only the cancel button visible, and anything else shows a
            // server-error toast.
            if ("01".equals(result.type)) {
                if ("1".equals(result.status)) {
                    UiUtils.showToast(getActivity(), "核销失败，请稍后重试");
                } else if ("2".equals(result.status)) {
                    stateText.setText("优惠券核销成功");
                    stateText.setTextColor(getResources().getColor(R.color.vail_new_blue));
                    writeOffButton.setVisibility(View.INVISIBLE);
                    cancelButton.setVisibility(View.VISIBLE);
                } else {
                    UiUtils.showToast(getActivity(), "服务器请求错误~");
                }
            } else if ("02".equals(result.type)) {
                // For an exchange item (type 02): statuses 0 and 3 show a stock or points toast
                // and hide the write-off button, status 1 shows a failure toast, and status 2
                // shows success as a coupon does. Example: type 02 with status 3 gives the points
                // toast and a hidden button. Any other type changes nothing but the title bar.
                if ("0".equals(result.status)) {
                    UiUtils.showToast(getActivity(), "商品数量不足");
                    writeOffButton.setVisibility(View.INVISIBLE);
                } else if ("1".equals(result.status)) {
                    UiUtils.showToast(getActivity(), "核销失败，请稍后重试");
                } else if ("2".equals(result.status)) {
                    stateText.setText("核销成功");
                    stateText.setTextColor(Color.parseColor("#4D9AE9"));
                    stateText.setTextColor(getResources().getColor(R.color.vail_new_blue));
                    writeOffButton.setVisibility(View.INVISIBLE);
                    cancelButton.setVisibility(View.VISIBLE);
                } else if ("3".equals(result.status)) {
                    UiUtils.showToast(getActivity(), "用户积分不足");
                    writeOffButton.setVisibility(View.INVISIBLE);
                }
            }
            // Every non-null result hides the title bar, whatever its type or status.
            titleBar.setVisibility(View.GONE);
            return;
        }
        // apiResult must be non-null here; code 400 is shown as a failed write-off and any other
        // code as a malformed reply.
        if ("400".equals(apiResult.getCode())) {
            stateText.setText("核销失败");
        } else {
            stateText.setText("请求数据格式错误~");
        }
    }

    public void goCouponInfo(WriteOffBean result) {
        if (result != null) {
            if ("01".equals(result.type)) {
                // Coupon lookup: status 2 means already written off and leaves the button as it
                // was, while status 1 shows the coupon as usable and reveals the button. The logo,
                // name, validity and code are refreshed for every coupon status.
                if ("2".equals(result.status)) {
                    stateText.setText("优惠券已核销");
                } else if ("1".equals(result.status)) {
                    stateText.setText("优惠券可以使用");
                    stateText.setTextColor(Color.parseColor("#FF6A28"));
                    writeOffButton.setVisibility(View.VISIBLE);
                }
                BitmapUtils bitmapUtils = new BitmapUtils(getActivity());
                bitmapUtils.configMemoryCacheEnabled(true);
                bitmapUtils.configDefaultLoadFailedImage(R.drawable.icon_coupon_null);
                bitmapUtils.configDefaultLoadingImage(R.drawable.icon_coupon_null);
                bitmapUtils.display(logoImage, result.image_url);
                couponNameText.setText(result.name);
                ruleText.setText("有效期:" + result.start_time + "—" + result.end_time);
                couponCodeText.setText("优惠券编码:" + resultCode);
                scoreText.setText(result.name);
            } else if ("02".equals(result.type)) {
                // Exchange lookup: only status 1 reveals the write-off button; statuses 0, 2 and 3
                // change only the state text, and only the name is refreshed.
                if ("0".equals(result.status)) {
                    stateText.setText("商品数量不足");
                } else if ("1".equals(result.status)) {
                    stateText.setText("积分换购可以使用");
                    writeOffButton.setVisibility(View.VISIBLE);
                } else if ("2".equals(result.status)) {
                    stateText.setText("今天已兑换该商品");
                } else if ("3".equals(result.status)) {
                    stateText.setText("用户积分不足");
                }
                couponNameText.setText(result.name);
            }
        } else {
            stateText.setText("请求数据格式错误~");
        }
        // This is the same rl_title_lf view held in titleBar, hidden for every lookup outcome,
        // including a null bean.
        rootView.findViewById(R.id.rl_title_lf).setVisibility(View.GONE);
    }
}
