/*
 * Shows a write-off success screen through the BaseActivity hooks: the layout, a fixed title with
 * a visible back icon, an optional look at the extras, and click listeners. Both the title's left
 * area and the return button just finish the activity.
 */
package com.solrotro.erdoushop.zxing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseActivity;
import com.solrotro.erdoushop.shop.bean.WriteOffBean;

public class HeXiaoSuccActivity extends BaseActivity {
	
	/**
	 * Key under which a serializable WriteOffBean is expected in the intent extras.
	 */
	public static final String BUNDLE_KEY = "bundle";
	private RelativeLayout titleLeftLayout;
	private Button returnButton;
	private TextView valueText;
	
	@Override
	protected void initContentView() {
		
		setContentView(R.layout.activity_hexiao_success);
		
	}

	@Override
	protected void initViews() {
		
		returnButton = (Button) findViewById(R.id.btn_hexiao_return);
		valueText = (TextView) findViewById(R.id.tv_hexiao_val);
		titleLeftLayout = (RelativeLayout) findViewById(R.id.rl_title_lf);
		((TextView) findViewById(R.id.tv_title))
		.setText("验证并核销");
	       ((ImageView) findViewById(R.id.img_title_back))
	         .setVisibility(View.VISIBLE);
		
	}

	@Override
	protected void initData() {
		
		// getExtras returns null when the intent carries no extras, which is why the read is
		// guarded.
		Bundle bundle = getIntent().getExtras();
		
		if (bundle != null) {
			WriteOffBean bean = (WriteOffBean) bundle.getSerializable(BUNDLE_KEY);
		}
		
	}

	@Override
	protected void initListeners() {
		
		// Relies on initViews having already found titleLeftLayout and returnButton; otherwise
		// these calls throw NullPointerException.
		titleLeftLayout.setOnClickListener(this);
		returnButton.setOnClickListener(this);
		
	}

	@Override
	protected void loadData() {
	}

	@Override
	  public void onClick(View v)
	  {
	    switch (v.getId()) {
		case R.id.btn_hexiao_return:
			finish();
			break;
		case R.id.rl_title_lf:
			finish();
			break;
	    }
	  }

}
