/*
 * Reads and writes app settings in one private SharedPreferences file named "config", through
 * static save and get methods keyed by strings such as those in PrefKeys. Each method first fills
 * the shared static prefs from the Context it is given if it is still null, so the first caller's
 * Context sets the handle and later Contexts are ignored. Writes use commit(), which stores
 * synchronously. Objects are Java-serialized, Base64-encoded and kept as strings.
 */
package com.solrotro.erdoushop.shop.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.apache.commons.codec.binary.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PreferenceHelper
{
	private static final String PREF_NAME = "config";
	private static String TAG = PreferenceHelper.class.getSimpleName();
	/**
	 * Cached for all later calls once set; it is null until some method runs, which is why every
	 * method repeats the null check.
	 */
	private static SharedPreferences prefs = null;

	public static void saveBoolean(Context context, String key, boolean b)
	{
		if (prefs == null)
		{
			prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		}
		// commit() writes on the calling thread before returning; its boolean success result is
		// not passed back to the caller.
		prefs.edit().putBoolean(key, b).commit();
	}

	public static void saveString(Context context, String key, String value)
	{
		if (prefs == null)
		{
			prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		}
		prefs.edit().putString(key, value).commit();
	}
	
	public static void clear(Context context){
		if(prefs == null){
			prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		}
		// Removes every key in the "config" file, including strings written by saveObj, in one
		// synchronous commit.
		prefs.edit().clear().commit();
	}

	public static void saveLong(Context context, String key, long value)
	{
		if (prefs == null)
		{
			prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		}
		prefs.edit().putLong(key, value).commit();
	}

	public static void saveInt(Context context, String key, int value)
	{
		if (prefs == null)
		{
			prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		}
		prefs.edit().putInt(key, value).commit();
	}
	
	public static void saveFloat(Context context, String key, float value){
		if (prefs == null)
		{
			prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		}
		prefs.edit().putFloat(key, value).commit();
	}

	public static String getString(Context context, String key, String defValue)
	{
		if (prefs == null)
		{
			prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		}
		return prefs.getString(key, defValue);
	}

	public static int getInt(Context context, String key, int defValue)
	{
		if (prefs == null)
		{
			prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		}
		return prefs.getInt(key, defValue);
	}

	public static long getLong(Context context, String key, long defValue)
	{
		if (prefs == null)
		{
			prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		}
		return prefs.getLong(key, defValue);
	}
	
	public static float getFloat(Context context, String key, float defValue){
		if (prefs == null)
		{
			prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		}
		return prefs.getFloat(key, defValue);
	}

	public static boolean getBoolean(Context context, String key, boolean defValue)
	{
		if (prefs == null)
		{
			prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		}
		return prefs.getBoolean(key, defValue);
	}

	/**
	 * obj and everything it references must be Serializable; otherwise writeObject throws an
	 * IOException, which is caught and printed, and nothing is stored under key.
	 */
	public static void saveObj(Context context, String key, Object obj)
	{
		if (prefs == null)
		{
			prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos;
		try
		{
			oos = new ObjectOutputStream(baos);
			oos.writeObject(obj);
			String objString = new String(Base64.encodeBase64(baos.toByteArray()));
			prefs.edit().putString(key, objString).commit();
			oos.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns null when the key is absent or empty, or when decoding or deserializing fails, for
	 * example if the stored class no longer matches; callers cast the result.
	 */
	public static Object getObj(Context context, String key)
	{
		if (prefs == null)
		{
			prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		}
		String objString = prefs.getString(key, null);
		Object object = null;
		if (!TextUtils.isEmpty(objString))
		{
			byte[] objBytes = Base64.decodeBase64(objString.getBytes());
			ByteArrayInputStream bais = new ByteArrayInputStream(objBytes);
			ObjectInputStream ois;
			try
			{
				ois = new ObjectInputStream(bais);
				object = ois.readObject();
				ois.close();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return object;
	}

	/**
	 * All these keys share the "config" file, so each key should keep one type, because
	 * SharedPreferences throws ClassCastException when a getter of another type reads it.
	 */
	public interface PrefKeys
	{
		String USER_KEY = "USER";
		String URL_KEY = "URL";
		String MEMBERSCORE_KEY = "MEMBERSCORE";
		String PHONE_MODEL_KEY = "PHONE_MODEL";
		String PHONE_MANUFACTURER_KEY = "PHONE_MANUFACTURER";
		String PHONE_OS_VERSION_KEY = "PHONE_OS_VERSION";
		String CURRCITY_KEY = "CURRCITY";
		String APKNAME_KEY = "APKNAME";
		String DOWNLOADMANAGERID_KEY = "DOWNLOADMANAGERID";
		String IS_FIRST_START_KEY = "IS_FIRST_START";
		String LOGIN_CLERK_USERNAME_KEY="LOGIN_CLERK_USERNAME";
		String LOGIN_SHOP_USERNAME_KEY ="LOGIN_SHOP_USERNAME";


	}
}
