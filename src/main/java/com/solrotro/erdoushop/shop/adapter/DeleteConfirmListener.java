/*
 * Runs when the user confirms a clerk deletion. It reads the row position from the tapped delete
 * button's tag, removes that clerk from the adapter's list, sends its id to the presenter and
 * reports two log events.
 */
package com.solrotro.erdoushop.shop.adapter;

import android.view.View;

import com.solrotro.erdoushop.shop.bean.ClerkBean;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;

import java.util.HashMap;
import java.util.Map;

class DeleteConfirmListener implements android.view.View.OnClickListener {

	final ClerkDeleteClickListener parentListener;
	final View clickedView;

	DeleteConfirmListener(ClerkDeleteClickListener delateListener, View clickedView) {
		this.parentListener = delateListener;
		this.clickedView = clickedView;
	}

	@Override
	public void onClick(View v) {
		// Nothing happens until at least one row has been bound, because only getView sets
		// currentClerk.
		if (parentListener.adapter.currentClerk != null) {
			// The tag was stored as an Integer, so toString followed by parseInt recovers the
			// position.
			int position = Integer.parseInt(clickedView.getTag().toString());
			// A position past the end, such as 3 when the list holds 3 clerks, skips both the
			// removal and the request.
			if (parentListener.adapter.clerks.size() - 1 >= position) {
				ClerkBean removed = parentListener.adapter.clerks.remove(position);
				// delete the clerk of the clicked row, not the last one bound
				ClerkBean target = removed != null ? removed : parentListener.adapter.currentClerk;
				Map<String, Object> sendParam = new HashMap<String, Object>();
				sendParam.put("id", target.id);
				parentListener.adapter.clerkApi.deleteClerk(sendParam);
				AppLogReporter.getInstance().collentionTouch("430001");
				AppLogReporter.getInstance().collentionShopManager("DeleteClerk");
			}
		}
	}
}
