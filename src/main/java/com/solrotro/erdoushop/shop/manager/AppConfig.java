/*
 * Holds preference key constants and one lazily created AppConfig instance that keeps the Context
 * passed on its first request.
 */
package com.solrotro.erdoushop.shop.manager;

import android.content.Context;

/**
 * 应用程序配置类
 */
public class AppConfig {

	public static final String EXPIRES_IN_KEY = "expiresIn";

	private Context context;
	public static final String UNIQUE_ID_KEY = "APP_UNIQUEID";

	private static AppConfig instance;
	
	public final static String PERF_LOAD_IMAGE_KEY = "perf_loadimage";
	
	public final static String PERF_SCROLL_KEY = "perf_scroll";
	
	public final static String PERF_HTTPS_LOGIN_KEY = "perf_httpslogin";
	
	public final static String PERF_VOICE_KEY = "perf_voice";


	/**
	 * Creates the instance only on the first call and stores that call's Context; every later call
	 * returns the same instance and ignores its argument.
	 */
	public static AppConfig getAppConfig(Context context) {
		if (instance == null) {
			instance = new AppConfig();
			instance.context = context;
		}
		return instance;
	}

}
