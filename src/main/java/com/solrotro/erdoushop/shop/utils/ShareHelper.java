/*
 * Prepares coupon shares through the Umeng social SDK for two Weixin targets, friends and the
 * circle, and shows either the SDK's share panel or a custom action sheet. One shared
 * socialService holds the content, so shareCoupon must run before a panel opens; both public share
 * methods do this. The sheet's item names, shareItemNames and the keys of platformMap must keep
 * the same order and spelling, because ShareItemClickListener turns a tapped position into a name
 * and then into a platform.
 */
package com.solrotro.erdoushop.shop.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.bean.CouponBean;
import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.widget.ActionSheetDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.util.HashMap;
import java.util.Map;

/**
 *         分享帮助类
 * 
 */
public class ShareHelper
{

	/**
	 * Created lazily by getInstance. The constructor is also public, and every new instance
	 * registers the Weixin handlers again.
	 */
	private static ShareHelper instance;

	final CharSequence[] shareItemNames = { "微信好友", "朋友圈" };

	public static final String UMENG_SHARE_ENTITY = "com.umeng.share";

	/**
	 * Package-private so ShareItemClickListener can send the direct share through the same service
	 * that holds the content.
	 */
	final UMSocialService socialService = UMServiceFactory.getUMSocialService(UMENG_SHARE_ENTITY);

	Map<String, SHARE_MEDIA> platformMap = new HashMap<String, SHARE_MEDIA>();

	public interface WeixinConfig
	{
		String APP_ID = "YOUR_WEIXIN_APP_ID";
		String APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
	}
	
	public static ShareHelper getInstance()
	{
		if(instance==null)
		{
			instance = new ShareHelper();
			
		}
		return instance;
	}
	
	public ShareHelper()
	{
		super();
		init();
	}
	
	private void init()
	{
		/**
		 * 配置微信平台
		 */

		configureWeixin();
		/**
		 * 共享平台
		 */
		registerPlatforms();

	}

	/**
	 * 分享条目名称与平台的对应关系
	 */
	private void registerPlatforms()
	{

		platformMap.put("微信好友", SHARE_MEDIA.WEIXIN);
		platformMap.put("朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE);
	}



	/**
	 * Builds separate friend and circle content from the same coupon fields and image. A null
	 * coupon only shows the load-error toast and sets no new content.
	 */
	private void shareCoupon(CouponBean couponBean)
	{
		if(couponBean!=null)
		{
			/**
			 * 分享图片 同时展示在微信好友和朋友圈
			 */
			UMImage shareImage = new UMImage(AppContext.getInstance().getApplicationContext(), couponBean.sharedPicturePath);

			/**
			 * 微信 设置微信好友分享内容
			 */
			WeiXinShareContent weixinContent = new WeiXinShareContent();
			// 设置分享文字
			weixinContent.setShareContent(couponBean.main_info);
			// 设置title
			weixinContent.setTitle(couponBean.sharedTitle);
			// 设置分享内容跳转URL
			weixinContent.setTargetUrl(couponBean.sharedUrlString);
			// 设置分享图片
			weixinContent.setShareMedia(shareImage);
			socialService.setShareMedia(weixinContent);
			// 设置朋友圈分享的内容
			CircleShareContent circleMedia = new CircleShareContent();
			circleMedia.setShareContent(couponBean.main_info);
			circleMedia.setTitle(couponBean.sharedTitle);
			circleMedia.setShareImage(shareImage);
			circleMedia.setTargetUrl(couponBean.sharedUrlString);
			socialService.setShareMedia(circleMedia);
		}
		else{
			UiUtils.showToast(AppContext.getInstance().getApplicationContext().getResources().getString(R.string.load_data_error));
		}
	}

	/**
	 * @功能描述 : 配置微信平台
	 */
	private void configureWeixin()
	{
		// Two handlers with the same app credentials are registered. The one marked
		// setToCircle(true) serves the circle target, and the other serves friend messages.
		UMWXHandler wxHandler = new UMWXHandler(AppContext.getInstance().getApplicationContext(), WeixinConfig.APP_ID, WeixinConfig.APP_SECRET);
		wxHandler.addToSocialSDK();
		UMWXHandler wxCircleHandler = new UMWXHandler(AppContext.getInstance().getApplicationContext(), WeixinConfig.APP_ID,
				WeixinConfig.APP_SECRET);
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK();

	}

	/**
	 * 打开分享面板分享
	 * 
	 * @param couponBean
	 * @param context
	 */
	public void onkeyShare(CouponBean couponBean, Context context)
	{
		shareCoupon(couponBean);
		socialService.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE);
		// The cast requires context to be an Activity. The panel offers only the two platforms set
		// on the line above.
		socialService.openShare((Activity)context, false);
	}

	/**
	 * 设置分享内容并显示自定义分享View
	 * 
	 * @param couponBean
	 * @param context
	 */
	public void onKeyCoustomShare(CouponBean couponBean, Context context)
	{
		shareCoupon(couponBean);
		showShareActionSheet(context);
	}


	/**
	 * @功能描述 : 显示自定义分享View
	 */
	public void showShareActionSheet(final Context context)
	{
		// setTheme changes the theme of the passed context itself, before the sheet layout is
		// inflated from it.
		context.setTheme(R.style.ActionSheetStyleIOS7);
		ViewGroup shareStyleSheet = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.share_action_grid_sheet, null);
		ActionSheetDialog shareSheet = new ActionSheetDialog(context);
		shareSheet.setmContentView(shareStyleSheet);
		shareSheet.setCancelButtonTitle("取消");
		// This order matches shareItemNames, so position 0 is the friend target and position 1 is
		// the circle.
		shareSheet.addItems("微信好友", "朋友圈");
		shareSheet.setItemClickListener(new ShareItemClickListener(this,context));
		shareSheet.setCancelableOnTouchMenuOutside(true);
		shareSheet.showMenu();

	}

	/**
	 * 取消注册监听 分享功能里使用UM的共享单例对象，需要重置之前的注册状态
	 */
	public void unRegisterListener()
	{
		socialService.getConfig().cleanListeners();
	}



}
