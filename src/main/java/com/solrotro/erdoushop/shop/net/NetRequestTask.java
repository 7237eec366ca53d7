/*
 * Runs one form POST through HttpUtil.postRequest off the UI thread and passes the raw response
 * string, together with the caller's request code, to a listener. Callers start it through
 * executeProxy. When the first argument is a BaseFragment, executeProxy checks connectivity and
 * may show a progress dialog. onPostExecute closes the dialog and then calls deliverResult, so the
 * listener runs on the UI thread. An AsyncTask instance can execute only once, so each request
 * needs a new task.
 */
package com.solrotro.erdoushop.shop.net;

import android.content.Context;
import android.os.AsyncTask;

import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.utils.NetUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import java.util.HashMap;

import org.json.JSONException;

public class NetRequestTask extends AsyncTask<HashMap<String, String>, Void, String> {
    private static final String TAG = "NetWorkTask";
    private String url;
    private NetTaskListener listener;
    private int requestCode;
    private Context context;

    public NetRequestTask(int requestCode, String url, NetTaskListener listener) {
        this.url = url;
        this.listener = listener;
        this.requestCode = requestCode;
    }

    /**
     * args[0] must be a BaseFragment, args[1] a Boolean that decides whether a progress dialog
     * shows, and args[2] the parameter map to post. When offline it shows a notice and stops before
     * the dialog, returning null; else it returns the executed task.
     */
    public final AsyncTask<HashMap<String, String>, Void, String> executeProxy(Object... args) {
        // When args[0] is not a BaseFragment, the connectivity check and the dialog are skipped,
        // context stays null, and the task executes at once.
        if (args[0] instanceof BaseFragment) {
            context = ((BaseFragment) args[0]).getActivity();
            if(!NetUtils.isConnectInternet(context)){
                UiUtils.showNoNetWork(context);
                return null;
            }
            if ((Boolean)args[1]) {
                UiUtils.showProgressDialog(context);
            }

        }
        return execute((HashMap<String, String>) args[2]);
    }

    @Override
    protected String doInBackground(HashMap<String, String>... params) {
        return doRequest(params);
    }


    @Override
    protected void onPostExecute(String strResult) {
        // Closing runs on every completion, whether or not a dialog was shown for this task.
        UiUtils.closeProgressDialog();
        deliverResult(strResult);
    }

    /**
     * Only the first map is used. Failure strings from HttpUtil pass through as ordinary results,
     * while any exception thrown out of it yields null.
     */
    protected String doRequest(HashMap<String, String> ...  params) {
        String result = null;
        try {
            result = HttpUtil.postRequest(url, params[0]);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    protected void deliverResult(String result) {
        // With no listener the result is dropped.
        if (listener != null) {
            listener.netTaskResponseListener(requestCode, result);
        }
        super.onPostExecute(result);
    }

    /**
     * The request code lets one listener tell apart several tasks that share it.
     */
    public interface NetTaskListener {
        public void netTaskResponseListener(int requestCode, String result);
    }
}
