/*
 * Passes a successful head-image upload result from ApiClient to CameraUtils.CallOnFinish, which
 * hands it to the registered listener; the start and failure events do nothing.
 */
package com.solrotro.erdoushop.shop.utils;

import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.net.LegacyResult;

class HeadUploadCallback implements ApiClient.ApiCallback{
    final CameraUtils owner;

    HeadUploadCallback(CameraUtils cameraUtils)
    {
        this.owner = cameraUtils;
    }

    @Override
    public void onSuccess(LegacyResult result)
    {
        this.owner.CallOnFinish(result);
    }

    @Override
    public void onstart()
    {
    }

    @Override
    public void onFail(String msg)
    {
    }
}
