/*
 * Lets the user add a product to an order, giving its code, quantity and unit price, and sends the
 * result through ApiRequest. The product code, customer name, user id and order number arrive as
 * string extras under the four FLAG keys. The code is shown in goodsCodeText and later read back
 * from that label for the request. The add button validates the input and only then calls
 * loadData; OrderAddGoodsCallback handles the reply.
 */
package com.solrotro.erdoushop.zxing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseActivity;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.http.ApiRequest;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.utils.StringUtil;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderAddGoodsActivity extends BaseActivity {
	
	public static final String ORDER_CUSTOMER_NAME_FLAG_KEY = "FLAG_ORDER_CUSTOMER_NAME";
	public static final String GOODS_NUMBER_FLAG_KEY = "FLAG_ORDER_GOODS_NUMBER";
	public static final String CAPTURE_USERID_FLAG_KEY = "FLAG_CAPTURE_CUSTOMER_USERID";
	public static final String CAPTURE_OUT_NO_ID_FLAG_KEY = "FLAG_CAPTURE_CUSTOMER_OUT_NO_ID";
	private RelativeLayout titleLeftLayout;
	private ImageView titleBackImage;
	private TextView titleText;
	private TextView goodsCodeText;
	EditText numberEdit;
	EditText priceEdit;
	
	private Button addButton;
	
	private String userId;
	private String outNo;
	
	/**
	 * Package-visible because OrderAddGoodsCallback reads resultCode from it after the request
	 * finishes; it is replaced on every loadData call.
	 */
	ApiRequest requestClient;
	
	/**
	 * Start as empty strings, but initData overwrites them with null when a key is missing from
	 * the extras.
	 */
	private String goodsNumber = "";
	private String customerName = "";
	
	@Override
	protected void initContentView() {
		setContentView(R.layout.activity_order_add_goods);
	}

	@Override
	protected void initViews() {
		titleLeftLayout = (RelativeLayout) findViewById(R.id.rl_title_lf);
	    titleBackImage = (ImageView) findViewById(R.id.img_title_back);
	    titleBackImage.setVisibility(View.VISIBLE);
	    titleLeftLayout.setOnClickListener(this);
		
	    titleText = (TextView) findViewById(R.id.tv_title);
	    
	    goodsCodeText = (TextView) findViewById(R.id.tv_add_goods_goods_no);
	    numberEdit = (EditText) findViewById(R.id.et_goods_numbers);
	    priceEdit = (EditText)findViewById(R.id.et_goods_price);
	    addButton = (Button) findViewById(R.id.btn_add_to_order);
	}

	@Override
	protected void initData() {
		
		Bundle bundle = getIntent().getExtras();
		
		if (bundle != null) {
			goodsNumber = bundle.getString(OrderAddGoodsActivity.GOODS_NUMBER_FLAG_KEY);
			customerName = bundle.getString(OrderAddGoodsActivity.ORDER_CUSTOMER_NAME_FLAG_KEY);
			userId = bundle.getString(OrderAddGoodsActivity.CAPTURE_USERID_FLAG_KEY);
			outNo = bundle.getString(OrderAddGoodsActivity.CAPTURE_OUT_NO_ID_FLAG_KEY);
			titleText.setText("添加商品");
            // The code label is filled only for a non-empty product code, so it otherwise keeps
            // its layout text, which loadData then sends as productCode.
            if (!StringUtil.isEmpty(goodsNumber)) {
            		goodsCodeText.setText(goodsNumber);
            }
		}
		
	}

	@Override
	protected void initListeners() {
		addButton.setOnClickListener(this);
	}

	@Override
	protected void loadData() {
		
		// Sends nothing when no login is stored. userBean.user must be non-null, because its id is
		// read without a check.
		LoginBean userBean = (LoginBean) PreferenceHelper.getObj(this, "USER");
		
		if (userBean != null) {
			
			requestClient = new ApiRequest(this);
			
			Map<String, String> params = new HashMap<String, String>();
			
			// outNo is null when the intent had no order-number extra, and it is sent as it is.
			params.put("out_trade_no", outNo);
			params.put("userId", userBean.user.id);
			params.put("productCode", goodsCodeText.getText().toString().trim());
			params.put("productNum", numberEdit.getText().toString().trim());
			params.put("productSale", priceEdit.getText().toString().trim());
			
			requestClient.send("http://192.168.2.185:8090/app/rest/twobean/order/shop/addProduct", params, new OrderAddGoodsCallback(this));
			
		}
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.btn_add_to_order:
			
			if (validateInput()) {
				loadData();
			}
			break;
		case R.id.rl_title_lf:
			finish();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Each field is first parsed only to reject bad formats, returning false with a toast at the
	 * first failure; an empty field already fails here. After that the quantity must be at least 1
	 * and the price at least 1. For example, quantity 2 with price 0.5 passes the parse step but
	 * fails the price check.
	 */
	private boolean validateInput () {
		
		boolean result = true;
		
		try {
			Integer.parseInt(numberEdit.getText().toString().trim());
		} catch (NumberFormatException e) {
			UiUtils.showToast(this, "数量无效，请检查重新输入");
			return false;
		}

		try {
			Double.parseDouble(priceEdit.getText().toString().trim());
		} catch (NumberFormatException e) {
			UiUtils.showToast(this, "单价无效，请检查重新输入");
			return false;
		}
			
		// Empty strings were already rejected by the parse attempts above, so these repeated
		// parses cannot throw.
		if ("".equals(numberEdit.getText().toString().trim()) || Integer.parseInt(numberEdit.getText().toString().trim()) < 1) {
			UiUtils.showToast(this, "数量无效，请检查重新输入");
			result = false;
		} else if ("".equals(priceEdit.getText().toString().trim()) || Double.parseDouble(priceEdit.getText().toString().trim()) < 1){
			UiUtils.showToast(this, "单价无效，请检查重新输入");
			result = false;
		}
		
		return result;
		
	}
}
