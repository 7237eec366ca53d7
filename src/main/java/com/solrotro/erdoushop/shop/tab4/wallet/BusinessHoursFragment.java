/*
 * Lets the user edit the shop's opening and closing times and submit them as one hyphen-joined
 * string. createView finds the views, initViews pre-fills both times from
 * loginUser.shop.createTime, and setListener wires the title-bar save area and both time rows to
 * onClick. Tapping a row opens a TimePickerDialog whose callback writes the chosen time into
 * startText or endText. Saving reads those two text views, and BusinessHoursCallback handles the
 * reply.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.widget.TimePickerDialog;

import java.util.HashMap;

public class BusinessHoursFragment extends BaseFragment implements View.OnClickListener {

    private TextView saveButton;

    private RelativeLayout titleRightLayout;

    private LinearLayout endLayout;

    private LinearLayout startLayout;

    /**
     * Package-visible so BusinessHoursCallback and EndTimeCallback can read or set the closing
     * time.
     */
    TextView endText;

    /**
     * Package-visible so EndTimeCallback can compare against it and BusinessHoursCallback can
     * store it.
     */
    TextView startText;

    /**
     * Replaced by a new dialog on every row tap, so it only ever holds the most recently opened
     * picker.
     */
    private TimePickerDialog timePicker;

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_tab4_update_time, null);
        titleRightLayout = (RelativeLayout) rootView.findViewById(R.id.rl_title_right);
        saveButton = (TextView) rootView.findViewById(R.id.tv_title_right);
        saveButton.setVisibility(View.VISIBLE);

        startText = (TextView) rootView.findViewById(R.id.et_start_time);
        endText = (TextView) rootView.findViewById(R.id.et_end_time);
        endLayout = (LinearLayout) rootView.findViewById(R.id.ll_end_time);
        startLayout = (LinearLayout) rootView.findViewById(R.id.ll_start_time);

        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavtionBarTitle(3, "编辑", finishText, null);

        // The split needs a hyphen: "09:00-18:00" gives start "09:00" and end "18:00". Without
        // one, or with null hours, both views keep their layout defaults.
        if (loginUser != null && loginUser.shop.createTime != null && loginUser.shop.createTime.contains("-")) {
                startText.setText(loginUser.shop.createTime.split("-")[0]);
                endText.setText(loginUser.shop.createTime.split("-")[1]);
        }
    }

    @Override
    protected void setListener() {
        titleRightLayout.setOnClickListener(this);
        endLayout.setOnClickListener(this);
        startLayout.setOnClickListener(this);
    }

    private void saveHours() {

        HashMap<String, String> params = new HashMap<>();
        params.put("shopId", loginUser.shop.id); // 门店id
        // Uses the same "start-end" format that initViews parses, so a saved value round-trips.
        // Empty views produce just "-".
        params.put("officeHours", startText.getText().toString().trim() + "-" + endText.getText().toString().trim()); // 营业时间

        apiRequest.send("http://192.168.2.185:8090/app/rest/twobean/shop/updateShopInfo", params, new BusinessHoursCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_right:
                saveHours();
                break;

            case R.id.ll_end_time:
                // Only the end picker goes through EndTimeCallback, which rejects an end time
                // earlier than the current start time.
                timePicker = new TimePickerDialog(activity,"结束时间");
                timePicker.setClickCallBack(new EndTimeCallback(this));
                timePicker.show();
                break;

            case R.id.ll_start_time:
                timePicker = new TimePickerDialog(activity,"开始时间");
                // The start time is handled by TimeRangeListener, which applies its own rules, so
                // the start value is not checked here.
                timePicker.setClickCallBack(new TimeRangeListener(this));
                timePicker.show();
                break;

            default:
                break;
        }
    }
}
