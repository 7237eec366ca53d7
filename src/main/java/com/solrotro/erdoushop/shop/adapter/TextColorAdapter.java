/*
 * Supplies a list-style widget with one row per ColorBean, painting each row's swatch from the
 * bean's colorValue string and showing a check icon when the bean's isChose flag is set. Every
 * getView call inflates a fresh row instead of reusing convertView, so each row shows only its own
 * bean's state.
 */
package com.solrotro.erdoushop.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.bean.ColorBean;

import java.util.List;

/**
 * 卡券颜色
 * @ClassName TextColorAdapter
 */
public class TextColorAdapter extends BaseAdapter {

    List<ColorBean> colors;
    private int selectedPosition = -1;
    /**
     * Overwritten on every getView call, so it refers to the check icon of the most recently built
     * row.
     */
    private ImageView checkIcon;
    Context context;
    public TextColorAdapter(List<ColorBean> colors,Context context) {
        this.colors = colors;
        this.context=context;
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @SuppressLint("ViewHolder")
	@Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_coupon_textcolor_item, null);
        checkIcon = (ImageView) view.findViewById(R.id.img_couponcolor_chose);
        ImageView contentText = (ImageView) view.findViewById(R.id.rel_coupon_color_content);
        //设置文字颜色
        contentText.setBackgroundColor(Color.parseColor(colors.get(position).colorValue));
        // Position 1 gets the drawable shape as its background, which replaces the color just set
        // from its bean.
        if(position==1){
        	 //设置背景颜色
            contentText.setBackgroundResource(R.drawable.coupon_text_color_shape); 
        }
        // No else branch is needed because the row was just inflated, so an unchosen row keeps the
        // layout's default icon background.
        if(colors.get(position).isChose){
        	checkIcon.setBackgroundResource(R.drawable.icon_coupon_template_check);
        }
        return view;
    }



}
