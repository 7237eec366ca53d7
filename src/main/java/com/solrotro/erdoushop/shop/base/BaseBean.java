/*
 * Contract for serializable beans that convert themselves to and from a JSONObject.
 */
package com.solrotro.erdoushop.shop.base;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseBean<T> implements Serializable {

	public abstract JSONObject toJSON();
	
	public abstract T parseJSON(JSONObject data);
}
