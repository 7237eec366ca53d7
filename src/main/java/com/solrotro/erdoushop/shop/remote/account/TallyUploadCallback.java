/*
 * Receives the reply to NoteBookManager.backNoteBook, which has no caller callback. A success code
 * is only logged, and other codes and transport failures are ignored. The upload's outcome
 * therefore never reaches the UI or changes local data.
 */
package com.solrotro.erdoushop.shop.remote.account;

import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.net.LegacyResult;
import com.solrotro.erdoushop.shop.utils.LogUtils;

import static com.solrotro.erdoushop.shop.navigation.ApiUrls.CODE_SUCCESS;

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
                if (CODE_SUCCESS.equals(result.getCode())){
                    LogUtils.e("---同步成功---");
                }
            }

            @Override
            public void onFail(String msg) {

            }
        }
