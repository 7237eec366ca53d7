/*
 * Writes a bitmap as a full-quality JPEG under a directory, creating the directory first, and
 * deletes a named file only when it is a regular file. Failures are not reported to callers.
 */
package com.solrotro.erdoushop.shop.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 照片文件读写
 */
public class PhotoUtils {

	/** 删除dir下名为name的照片文件 */
	public static void deletePhotoAtPathAndName(String dir, String name) {
		File file = new File(dir, name);
		if (file.isFile()) {
			file.delete();
		}
	}

	/** 以JPEG保存照片到dir/name */
	public static void savePhotoToSDCard(Bitmap photo, String dir, String name) {
		File folder = new File(dir);
		folder.mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(new File(folder, name));
			photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
