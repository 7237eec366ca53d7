/*
 * Hosts the fragment that shows a write-off result, picked from the QRTYPE extra: "02" gives
 * AddShopFragment and anything else CouponFragment. The whole extras bundle becomes the fragment's
 * arguments. The activity registers with AppManager in onCreate and removes itself in onDestroy.
 */
package com.solrotro.erdoushop.zxing.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.manager.AppManager;
import com.solrotro.erdoushop.zxing.fragment.AddShopFragment;
import com.solrotro.erdoushop.zxing.fragment.CouponFragment;

public class ResultActivity extends FragmentActivity {

	public static final String RESULT_KEY = "RESULT";
	public static final String QRTYPE_KEY = "QRTYPE";
	public static final String RESULT_CODE_KEY = "RESULT_CODE";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_content_frame);
		
		Bundle bundle = getIntent().getExtras();

		AppManager.getAppManager().addActivity(this);

		// Runs only on first creation. After recreation the FragmentManager restores the fragment
		// tagged Home, so replacing it again here would only rebuild it.
		if (savedInstanceState == null) {
			
			BaseFragment fragment;
			// bundle must be non-null here, because getString is called on it before the null
			// check below.
			String qrType = bundle.getString(QRTYPE_KEY);

			if ("02".equals(qrType)) {
				fragment = new AddShopFragment();
			} else {
			    fragment = new CouponFragment();
			}

			if (bundle != null) {
				fragment.setArguments(bundle);
			}

			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, "Home").commit();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppManager.getAppManager().finishActivity(this);
	}
}
