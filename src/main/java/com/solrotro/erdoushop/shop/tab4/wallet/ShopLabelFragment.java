/*
 * Lets the user edit the shop's labels as a comma-separated string, either by typing or by tapping
 * one of eight preset label views. createView collects the preset views in labelViews, and
 * setListener gives each one its own LabelClickListener, which merges the tapped text into
 * labelInput through selectedLabels. The title-bar button sends the field's text to the server
 * once it is non-empty, and ShopLabelSaveCallback stores the result on the logged-in user.
 * loadLabels fetches the label data as a LableBean, handled by ShopLabelLoadCallback. Both
 * callbacks keep the label text in loginUser.shop.name.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.tab4.model.LableBean;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopLabelFragment extends BaseFragment implements View.OnClickListener {

    public static final String ARGUMENT_KEY = "argument";

    /** 提交按钮 */
    private TextView saveButton;

    /**
     * Package-visible because LabelClickListener reads and rewrites it and the callbacks fill it
     * or copy it to the user.
     */
    EditText labelInput;

    /**
     * Set by ShopLabelLoadCallback from the loaded response.
     */
    LableBean shop;

    /**
     * Filled in createView in the order textView1 to textView8, and read by setListener to attach
     * click listeners.
     */
    private List<View> labelViews = new ArrayList<>();

    /** 已选的标签 */
    StringBuilder selectedLabels = new StringBuilder();

    @SuppressLint("InflateParams")
    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_tab4_label, null);
        saveButton = (TextView) rootView.findViewById(R.id.tv_title_right);
        labelInput = (EditText) rootView.findViewById(R.id.edt_label);

        TextView v1 = (TextView) rootView.findViewById(R.id.textView1);
        labelViews.add(v1);

        TextView v2 = (TextView) rootView.findViewById(R.id.textView2);
        labelViews.add(v2);

        TextView v3 = (TextView) rootView.findViewById(R.id.textView3);
        labelViews.add(v3);

        TextView v4 = (TextView) rootView.findViewById(R.id.textView4);
        labelViews.add(v4);

        TextView v5 = (TextView) rootView.findViewById(R.id.textView5);
        labelViews.add(v5);

        TextView v6 = (TextView) rootView.findViewById(R.id.textView6);
        labelViews.add(v6);

        TextView v7 = (TextView) rootView.findViewById(R.id.textView7);
        labelViews.add(v7);

        TextView v8 = (TextView) rootView.findViewById(R.id.textView8);
        labelViews.add(v8);

        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavtionBarTitle(1, "店铺标签", finishText, null);

        // Pre-fills from shop.name because the save and load callbacks store the label string
        // there. Appending "" turns a null name into the text "null".
        if (loginUser.shop != null) {
            labelInput.setText(loginUser.shop.name + "");
        }
    }


    private void loadLabels() {
        HashMap<String, String> paramMapText = new HashMap<>();
        paramMapText.put("shopId", loginUser.shop.id);

        // The load runs without the progress dialog, unlike saveLabel, which uses the request's
        // default.
        apiRequest.setShowDialog(false);
        apiRequest.send("http://192.168.2.185:8090/app/rest/twobean/shop/tagDict", paramMapText,
                LableBean.class, new ShopLabelLoadCallback(this));
    }


    private void saveLabel() {

       HashMap<String,String> paramMapText = new HashMap<>();
        paramMapText.put("shopId", loginUser.shop.id);
        // Sends the field exactly as shown, with commas and without trimming.
        paramMapText.put("shopLabel", labelInput.getText().toString());

        apiRequest.send("http://192.168.2.185:8090/app/rest/twobean/shop/updateTagDict", paramMapText, new ShopLabelSaveCallback(this));
    }


    @Override
    protected void setListener() {
        saveButton.setOnClickListener(this);
        for(int i = 0; i < labelViews.size(); i++) {
            labelViews.get(i).setOnClickListener(new LabelClickListener(this));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                // Only a fully empty field is rejected, so a field holding just spaces is still
                // submitted.
                if("".equals(labelInput.getText().toString())) {
                    UiUtils.showToast(activity, "标签不能为空");
                } else {
                    saveLabel();
                }
                break;

            default:
                break;

        }
    }

    /**
     * 找出已选择的标签
     */
    public void findCountLable(String alreadySelects, String selected) {
        String[] labels = alreadySelects.split(",");
        for(int i = 0; i < labels.length; i++) {
            if (!labels[i].equals(selected))
                selectedLabels.append(selected);
            else
                break;
        }
    }
}
