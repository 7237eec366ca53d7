/*
 * Sends usage events (page stay time, button taps, feedback text and shop manager actions) to a
 * log upload endpoint as JSON POST bodies. Each collection method creates the shared HttpUtils on
 * first use and reads the saved LoginBean under "USER" from preferences. It then builds a string
 * map of user fields, event fields, a "type" code and a getAllDate timestamp, and serializes it
 * with fastjson. The body is posted with a per-event callback whose handlers do nothing, so
 * callers never learn the outcome. Callers reach the methods through the instance returned by
 * getInstance.
 */
package com.solrotro.erdoushop.shop.utils;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.manager.AppContext;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 描述：日志收集类
 */
public class AppLogReporter {

  public static final String APP_ID="10013";
  private static final String LOG_UPLOAD_URL="http://203.0.113.3:8881/agent/applog/upload";

  private static AppLogReporter instance;


  /**
   * Created by whichever collection method runs first, then reused by every later upload from this
   * instance.
   */
  private HttpUtils httpUtils;

  /**
   * Creates the instance on the first call and returns that same object on every later call.
   */
  public static AppLogReporter getInstance(){
    if(instance==null){
      instance=new AppLogReporter();
    }

    return instance;
  }

  /**
   * 搜集页面停留事件
   * @param pageStayTime  停留事件
   * @param pageId    页面Id
   */
  public void collentionPageResidenceTime(long pageStayTime,String pageId){
    if(httpUtils==null){
      httpUtils=new HttpUtils();
    }
    LoginBean bean = (LoginBean) PreferenceHelper.getObj(AppContext.getInstance(), "USER");
    Map<String,String> headers=new HashMap<String,String>();
    // With a saved bean but no user, neither userName nor telephone is put; with no bean at all,
    // both go out as empty strings. Concatenating with "" turns a null username or mobile into the
    // text "null".
    if(bean!=null){
      if(bean.user!=null){
        headers.put("userName",""+bean.user.username);
        headers.put("telephone",""+bean.user.mobile);
      }
    }
    else{
      headers.put("userName","");
      headers.put("telephone","");
    }
    headers.put("pageId",pageId);
    headers.put("pageStayTime",""+pageStayTime);
    headers.put("timeStamp",""+DateUtils.getAllDate());
    // type tells the events apart in the shared upload: pst here, btn, fdb and act in the other
    // collectors.
    headers.put("type","pst");
    RequestParams params=new RequestParams();
    // fastjson writes a flat object of strings, e.g.
    // {"pageId":"home","pageStayTime":"1200","type":"pst",...}; a HashMap gives no fixed key
    // order.
    String jsontag=JSON.toJSONString(headers);
    try {
      StringEntity stringEntity=new StringEntity(jsontag,"utf-8");
      params.setBodyEntity(stringEntity);
    } catch (java.nio.charset.UnsupportedCharsetException e) {
      e.printStackTrace();
    }

    // xUtils sends this asynchronously; PageTimeCallback ignores both the reply and any failure,
    // so the method returns before the upload finishes.
    httpUtils.send(HttpRequest.HttpMethod.POST,LOG_UPLOAD_URL, params, new PageTimeCallback(this));
  }

  /**
   * 搜集点击事件
   * @param buttonId
   */
  public void collentionTouch(String buttonId){
    if(httpUtils==null){
      httpUtils=new HttpUtils();
    }
    LoginBean bean = (LoginBean) PreferenceHelper.getObj(AppContext.getInstance(), "USER");

    Map<String,String> headers=new HashMap<String,String>();
    if(bean!=null){
      if(bean.user!=null){
        headers.put("userName",""+bean.user.username);
        headers.put("telephone",""+bean.user.mobile);
      }
    }
    else{
      headers.put("userName","");
      headers.put("telephone","");
    }
    headers.put("buttonId",buttonId);
    headers.put("type","btn");
    headers.put("timeStamp",""+DateUtils.getAllDate());
    RequestParams params=new RequestParams();
    String jsontag=JSON.toJSONString(headers);
    try {
      StringEntity stringEntity=new StringEntity(jsontag,"utf-8");
      params.setBodyEntity(stringEntity);
    } catch (java.nio.charset.UnsupportedCharsetException e) {
      e.printStackTrace();
    }

    httpUtils.send(HttpRequest.HttpMethod.POST,LOG_UPLOAD_URL, params, new TouchCallback(this));
  }

  /**
   * 搜集反馈事件
   * @param opinion
   */
  public void collentionFeedBack(String opinion){
    if(httpUtils==null){
      httpUtils=new HttpUtils();
    }
    LoginBean bean = (LoginBean) PreferenceHelper.getObj(AppContext.getInstance(), "USER");

    Map<String,String> headers=new HashMap<String,String>();
    if(bean!=null){
      if(bean.user!=null){
        headers.put("userName",""+bean.user.username);
        headers.put("telephone",""+bean.user.mobile);
      }
    }
    else{
      headers.put("userName","");
      headers.put("telephone","");
    }
    headers.put("opinion",opinion);
    headers.put("type","fdb");
    headers.put("timeStamp",""+DateUtils.getAllDate());
    RequestParams params=new RequestParams();
    String jsontag=JSON.toJSONString(headers);
    try {
      StringEntity stringEntity=new StringEntity(jsontag,"utf-8");
      params.setBodyEntity(stringEntity);
    } catch (java.nio.charset.UnsupportedCharsetException e) {
      e.printStackTrace();
    }

    httpUtils.send(HttpRequest.HttpMethod.POST, LOG_UPLOAD_URL, params, new FeedbackCallback(this));
  }

  /**
   * 商户经理的各种操作
   * @param action
   */
  public void collentionShopManager(String action){
    if(httpUtils==null){
      httpUtils=new HttpUtils();
    }
    LoginBean bean = (LoginBean) PreferenceHelper.getObj(AppContext.getInstance(), "USER");

    Map<String,String> headers=new HashMap<String,String>();
    // Unlike the other three collectors, nothing is put when no login is saved, so userName and
    // telephone are simply absent from the JSON.
    if(bean!=null){
      if(bean.user!=null){
        headers.put("userName",""+bean.user.username);
        headers.put("telephone",""+bean.user.mobile);
      }
    }
    headers.put("action",action);
    headers.put("type","act");
    headers.put("timeStamp",""+DateUtils.getAllDate());

    RequestParams params=new RequestParams();
    String jsontag=JSON.toJSONString(headers);
    try {
      StringEntity stringEntity=new StringEntity(jsontag,"utf-8");
      params.setBodyEntity(stringEntity);
    } catch (java.nio.charset.UnsupportedCharsetException e) {
      e.printStackTrace();
    }

    httpUtils.send(HttpRequest.HttpMethod.POST, LOG_UPLOAD_URL, params, new ShopManagerCallback(this));
  }

  /**
   * Copies each entry into a BasicNameValuePair in the map's iteration order; an empty map gives
   * an empty list.
   */
  public static ArrayList<NameValuePair> mapToList(Map<String,String> map){
    ArrayList<NameValuePair> list = new ArrayList<NameValuePair>();
    for (Map.Entry<String, String> entry : map.entrySet() ){
      list.add(new BasicNameValuePair(entry.getKey(),entry.getValue()));
    }
    return list;
  }

}
