/*
 * Builds request signatures. getSign joins the parameters in key order and hashes the result with
 * MD5, which returns lowercase hex; dip2px only forwards to DensityUtils.
 */
package com.solrotro.erdoushop.shop.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * MD5与签名工具
 */
public class Md5Utils {

	/**
	 * 字符串的MD5：UTF-8字节的摘要，32位小写十六进制。
	 */
	public static String MD5(String str) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest(str.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff makes the byte unsigned, so -1 prints as ff rather than
				// ffffffff; %02x pads 10 to 0a.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 请求签名：参数按key升序排列，拼成"k1=v1&k2=v2&..."（值原样，不编码），
	 * 再取其MD5（同MD5方法：UTF-8，小写十六进制）。服务端按同一规则校验。
	 * 例：{limit=15, page=1} → MD5("limit=15&page=1")
	 */
	public static String getSign(Map<String, String> params) {
		StringBuilder sb = new StringBuilder();
		// Copying into a TreeMap sorts by natural String order, which is case-sensitive, so
		// uppercase keys sort before lowercase ones.
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(entry.getKey()).append('=').append(entry.getValue());
		}
		return MD5(sb.toString());
	}

	/** dp转px */
	public static int dip2px(Context context, float dpValue) {
		return DensityUtils.dip2px(context, dpValue);
	}
}
