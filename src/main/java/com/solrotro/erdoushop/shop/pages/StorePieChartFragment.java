/*
 * Shows customer counts for the current month as a pie chart with three fixed groups. createView
 * stamps the date text from today's year and month; initViews builds the chart from personCounts
 * and fills each group's count and percentage text. The two arrow views pass the shown date text
 * to CalendarUtils to step it and then animate the slices toward random sizes, so after a click
 * the slice sizes no longer follow personCounts.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

public class StorePieChartFragment extends BaseFragment implements
        View.OnClickListener {
    private PieChartView pieChart;
    private PieChartData pieChartData;
    private boolean showLabels = false;
    private boolean showLabelsOutside = false;
    private boolean showCenterCircle = false;
    private boolean showLabelsOnlyForSelected = false;
    /**
     * Counts for the three groups, aligned by index with personLabelIds, scaleLabelIds and
     * pieColors.
     */
    private int[] personCounts = {500, 1000, 3000};
    private int[] personLabelIds = {R.id.tv_month_person, R.id.tv_week_person, R.id.tv_other_person};
    private int[] scaleLabelIds = {R.id.tv_month_scale, R.id.tv_week_scale, R.id.tv_other_scale};
    private TextView spareTextOne;
    private TextView spareTextTwo;
    private TextView spareTextThree;
    private TextView spareTextFour;
    private TextView spareTextFive;
    private TextView spareTextSix;
    private TextView dateText;
    private String dateString;
    private int month;
    private int year;
    /**
     * Color resource ids, resolved through the activity's resources when the slices are built.
     */
    public static int[] pieColors = {R.color.store_month_bg, R.color.store_week_bg, R.color.store_other_bg};

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_data_store, null);
        pieChart = (PieChartView) rootView.findViewById(R.id.pieChart);
        // Turns off touch interaction with the chart.
        pieChart.setInteractive(false);
        dateText = (TextView) rootView.findViewById(R.id.tv_date);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so January yields 0 and is shown as 1.
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
        // The date text, made of year, a fixed character, month and another fixed character, is
        // also the input to CalendarUtils on each arrow click.
        dateText.setText(year + "\u5e74" + month + "\u6708");
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavtionBarTitle(2, "\u5ba2\u6237\u6570\u636e\u7edf\u8ba1", nextText, null);
        buildPieChart();
    }

    @Override
    public void setListener() {
        View view = rootView.findViewById(R.id.img_next);
        view.setOnClickListener(this);
        view = rootView.findViewById(R.id.img_up);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_up:
                // Steps the shown date with afterDay; the slice targets then come from
                // animatePieData, not from the new date.
                dateString = CalendarUtils.afterDay(dateText.getText().toString());
                dateText.setText(dateString);
                animatePieData();
                break;
            case R.id.img_next:
                dateString = CalendarUtils.beforeDay(dateText.getText().toString());
                dateText.setText(dateString);
                animatePieData();
                break;
        }
    }

    /**
     * To animate values you have to change targets values and then call {@link PieChartView#startDataAnimation()}
     * method(don't confuse with View.animate()). If you operate on data that was set before you don't have to call
     * {@link PieChartView#setPieChartData(PieChartData)} function.
     */
    private void animatePieData() {
        // Each slice gets a random target in [15, 45). This relies on buildPieChart having set
        // pieChartData, since the loop reads its slice list.
        for (SliceValue value : pieChartData.getValues()) {
            value.setTarget((float) Math.random() * 30 + 15);
        }
        pieChart.startDataAnimation();
    }

    /**
     * Sums the counts first, then for each group adds a slice and fills its count and percentage
     * texts.
     */
    private void buildPieChart() {
        int totalCount = 0;
        for (int i = 0; i < personCounts.length; i++) {
            totalCount += personCounts[i];
        }
        List<SliceValue> pieChartData = new ArrayList<>();
        for (int i = 0; i < personCounts.length; i++) {
            // The degree share is scaled by 100: with the defaults 500 / 4500 of 360 is 40, giving
            // 4000, and the three slices 4000, 8000 and 24000 keep the 1:2:6 proportions of the
            // counts.
            float value = (float) (360 / (totalCount * 1.0) * personCounts[i]) * 100;
            // A share out of 100, for example 500 / 4500 ≈ 11.1.
            float percent = (float) (personCounts[i] / (totalCount * 1.0)) * 100;
            pieChartData.add(new SliceValue(value, activity.getResources().getColor(pieColors[i])));
            TextView pieText = (TextView) rootView.findViewById(personLabelIds[i]);
            pieText.setText(String.valueOf(personCounts[i]));
            TextView scaleText = (TextView) rootView.findViewById(scaleLabelIds[i]);
            // Shows the float as Java prints it, not rounded to fixed decimals, followed by a
            // percent sign.
            scaleText.setText(percent + "%");
        }
        // The local list shadows the field, so this. is needed to set the field that
        // animatePieData reads.
        this.pieChartData = new PieChartData(pieChartData);
        this.pieChartData.setHasLabels(showLabels);
        this.pieChartData.setHasLabelsOnlyForSelected(showLabelsOnlyForSelected);
        this.pieChartData.setHasLabelsOutside(showLabelsOutside);
        this.pieChartData.setHasCenterCircle(showCenterCircle);
        pieChart.setPieChartData(this.pieChartData);


    }
}
