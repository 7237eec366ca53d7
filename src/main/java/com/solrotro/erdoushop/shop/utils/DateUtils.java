/*
 * Converts between Date, epoch milliseconds and display strings with SimpleDateFormat and
 * android.text.format.Time, mostly as year, month and day with 年月日 labels or a chosen separator.
 * The parsing helpers print any ParseException and return null instead of throwing, so callers
 * must check for null. Each helper builds a new formatter on every call, so no formatter state is
 * shared between calls. formatTime turns a "y/M/d H:mm" stamp into a 今天 or 昨天 label when it falls
 * on today or yesterday.
 */
package com.solrotro.erdoushop.shop.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateUtils {
    /**
     * Expects "year/month/day hour:minute...", with a space and the separators shown; without
     * them, indexing the split arrays throws ArrayIndexOutOfBoundsException.
     */
    public String formatTime(String time){
        String showTime;

            String[] tempTime = time.split(" ");
            // 日期
            String[] date = tempTime[0].split("/");
            String year = date[0];
            String month = date[1];
            // Only the month is zero-padded, so month "3", day "7" at "9:20" shows "03-7 9:20"
            // when the stamp is neither today nor yesterday.
            if(month.length()<2){
                month = "0"+month;
            }
            String day = date[2];
            String dates = year +"-"+month +"-"+day;
            // 时间
            String times = tempTime[1];
            String[] timeParts = times.split(":");
            String hour = timeParts[0];
            String minute = timeParts[1];
            //显示样式：01-01 9:20
            showTime = month+"-"+day+" "+hour+":"+minute;


            String dateNow = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            long diff = 0;
            try {
                java.util.Date today = sdf.parse(dateNow);
                java.util.Date d = sdf.parse(dates);
                // Both dates are parsed at midnight, so the difference is a whole number of days.
                // If either parse fails, diff stays 0 and the stamp is labelled 今天.
                diff = today.getTime() - d.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long days = diff / (1000 * 60 * 60 * 24);

            // Any other day count, including a negative one for a future stamp, keeps the
            // "month-day hour:minute" text built above.
            switch ((int) days) {
                case 0:// 表示当天
                    //显示样式：今天 9:20
                    showTime = "今天" + " " + hour+":"+minute;
                    break;
                case 1:// 表示昨天
                    //显示样式：昨天 9:20
                    showTime = "昨天" + " " + hour+":"+minute;
                    break;
            }
            Log.d("DateUtil", "ShowTime:" + showTime);
        return showTime;
    }


    /**
     * Current time of day only, as "HH:mm:ss".
     */
    public static String getDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        Date dt = new Date();
        String nowTime = formatter.format(dt).toString();
        return nowTime;
    }



    /**
     * 将字符串转为时间
     *
     * @param dateString
     * @return
     */
    public static Date StringToDate(String dateString) {
        // Needs the full "yyyy-MM-dd HH:mm:ss" form; anything that fails to parse gives null.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Formats as "yyyy年MM月dd日"; this is the form the one-argument StringConvertDate parses back.
     */
    public static String dateToString(Date dateTime) {
        String strDate = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        strDate = dateFormat.format(dateTime);
        return strDate;
    }

    public static Date StringConvertDate(String dateString){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 字符串转日期
     * @param str 字符串
     * @param slipt 分隔符
     * @return
     */
    public static Date StringConvertDate(String str,String slipt) {
        // The separator is placed literally between the fields, so "-" gives "yyyy-MM-dd" and "."
        // gives "yyyy.MM.dd".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy"+slipt+"MM"+slipt+"dd");
        Date date = null;
        try {
            date = dateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Zero-padded day of month with 日, e.g. day 5 gives "05日".
     */
    public static String getDay(Date date){
        SimpleDateFormat dateFormat =new SimpleDateFormat ("dd日");
        String today = dateFormat.format(date);
        return today;
    }

    public static Date String2Date(String str){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Only hour and minute are read, so the returned Date keeps the epoch's date fields.
     */
    public static Date String2Time(String str){
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 获取当前时间  yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String getAllDate(){
        // Current date and time; AppLogReporter uses it for every event's timeStamp.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = sdf.format(new Date());
        return str;
    }

    /**
     * 获取当前日期
     * @param split 切割
     * @return
     */
    public static String getDate(String split){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy"+split+"MM"+split+"dd");
        String str = sdf.format(new Date());
        return str;
    }

    /**
     * Gives the same text as getDate(split) for the same separator.
     */
    public static String getCurrDate(String split){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy"+split+"MM"+split+"dd");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getCurrDate(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取一周内时间
     * @return
     */
    public static String getAWeakDate(){
        // Returns "start——end" in 年月日 form, with start seven days before today.
        Calendar cc = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String sdate="";
        String edate="";
        edate = sdf.format(cc.getTime());
        // Calendar is lenient by default, so day 3 minus 7 gives -4, which rolls back into the
        // last days of the previous month.
        cc.set(Calendar.DATE, cc.get(Calendar.DATE) - 7);
        sdate = sdf.format(cc.getTime());
        return sdate+"——"+edate;
    }

    public Date getNextDay(){
        Time t = new Time();
        return null;
    }

    /**
     * 比较开始时间是否大于结束时间
     * @param style 分隔符
     * @param st 开始时间
     * @param et 结束时间
     * @return
     */
    public static boolean compareToTime(String st,String et,String style){
        // Returns true when either string is empty or either fails to parse. Otherwise it is true
        // only when start is strictly after end, since Date.compareTo returns -1, 0 or 1; equal
        // dates give false.
        boolean flag = true;
        if (!TextUtils.isEmpty(st) && !TextUtils.isEmpty(et)){
            Date start = StringConvertDate(st,style);
            Date end = StringConvertDate(et,style);
            if (start!=null && end!=null){
                int sum=start.compareTo(end);
                if (sum==1){
                    flag = true;
                }else{
                    flag = false;
                }
            }
        }
        return flag;
    }

    /**
     * Time.month counts from 0, hence the +1. Fields are not padded, so month index 2, day 5 gives
     * "3.5" after the year and a dot.
     */
    public static String timeSDate(long haveTime,String style){
           /* *  转换时间格式yyyy.MM.dd
                    * */
        Time time = new Time();
        time.set(haveTime);
        String strDatetime = (time.year) + "."+ (time.month+1) + "."
         				+ time.monthDay;
        return strDatetime;
    }

    /**
     * 获取时间
     * @param haveTime
     * @return
     */
    public static String timeSDate(long haveTime){
        // "MM-dd  HH:mm", with two spaces between date and time.
        Date d = new Date(haveTime);
        /* 转换时间格式MM-dd  HH:mm
        * */
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd  HH:mm");
        String str = sdf.format(d);
        return str;
    }

    public static String getYear(long haveTime){
        Time time = new Time();
        time.set(haveTime);
        String strDatetime = ""+time.year;
        return strDatetime;
    }

    /**
     * Unpadded month and day with Chinese labels, e.g. month index 0, day 9 gives "1月9日".
     */
    public static String getTimeStamp(long haveTime){
        Time time = new Time();
        time.set(haveTime);
        String strDatetime = (time.month+1) + "月"
                + time.monthDay + "日";
        return strDatetime;
    }
}
