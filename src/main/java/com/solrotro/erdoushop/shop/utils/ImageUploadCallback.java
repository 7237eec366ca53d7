package com.solrotro.erdoushop.shop.utils;

import android.graphics.BitmapFactory;

import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;

/**
 * Only code "200" counts as success. Any other code shows the server's message; it, and onFail,
 * leave bitmap, imagePath and the listener untouched.
 */
class ImageUploadCallback implements ApiClientV2.ApiCallbackV2{
    final ImageUploadHelper owner;
    final String fileName;

    ImageUploadCallback(ImageUploadHelper helper,String fileName)
    {
        this.owner = helper;
        this.fileName = fileName;
    }

    @Override
    public void onSuccess(ApiResult result)
    {
            if ("200".equals(result.getCode())){
                // Reloads the saved crop from disk. bitmap and imagePath are set before the
                // listener runs, so it can read them.
                owner.bitmap = BitmapFactory.decodeFile(ImageUploadHelper.photoDir.concat("/"+fileName));
                owner.imagePath = ImageUploadHelper.photoDir.concat("/"+fileName);
                UiUtils.showToast("上传成功!");
                owner.CallOnFinish(owner.bitmap);
            } else {
                UiUtils.showToast(result.getMsg());
            }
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
