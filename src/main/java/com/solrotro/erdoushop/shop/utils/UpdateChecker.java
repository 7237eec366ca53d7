/*
 * Starts an update check by posting device and version details through NetRequestTask to the info
 * endpoint in ApiUrls.
 */
package com.solrotro.erdoushop.shop.utils;

import android.os.Build;

import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.navigation.ApiUrls;
import com.solrotro.erdoushop.shop.net.NetRequestTask;

import java.util.HashMap;

public class UpdateChecker {
    /**
     * Sends the phone model, the device id from AppContext, the caller's version and the fixed
     * id_apk and apk_release_no values; flag and the listener go to NetRequestTask, which reports
     * the reply.
     */
    public void postCheckUpDate(int flag, NetRequestTask.NetTaskListener netTaskListener,String version){
        HashMap<String,String> checkMap = new HashMap<String,String>();
        checkMap.put("phone_model", Build.MODEL);
        checkMap.put("id_phone", AppContext.deviceId);
        checkMap.put("version",version);
        checkMap.put("id_apk","11");
        checkMap.put("apk_release_no","1");
        NetRequestTask netRequestTask = new NetRequestTask(flag, ApiUrls.API_INFO_URL, netTaskListener);
        netRequestTask.execute(checkMap);
    }
}
