/*
 * Shares straight to the tapped platform: position 1 maps to "朋友圈" through shareItemNames, then to
 * WEIXIN_CIRCLE through platformMap, with no result listener.
 */
package com.solrotro.erdoushop.shop.utils;

import android.content.Context;

import com.solrotro.erdoushop.shop.widget.ActionSheetDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareItemClickListener implements ActionSheetDialog.ItemClickListener
{
	final Context context;
	final ShareHelper shareHelper;

	ShareItemClickListener(ShareHelper shareHelper,Context context)
	{
		this.shareHelper = shareHelper;
		this.context = context;
	}

	@Override
	public void onItemClick(int position)
	{
		SHARE_MEDIA shareMedia = shareHelper.platformMap.get(shareHelper.shareItemNames[position]);
		shareHelper.socialService.directShare(context, shareMedia, null);

	}

}
