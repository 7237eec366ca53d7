/*
 * Builds and reads QR payload text made of underscore-separated segments, each a two-letter type
 * followed by its value, and renders a payload to a bitmap with ZXing. createStre and
 * parseQrCodeType are inverse steps. createImage keeps its pixels and bitmap in static fields, so
 * each call replaces them for every caller.
 */
package com.solrotro.erdoushop.shop.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class QrCodeHelper {

  private static Bitmap qrBitmap;
  private static int[] qrPixels;
  // 设置生成二维码的大小
  public static int qrWidth = 450;
  /**
   * Public and mutable: changing qrWidth or qrHeight changes the size of the pixel array and
   * bitmap in every later createImage call.
   */
  public static int qrHeight = 450;


  /**
   * Appends in the fixed order QD, MD, TP, CT and skips null values, so QD=12, CT=9 gives
   * "QD12_CT9". Without CT the result ends in "_". Values must not contain "_", or parsing splits
   * them.
   */
  public static String createStre(Map<String, String> stringStringMap){
    StringBuilder payload = new StringBuilder();

    String QD=  stringStringMap.get("QD");
    String MD=   stringStringMap.get("MD");
    String CT= stringStringMap.get("CT");
    String TP=   stringStringMap.get("TP");

    if (QD != null) {
      payload.append("QD" + QD + "_");
    }

    if (MD != null) {
      payload.append("MD" + MD + "_");
    }

    if (TP != null) {
      payload.append("TP" + TP + "_");
    }

    if (CT != null) {
      payload.append("CT" +CT);
    }
    return payload.toString();
  }




  /**
   * 生成二维码
   * 
   * @param str
   *          要生成二维码的内容
   */
  public static Bitmap createImage(String str) {
    // 定义二维码参数
    QRCodeWriter qrCodeWriter = new QRCodeWriter();

    // Returns null for a null or empty string, or when encoding throws WriterException. Otherwise
    // it returns the shared qrBitmap.
    if (str != null && !"".equals(str)&&str.length()>=1) {
      try {
        BitMatrix matrix = qrCodeWriter.encode(str, BarcodeFormat.QR_CODE,
                qrWidth, qrHeight);
        System.out.println("w:" + matrix.getWidth() + "h:" + matrix.getHeight());
        // 生成二维矩阵,编码时要指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // 生成二维码
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        // This encode uses UTF-8 text and error correction level H and replaces the matrix printed
        // above; its modules become the pixels.
        matrix = multiFormatWriter.encode(str, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hints);
        // 二维矩阵转为一维像素数组,也就是一直横着排了
        qrPixels = new int[qrWidth * qrHeight];

        for (int y = 0; y < qrHeight; y++) {
          for (int x = 0; x < qrWidth; x++) {
            // Row-major layout: at width 450, module x=3, y=2 lands at index 2*450+3 = 903.
            if (matrix.get(x, y)) {
              qrPixels[y * qrWidth + x] = 0xff000000;
            } else {
              qrPixels[y * qrWidth + x] = 0xffffffff;
            }
          }
        }

        qrBitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.RGB_565);
        // 通过像素数组生成bitmap,具体参考api
        qrBitmap.setPixels(qrPixels, 0, qrWidth, 0, 0, qrWidth, qrHeight);

      } catch (WriterException e) {
        e.printStackTrace();
        return null;
      }
      // 返回最近一次生成的qrBitmap
      return qrBitmap;
    }
    // 内容为空时不生成
    return null;

  }

  public static HashMap<String, String> parseQrCodeType(String scanQrcode) {

    HashMap<String, String> hashMap = new HashMap<>();
    // split drops trailing empty strings, so "QD12_MD3_" yields {QD=12, MD=3}. Each segment needs
    // at least two characters, and a repeated type keeps its last value.
    String[] segments = scanQrcode.split("_");

    for (int i = 0; i < segments.length; i++) {
      String type = segments[i].substring(0, 2);
      String code = segments[i].substring(2,segments[i].length());
      System.out.println(type + code);
      hashMap.put(type, code);
      LogUtils.e("type1：" + type + "code：" + code);
    }
    return hashMap;
  }

}
