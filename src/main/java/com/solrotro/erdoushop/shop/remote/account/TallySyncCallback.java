/*
 * After NoteBookManager.syncNoteBook, writes the server copy over the current user's local
 * NoteBook rows. It reaches into the manager's dbUtils and loginBean, so it uses the user that was
 * read when that manager was built.
 */
package com.solrotro.erdoushop.shop.remote.account;

import com.lidroid.xutils.db.sqlite.Selector;
import com.solrotro.erdoushop.shop.bean.NoteBook;
import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.net.LegacyResult;
import com.solrotro.erdoushop.shop.service.StringCallback;

import java.util.List;

import static com.solrotro.erdoushop.shop.navigation.ApiUrls.CODE_SUCCESS;

class TallySyncCallback implements ApiClient.ApiCallback{

            final NoteBookManager noteBookManager ;
            final StringCallback callback ;

            TallySyncCallback(NoteBookManager noteBookManager,StringCallback callback){
                this.noteBookManager =noteBookManager;
                this.callback = callback ;
            }
            @Override
            public void onstart() {

            }

            @Override
            public void onSuccess(LegacyResult result) {
                // Any other code, like a transport failure, leaves local data and the callback
                // untouched.
                if (CODE_SUCCESS.equals(result.getCode())){
                    try {
                        // Deleting first lets the server list fully replace local data: rows
                        // missing from the reply are gone afterwards, and an empty reply leaves no
                        // local notes. If anything throws after the delete, the rows stay deleted
                        // and the callback is not called.
                        List<NoteBook> all = noteBookManager.dbUtils.findAll(Selector.from(NoteBook.class).where("userId", "=", noteBookManager.loginBean.user.id));
                        if(null != all && all.size() >0){
                            noteBookManager.dbUtils.deleteAll(all);
                        }
                        List<NoteBook> arrayObject = result.getArrayObject(NoteBook.class);
                        if(null != arrayObject && arrayObject.size()>0){
                            noteBookManager.dbUtils.saveOrUpdateAll(arrayObject);
                        }
                        if (null != callback){
                            callback.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(String msg) {

            }
        }
