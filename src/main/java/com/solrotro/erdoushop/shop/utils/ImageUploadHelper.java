/*
 * Runs the camera or gallery, square crop, save and upload flow of CameraUtils, but uploads
 * through ApiClientV2 with type "0" and the file name as pic_name instead of a user id. The
 * fragment must forward each activity result to onActivityResult, which sends camera and album
 * results to cropImage and the crop result to handleCropResult. The file name is kept in the
 * "tempName" preference, read and written through the application context, and is also copied to
 * uploadedName. On a "200" reply, ImageUploadCallback decodes the saved file into bitmap, sets
 * imagePath and hands the bitmap to the listener through CallOnFinish.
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

import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.net.ApiClientV2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("NewApi")
public class ImageUploadHelper {
  public static final int REQUEST_CAMERA = 1;
  public static final int REQUEST_ALBUM = 2;
  public static final int REQUEST_CROP = 3;
  private static final String TAG = "CameraUtils";
  public static final String photoDir = Environment
          .getExternalStorageDirectory()+"/Shop";
  private Fragment fragment;
  /**
   * Static, so every helper in the process sees the file of the latest openCamera. It is not
   * rebuilt from "tempName", so when it is null after a process restart the camera result is
   * dropped.
   */
  private static File photoFile = null;
  /**
   * Set to the cropped file's name as soon as the upload starts, whatever the server later
   * replies.
   */
  public String uploadedName = null;
  /**
   * bitmap and imagePath stay null until ImageUploadCallback sees a "200" reply; both then point
   * at the saved crop under photoDir.
   */
  public Bitmap bitmap;
  public String imagePath;

  public ImageUploadHelper(Fragment fragment) {
    this.fragment = fragment;
  }

  public void openCamera(){
    PhotoUtils.deletePhotoAtPathAndName(photoDir, PreferenceHelper.getString(AppContext.getInstance(), "tempName", ""));//清除上次拍照
    String fileName = createImageFileName();
    photoFile = new File(photoDir, fileName);
    // Creates the Shop directory if it is missing, so the camera app has somewhere to write
    // photoFile.
    if(!photoFile.exists())
      photoFile.getParentFile().mkdirs();
    Uri uri = Uri.fromFile(photoFile);
    PreferenceHelper.saveString(AppContext.getInstance(), "tempName", fileName);

    Intent camera = new Intent("android.media.action.IMAGE_CAPTURE");
    camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
    fragment.startActivityForResult(camera, REQUEST_CAMERA);
  }

  public void openAlbum(){
    Intent pictures = new Intent(Intent.ACTION_PICK, null);
    pictures.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    fragment.startActivityForResult(pictures, REQUEST_ALBUM);
  }


  public void onActivityResult(Intent data, int requestCode) {
    switch (requestCode) {
      case REQUEST_CAMERA:
        // Crops only when the camera actually wrote the file; a cancelled capture leaves no file,
        // so nothing happens.
        if(photoFile!=null&&photoFile.exists()){
          cropImage(Uri.fromFile(photoFile), 150);
        }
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

  private void handleCropResult(Intent data){
    Bundle extras = data.getExtras();
    String fileName = null;
    if (extras != null) {
      Bitmap photo = extras.getParcelable("data");
      // Deletes the capture named by the previous "tempName" before the cropped bitmap is saved
      // under a new name.
      PhotoUtils.deletePhotoAtPathAndName(photoDir,PreferenceHelper.getString(AppContext.getInstance(), "tempName", ""));//清除上次裁剪
      fileName = createImageFileName();
      PreferenceHelper.saveString(AppContext.getInstance(), "tempName", fileName);
      PhotoUtils.savePhotoToSDCard(photo, photoDir, fileName);
    }
    if(fileName!=null) {
      File file = new File(photoDir, fileName);
      Map<String, String> params = new HashMap<String, String>();
      // The upload carries type "0" and the saved file's name as pic_name.
      params.put("type", String.valueOf(0));
      params.put("pic_name",fileName);
      uploadedName = fileName;
      updateLoadFile(file, params, new ImageUploadCallback(this,fileName));
    }
  }

  private String createImageFileName() {
    Date date = new Date(System.currentTimeMillis());
    SimpleDateFormat format = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
    String name = format.format(date);
    name += ".jpg";
    return name;
  }

  public interface BitmapCallback{
    public void onSuccess(Bitmap bitmap);
  }
  BitmapCallback listener=null;

  /**
   * Posts the file and params through ApiClientV2 to the fixed market upload endpoint.
   */
  public void updateLoadFile(File file,Map<String,String> params,ApiClientV2.ApiCallbackV2 callback){
    new ApiClientV2().uploadFile("http://203.0.113.2/promo/market/upload", file, params, callback);
  }

  public void setOnFinishListener(BitmapCallback listener){
    this.listener=listener;
  }

  /**
   * Does nothing when no listener is set.
   */
  public void CallOnFinish(Bitmap bitmap){
    if(listener!=null){
      listener.onSuccess(bitmap);
    }
  }
}
