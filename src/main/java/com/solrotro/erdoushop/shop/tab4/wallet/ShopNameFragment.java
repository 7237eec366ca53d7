/*
 * Edits the shop's name in a single text field. initViews pre-fills the field from
 * loginUser.shop.name. The title-bar button sends the new name once the field is non-empty.
 * ShopNameCallback then stores the name on the logged-in user and closes the screen.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import java.util.HashMap;

public class ShopNameFragment extends BaseFragment implements View.OnClickListener {

    private TextView saveButton;

    EditText nameInput;

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_tab4_update_alipay, null);
        saveButton = (TextView) rootView.findViewById(R.id.tv_title_right);
        saveButton.setVisibility(View.VISIBLE);
        // The layout and view ids are shared with other edit screens. Only this EditText holds the
        // name.
        nameInput = (EditText) rootView.findViewById(R.id.et_update_userjob);

        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavtionBarTitle(3, "编辑", finishText, null);

        // Checks loginUser for null but not loginUser.shop.
        if (loginUser != null) {
            nameInput.setText(loginUser.shop.name);
        }
    }

    @Override
    protected void setListener() {
        saveButton.setOnClickListener(this);
    }

    private void saveName() {

        HashMap<String, String> params = new HashMap<>();
        // The request carries only the new name and no shop or user id.
        params.put("shopName", nameInput.getText().toString());

        apiRequest.send("http://192.168.2.185:8090/app/rest/twobean/shop/updateinfo", params, new ShopNameCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                // TextUtils.isEmpty accepts a field holding only spaces. Such a name is sent
                // as-is, since nothing is trimmed.
                if (!TextUtils.isEmpty(nameInput.getText())) {
                    saveName();
                } else {
                    UiUtils.showToast(activity, "支付宝账号不能为空");
                }
                break;
            default:
                break;
        }
    }
}
