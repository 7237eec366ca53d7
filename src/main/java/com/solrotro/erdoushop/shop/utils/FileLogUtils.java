/*
 * Appends one line of UTF-8 text to a named file in the app's external files directory, creating
 * the file if needed; I/O errors are only printed.
 */
package com.solrotro.erdoushop.shop.utils;

import com.solrotro.erdoushop.shop.manager.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 日志写入文件（应用的外部文件目录）
 */
public class FileLogUtils {

	/** 把content追加到fileName */
	public static void saveLogToFile(String content, String fileName) {
		File dir = AppContext.getInstance().getExternalFilesDir(null);
		try {
			// true opens the file in append mode, so earlier lines stay.
			FileOutputStream out = new FileOutputStream(new File(dir, fileName), true);
			out.write((content + "\n").getBytes(StandardCharsets.UTF_8));
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
