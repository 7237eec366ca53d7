package com.solrotro.erdoushop.shop.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 描述： 数字显示工具类
 */
public class NumberFormatUtils {

    /**
     * 保留两位小数
     * @param decimal
     * @return
     */
    @SuppressLint("UseValueOf")
	public static Double decimalFormat(double decimal){
        // Always two decimals and at least one integer digit, rounding half-even: 3.14159 gives
        // 3.14 and 2.5 gives 2.50. A point in every locale, so the text parses back.
        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return new Double(df.format(decimal).toString());
    }

    public static String decimalFormat(String decimal){
        DecimalFormat df = new DecimalFormat("######0.00");
        // Throws NumberFormatException for text that is not a number, and NullPointerException for
        // null.
        return df.format(Double.valueOf(decimal)).toString();
    }

    public static String bigDecimalFormat(String decimal){
        // An empty or null string gives "0.00". Otherwise the value is rounded half-up to two
        // places, so "3.14159" gives "3.14".
        return TextUtils.isEmpty(decimal)?"0.00": String.format("%.2f",Double.parseDouble(decimal));
    }

    public static String bigDecimalFormat(double decimal){
        // Rounded half-up to two places with a point in every locale, so 1.5 gives "1.50".
        return TextUtils.isEmpty(String.valueOf(decimal))?"0.00": String.format(Locale.US, "%.2f",decimal);
    }

}
