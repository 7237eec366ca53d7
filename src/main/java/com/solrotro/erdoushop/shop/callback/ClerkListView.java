/*
 * Screen contract that receives a raw response, a failure signal, or a refreshed list.
 */
package com.solrotro.erdoushop.shop.callback;

import java.util.List;

public interface ClerkListView {

    void onProcess(String response);

    void showFailedError();

    void listViewRefresh(List data);
}
