/*
 * Draws the paid-customer statistics screen: two hand-built bar charts whose bars grow by
 * animation, plus a stacked column chart from the hellocharts library. initViews fills both bar
 * charts and then the column chart; each bar chart labels its axis from scaleValues, sizes its
 * bars from barValues and writes the sum of the bars into a total text. The title's right button
 * opens an action sheet whose choice rewrites the first two bar values and reruns both bar-chart
 * fills, so barValues is state shared by both charts and by every later choice.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.widget.IosActionSheet;
import com.solrotro.erdoushop.shop.widget.StatscsView;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.ColumnChartView;

public class ColumnChartFragment extends BaseFragment implements
        View.OnClickListener, IosActionSheet.ItemClickListener {
    private StatscsView statsView;
    private ColumnChartView columnChart;
    private ColumnChartData chartData;
    private boolean showAxes = true;
    private boolean showLabels = false;
    private boolean showLabelsOnlyForSelected = false;
    /**
     * Axis labels from bottom to top; the last entry is the value that maps to the full bar
     * height.
     */
    private int[] scaleValues = {10000, 20000, 30000};
    /**
     * One value per bar, indexed by child position, so each bar container may hold at most four
     * children; the first two entries are overwritten by action-sheet choices and keep those
     * values afterwards.
     */
    private int[] barValues = {5000, 10000, 30000, 20000};

    private int[] axisLabelIds = {R.id.tv_y1, R.id.tv_y2, R.id.tv_y3};
    /**
     * Pixel height given to a bar whose value equals the top scale value.
     */
    private final float barMaxHeight = 300;

    private TextView totalPersonText;
    private TextView newPersonText;
    private ImageView rightImage;


    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_data_line, null);
        rightImage = (ImageView) rootView.findViewById(R.id.img_right);
        rightImage.setBackgroundResource(R.drawable.icon_right_item);
        rightImage.setVisibility(View.VISIBLE);
        totalPersonText = (TextView) rootView.findViewById(R.id.tv_sum_person);
        newPersonText = (TextView) rootView.findViewById(R.id.tv_new_sum_person);
        columnChart = (ColumnChartView) rootView.findViewById(R.id.chart);
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavtionBarTitle(2, "\u652f\u4ed8\u5ba2\u6237\u6570\u636e", nextText, null);
        rootView.findViewById(R.id.rl_title_right).setVisibility(View.VISIBLE);
        initColumChart1();
        initColumChart2();
        buildChartData();
    }

    /**
     * Labels the first chart's axis and animates each bar from 0 to its scaled height over 500 ms,
     * handing every animated value to a ColumnBarHeightListener bound to that bar. With the
     * defaults the scale is 300 / 30000 = 0.01, so 5000 gives 50 px and 30000 gives 300 px, and
     * four bars total 65000.
     */
    public void initColumChart1() {
        for (int i = 0; i < axisLabelIds.length; i++) {
            TextView textView = (TextView) rootView.findViewById(R.id.bar_chart1).findViewById(axisLabelIds[i]);
            textView.setText(String.valueOf(scaleValues[i]));
        }
        ViewGroup barParent = (ViewGroup) rootView.findViewById(R.id.bar_chart1).findViewById(R.id.ll_line_parent);
        int totalValue = 0;
        for (int i = 0; i < barParent.getChildCount(); i++) {
            totalValue += barValues[i];
            // Pixels per unit, with the top scale value mapped to the full bar height
            float scale = (float) (barMaxHeight / (scaleValues[scaleValues.length - 1] * 1.0));
            final View view = barParent.getChildAt(i);
            int barHeight = (int) (scale * barValues[i]);
            ValueAnimator animator = ValueAnimator.ofFloat(0, barHeight).setDuration(500);
            animator.setTarget(view);
            animator.start();
            animator.addUpdateListener(new ColumnBarHeightListener(ColumnChartFragment.this, view));
        }
        totalPersonText.setText(String.valueOf(totalValue));
    }

    /**
     * Same steps as initColumChart1, run against the second chart container and writing the total
     * into the new-customer text instead.
     */
    public void initColumChart2() {
        for (int i = 0; i < axisLabelIds.length; i++) {
            TextView textView = (TextView) rootView.findViewById(R.id.bar_chart2).findViewById(axisLabelIds[i]);
            textView.setText(String.valueOf(scaleValues[i]));
        }
        ViewGroup barParent = (ViewGroup) rootView.findViewById(R.id.bar_chart2).findViewById(R.id.ll_line_parent);
        int totalValue = 0;
        for (int i = 0; i < barParent.getChildCount(); i++) {
            totalValue += barValues[i];
            float scale = (float) (barMaxHeight / (scaleValues[scaleValues.length - 1] * 1.0));
            final View view = barParent.getChildAt(i);
            int barHeight = (int) (scale * barValues[i]);
            ValueAnimator animator = ValueAnimator.ofFloat(0, barHeight).setDuration(500);
            animator.setTarget(view);
            animator.start();
            animator.addUpdateListener(new ColumnBarHeightListener(ColumnChartFragment.this, view));
        }
        newPersonText.setText(String.valueOf(totalValue));
    }


    @Override
    public void setListener() {
        View view = rootView.findViewById(R.id.rl_title_right);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_right:
                showActionSheet();
                break;
        }
    }

    public void showActionSheet() {
        // The theme is set on the activity before the sheet is constructed, so the sheet is built
        // under the iOS-style action sheet style.
        activity.setTheme(R.style.ActionSheetStyleIOS7);
        IosActionSheet menuView = new IosActionSheet(activity);
        menuView.setCancelButtonTitle("\u53d6\u6d88");
        // Item order matters: onItemClick receives the position of the chosen item, 0 to 2.
        menuView.addItems("\u4eca\u65e5\u7edf\u8ba1", "\u8fd17\u5929\u7edf\u8ba1", "\u8fd130\u5929\u7edf\u8ba1");
        menuView.setItemClickListener(this);
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
    }

    /**
     * Builds eight single-subcolumn columns with heights 50 + 10·i, so 50 for the first and 120
     * for the last. Every X label reads "3min"; the Y axis gets one value per column at i·100 + 50
     * labelled i·100, so column 2 puts the label "200" at 250. Value labels stay off because
     * showLabels and showLabelsOnlyForSelected are false as initialized.
     */
    private void buildChartData() {
        int numSubcolumns = 1;
        int numColumns = 8;
        List<Column> columns = new ArrayList<Column>();
        ArrayList<AxisValue> axisValues = new ArrayList<AxisValue>();
        ArrayList<AxisValue> axisYValues = new ArrayList<AxisValue>();
        List<SubcolumnValue> values;
        for (int i = 0; i < numColumns; ++i) {
            values = new ArrayList<SubcolumnValue>();
            for (int j = 0; j < numSubcolumns; ++j) {
                float number = 50f + i * 10;
                values.add(new SubcolumnValue(number, ChartUtils.pickColor()));
                axisValues.add(new AxisValue(i).setLabel("3min"));
                axisYValues.add(new AxisValue(i * 100 + 50).setLabel(String.valueOf(i * 100)));

            }
            Column column = new Column(values);
            column.setHasLabels(showLabels);
            column.setHasLabelsOnlyForSelected(showLabelsOnlyForSelected);
            columns.add(column);
        }
        chartData = new ColumnChartData(columns);
        // Set stacked flag.
        chartData.setStacked(true);
        // Axes are added only while showAxes is true, which it is as initialized.
        if (showAxes) {
            Axis axisX = new Axis();
            axisX.setValues(axisValues);
            Axis axisY = new Axis().setHasLines(true);
            axisY.setValues(axisYValues);
            chartData.setAxisXBottom(axisX);
            chartData.setAxisYLeft(axisY);

        }
        columnChart.setColumnChartData(chartData);
    }

    @Override
    public void onItemClick(int itemPosition) {
        if (itemPosition == 0) {
            barValues[0] = 30000;
            barValues[1] = 20000;
        } else if (itemPosition == 1) {
            barValues[0] = 10000;
            barValues[1] = 1500;
        } else if (itemPosition == 2) {
            barValues[0] = 10000;
            barValues[1] = 2500;
        }
        initColumChart1();
        initColumChart2();
    }
}
