/*
 * Lets a fragment take an image from the camera or the gallery, crop it to a 150 by 150 square,
 * save it under photoDir and upload it with the logged-in user's id. openCamera or openAlbum
 * starts an activity, and the fragment must forward each result to onActivityResult. That method
 * chains camera and album results into cropImage and the crop result into handleCropResult. The
 * "tempName" preference carries the current file's name between these steps, and each step deletes
 * the file it names before writing a new one. A successful upload reaches HeadUploadCallback,
 * which calls CallOnFinish and so the listener from setOnFinishListener.
 */
package com.solrotro.erdoushop.shop.utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.net.LegacyResult;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("NewApi")
public class CameraUtils {
  /**
   * The host fragment must pass its activity results to onActivityResult with these same codes, or
   * the camera, album and crop steps do not continue.
   */
  public static final int REQUEST_CAMERA = 1;
  public static final int REQUEST_ALBUM = 2;
  public static final int REQUEST_CROP = 3;
  private static final String TAG = "CameraUtils";
  /**
   * External storage directory that holds both the camera capture and the cropped image.
   */
  public static final String photoDir = Environment
          .getExternalStorageDirectory()+"/Shop";
  private Fragment fragment;
  /**
   * Capture target of the latest openCamera on this instance.
   */
  private File photoFile = null;

  public CameraUtils (Fragment fragment) {
    this.fragment = fragment;
  }

  public void openCamera(){
    // Deletes the file named by the previous "tempName" before the name is replaced, so the
    // earlier capture or crop is not left behind in photoDir.
    PhotoUtils.deletePhotoAtPathAndName(photoDir, PreferenceHelper.getString(fragment.getActivity(), "tempName", ""));//清除上次拍照
    String fileName = createImageFileName();
    photoFile = new File(photoDir, fileName);
    Uri uri = Uri.fromFile(photoFile);
    PreferenceHelper.saveString(fragment.getActivity(), "tempName", fileName);

    Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // EXTRA_OUTPUT makes the camera write the full photo into photoFile rather than return it in
    // the result Intent.
    camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
    fragment.startActivityForResult(camera, REQUEST_CAMERA);
  }

  public void openAlbum(){
    Intent pictures = new Intent(Intent.ACTION_PICK, null);
    pictures.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    fragment.startActivityForResult(pictures, REQUEST_ALBUM);
  }


  /**
   * Camera results ignore data because the photo is already in photoFile. A new instance, as after
   * the process or fragment is recreated, finds it by the "tempName" that openCamera saved.
   */
  public void onActivityResult(Intent data, int requestCode) {
    switch (requestCode) {
      case REQUEST_CAMERA:
        if (photoFile == null) {
          photoFile = new File(photoDir, PreferenceHelper.getString(fragment.getActivity(), "tempName", ""));
        }
        cropImage(Uri.fromFile(photoFile), 150);
        break;
      case REQUEST_ALBUM:
        if (data != null) {
          Uri uri = data.getData();
          cropImage(uri, 150);
        }
        break;
      case REQUEST_CROP:
        if (data != null) {
          handleCropResult(data);
        }
        break;
    }
  }

  /**
   * Asks the crop activity for a 1:1 frame scaled to size by size pixels, 150 by 150 from
   * onActivityResult. With return-data set, the cropped bitmap comes back in the result extras,
   * where handleCropResult reads it under "data".
   */
  private void cropImage(Uri url, int size){
    Intent intent = new Intent("com.android.camera.action.CROP");
    intent.setDataAndType(url, "image/*");
    intent.putExtra("crop", "true");
    intent.putExtra("aspectX", 1);// 裁剪框比例
    intent.putExtra("aspectY", 1);
    intent.putExtra("outputX", size);// 输出图片大小
    intent.putExtra("outputY", size);
    intent.putExtra("return-data", true);
        /* 告知裁剪后返回结果 */
    fragment.startActivityForResult(intent, REQUEST_CROP);
  }

  /**
   * Replaces the camera temp file with the cropped bitmap, stores the new name as "tempName", then
   * uploads it with the logged-in user's id. This needs a LoginBean with a user under "USER".
   * Nothing is uploaded when the result has no extras.
   */
  private void handleCropResult(Intent data){
    Bundle extras = data.getExtras();
    String fileName = null;
    if (extras != null) {
      Bitmap photo = extras.getParcelable("data");
      PhotoUtils.deletePhotoAtPathAndName(photoDir,PreferenceHelper.getString(fragment.getActivity(), "tempName", ""));//清除上次裁剪
      fileName = createImageFileName();
      PreferenceHelper.saveString(fragment.getActivity(), "tempName", fileName);
      PhotoUtils.savePhotoToSDCard(photo, photoDir, fileName);
    }
    if (fileName != null) {
      File file = new File(photoDir, fileName);
      LoginBean bean = (LoginBean)PreferenceHelper.getObj(fragment.getActivity(),"USER");
      Map<String,String> params = new HashMap<String,String>();
      params.put("userId",bean.user.id);
      updateLoadFile(file,params,new HeadUploadCallback(this));
    }
  }

  /**
   * Builds "IMG_" plus the current date and time to the second plus ".jpg", so two calls within
   * the same second give the same name.
   */
  private String createImageFileName() {
    Date date = new Date(System.currentTimeMillis());
    SimpleDateFormat format = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
    String name = format.format(date);
    name += ".jpg";
    return name;
  }

  public interface CameraCallback{
    public void onSuccess(LegacyResult result);
  }
  /**
   * Null until setOnFinishListener is called; package-private.
   */
  CameraCallback listener=null;

  /**
   * Posts the file and params as an upload through ApiClient to the fixed head-upload endpoint;
   * the callback gets the LegacyResult.
   */
  public void updateLoadFile(File file,Map<String,String> params,ApiClient.ApiCallback callback){
    new ApiClient().uploadFile("http://203.0.113.1/app14/rest/twobean/account/shop/user/uploadhead", file, params, callback);
  }

  public void setOnFinishListener(CameraCallback listener){
    this.listener=listener;
  }

  /**
   * Does nothing when no listener is set, so a result that arrives before setOnFinishListener is
   * dropped.
   */
  public void CallOnFinish(LegacyResult result){
    if(listener!=null){
      listener.onSuccess(result);
    }
  }
}
