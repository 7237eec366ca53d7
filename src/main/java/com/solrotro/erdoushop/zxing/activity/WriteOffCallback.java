/*
 * Routes the write-off reply back to CaptureActivity. Code 200 packs the scanned code, the parsed
 * WriteOffBean and its type into a bundle for ResultActivity. Any other code, or a failed request,
 * shows a dialog whose button resumes scanning.
 */
package com.solrotro.erdoushop.zxing.activity;

import android.os.Bundle;

import com.solrotro.erdoushop.shop.bean.WriteOffBean;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;

class WriteOffCallback implements ApiClientV2.ApiCallbackV2 {
	final CaptureActivity activity;
	final String qrCode;

	WriteOffCallback(CaptureActivity activity,
			String qrCode) {
		this.activity = activity;
		this.qrCode = qrCode;
	}

	public void onstart() {
	}

	public void onFail(String msg) {
		activity.codeInvalid("验证失败");
	}

	public void onSuccess(ApiResult rst) {
        
          // The 410 branch and the fallback both show the server's message; only onFail uses fixed
          // text.
          if ("200".equals(rst.getCode())) {
			Bundle bundle = new Bundle();
			bundle.putString(ResultActivity.RESULT_CODE_KEY, this.qrCode);
			WriteOffBean writeOffBean = rst.getObject(WriteOffBean.class);

			bundle.putSerializable(ResultActivity.RESULT_KEY, writeOffBean);
			bundle.putString(ResultActivity.QRTYPE_KEY, writeOffBean.type);

			activity.scanCodeRequest(bundle);

		} else if ("410".equals(rst.getCode())) {
			activity.codeInvalid(rst.getMsg());

		} else {
			activity.codeInvalid(rst.getMsg());
		}
	}
}
