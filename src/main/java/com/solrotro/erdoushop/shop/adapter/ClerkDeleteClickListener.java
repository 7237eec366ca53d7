/*
 * Opens a confirmation dialog when a clerk row's delete button is tapped. The cancel button gets
 * DeleteCancelListener and the delete button gets DeleteConfirmListener, which also receives the
 * tapped button so it can read its position tag.
 */
package com.solrotro.erdoushop.shop.adapter;

import android.view.View;

import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;

class ClerkDeleteClickListener implements android.view.View.OnClickListener {
	
	final ClerkAdapter adapter;

	ClerkDeleteClickListener(ClerkAdapter clerkadapter) {
		this.adapter = clerkadapter;
	}

	@Override
	public void onClick(final View v) {
		CustomAlertDialog dialog = new CustomAlertDialog(adapter.context).builder()
		   .setMsg("您确定要删除这名店员吗？删除后他将不能再为您工作。")
		   .setTitle("提示")
		   .setView(null)
		   .setNegativeButton("取消", new DeleteCancelListener(this));
		  dialog.setPositiveButton("删除", new DeleteConfirmListener(this, v));
		  dialog.show();
	}
	
	
}
