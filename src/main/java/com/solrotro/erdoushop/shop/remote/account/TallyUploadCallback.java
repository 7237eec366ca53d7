package com.solrotro.erdoushop.shop.remote.account;

import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.net.LegacyResult;
import com.solrotro.erdoushop.shop.utils.LogUtils;

class TallyUploadCallback implements ApiClient.ApiCallback {

            final NoteBookManager noteBookManager ;
            TallyUploadCallback(NoteBookManager noteBookManager){
                this.noteBookManager = noteBookManager;
            }
            @Override
            public void onstart() {

            }

            @Override
            public void onSuccess(LegacyResult result) {
                if ("200".equals(result.getCode())){
                    LogUtils.e("---同步成功---");
                }
            }

            @Override
            public void onFail(String msg) {

            }
        }
