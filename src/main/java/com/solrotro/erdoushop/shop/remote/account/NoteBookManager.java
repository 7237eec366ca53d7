/*
 * Stores the user's bookkeeping entries as NoteBook rows through the inherited dbUtils and
 * computes daily and monthly totals from them. All of it is scoped to the user read from the USER
 * preference when the manager is built. Month queries turn a year-month string into a half-open
 * range, from the first of that month (upDate) to the first of the next (nextDate). syncNoteBook
 * fetches the server copy, which TallySyncCallback writes over the local rows; backNoteBook
 * uploads every local row. Database errors are printed and swallowed, so callers get null, empty
 * or zero results instead of exceptions.
 */
package com.solrotro.erdoushop.shop.remote.account;

import android.database.Cursor;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;
import com.solrotro.erdoushop.shop.base.DatabaseManager;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.bean.NoteBook;
import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.service.NoteBookService;
import com.solrotro.erdoushop.shop.service.StringCallback;
import com.solrotro.erdoushop.shop.utils.LogUtils;
import com.solrotro.erdoushop.shop.utils.Logger;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 记账管理 */
public class NoteBookManager  extends DatabaseManager  implements NoteBookService{
    ApiClient client = new ApiClient();

    /**
     * Read once at construction, so later changes to the stored user are not seen by this
     * instance. Most queries use loginBean.user without a null check.
     */
    LoginBean loginBean = (LoginBean) PreferenceHelper.getObj(AppContext.getInstance(),"USER");



    @Override
    public void addNote(NoteBook noteBook) {

        // A failure is only printed; the caller gets no sign that the save did not happen.
        try {
            dbUtils.save(noteBook);
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    @Override
    public Map<String,String> getTotalNote(String date) {
        LogUtils.e(date +"date====");
        Date monthStart = upDate(date);
        Date nextMonthStart = nextDate(date);
        String sumTotal = "",sumScale="",orderPrice="",itemPrice="",evenOrder = "";
        Map<String,String> totals = new HashMap<>();
        // Builds one aggregate row for the month, comparing dates as epoch milliseconds.
        // Multiplying by 1.0 makes SQLite divide in floating point: integer totals of 300 over 4
        // orders give an orderPrice of 75.0 instead of a truncated integer. With no rows in range,
        // or a zero divisor, SQLite yields NULL, so the map then holds null values.
        String sql = "select sum(total) as sumTotal ,\n" +
                "sum(commission) as sumScale ,\n" +
                "sum(total) /sum(orderNumber*1.0) as orderPrice ,\n" +
                "sum(total)/sum(itemNumber*1.0) as itemPrice ,\n" +
                "sum(itemNumber)/sum(orderNumber*1.0) as evenOrder \n" +
                " from r_note where "+"userId="+loginBean.user.id+" and (date < " +nextMonthStart.getTime()+" AND date >= "+monthStart.getTime()+")";
        Cursor cursor = null;

        try {
            cursor = dbUtils.execQuery(sql);
            cursor.getColumnNames();

            // The aggregate returns a single row. moveToFirst lands on it, moveToNext moves past
            // it, and isAfterLast then ends the loop after one pass.
            while (!cursor.isAfterLast() && cursor.moveToFirst()) {
                sumTotal = cursor.getString(cursor.getColumnIndex("sumTotal"));
                sumScale = cursor.getString(cursor.getColumnIndex("sumScale"));
                orderPrice = cursor.getString(cursor.getColumnIndex("orderPrice"));
                itemPrice = cursor.getString(cursor.getColumnIndex("itemPrice"));
                evenOrder = cursor.getString(cursor.getColumnIndex("evenOrder"));
                cursor.moveToNext();
            }
            totals.put("sumTotal", sumTotal);
            totals.put("sumScale", sumScale);
            totals.put("orderPrice", orderPrice);
            totals.put("itemPrice", itemPrice);
            totals.put("evenOrder", evenOrder);
        } catch (DbException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor even when the query throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        Logger.e(totals);
        return totals ;
    }

    @Override
    public void deleteNote(NoteBook noteBook){
        try {
            dbUtils.delete(noteBook);
        } catch (DbException e) {
           e.printStackTrace();
        }

    }

    @Override
    public NoteBook getNoteBookById(int id) {

        NoteBook noteBook =null;
        try {
            // Matches both the id and the current userId. Another user's entry with that id gives
            // null, and so does a database error.
            noteBook = dbUtils.findFirst(Selector.from(NoteBook.class).where("id", "=", id+"").and("userId", "=", loginBean.user.id));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return  noteBook;
    }

    @Override
    public void updateNoteBook(NoteBook noteBook) {
        try {
            dbUtils.update(noteBook);
        } catch (DbException e) {
           e.printStackTrace();
        }
    }

    @Override
    public void syncNoteBook(StringCallback callback) {
        Map<String,String> map = new HashMap<>();
        client.setShowDialog(false);
        // No parameters are sent, and the dialog is suppressed so the sync runs silently.
        client.post("http://203.0.113.10/app14/rest/twobean/tally/query", map, new TallySyncCallback(this,callback));

    }

    @Override
    public void backNoteBook() {
        Map<String,String> map = new HashMap<>();

        try {
            List<NoteBook> all = dbUtils.findAll(Selector.from(NoteBook.class).where("userId", "=", loginBean.user.id));
            // Only a null result skips the upload; an empty list is still sent as an empty JSON
            // array.
            if (null != all){
                map.put("data", JSON.toJSONString(all));
                client.setShowDialog(false);
                client.post("http://203.0.113.10/app14/rest/twobean/tally/update", map, new TallyUploadCallback(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 根据年月份查询笔记 */
    @Override
    public List<NoteBook> getNoteBookByList(String sdate) {

        Date monthStart = upDate(sdate);
        Date nextMonthStart = nextDate(sdate);
        // Returns null, not an empty list, when no user is loaded or the query fails.
        if (null!=loginBean &&null!=loginBean.user) {
            try {
                return dbUtils.findAll(Selector.from(NoteBook.class).where("userId", "=", loginBean.user.id).orderBy("date", true).and(WhereBuilder.b("date", "<", nextMonthStart).and("date",">=",monthStart)));

            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null ;
    }

    @Override
    public Double getSumByToday() {
        double t = 0 ;
       try {
            // getCurrDate gives tomorrow's midnight at index 0 and today's midnight at index 1, so
            // the range covers today only. The sum comes back as a string in the first row's data
            // map under sumToday.
            List<DbModel> cs = dbUtils.findDbModelAll(Selector.from(NoteBook.class).select("commission", "sum(commission) as sumToday")
                    .where("userId", "=", loginBean.user.id)
                    .and(WhereBuilder.b("date", "<",  getCurrDate()[0]).and("date",">=",getCurrDate()[1])));
            if (null!=cs &&cs.size()>0){
                String sum = cs.get(0).getDataMap().get("sumToday");
                // With no matching rows, sum(commission) is NULL, so the method returns 0.
                if (null != sum){
                    t = Double.valueOf(sum);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return t;
    }

    @Override
    public Double getSumByMonth() {
        double t = 0;
        String currMonth = getCurrMonth();
        Date monthStart = upDate(currMonth);
        Date nextMonthStart = nextDate(currMonth);
        try {
            // Unlike the other methods this one checks dbUtils first and returns 0 when it is
            // null.
            if (dbUtils != null) {
                List<DbModel> cs = dbUtils.findDbModelAll(Selector.from(NoteBook.class).select("commission", "sum(commission) as sumToday")
                        .where("userId", "=", loginBean.user.id)
                        .and(WhereBuilder.b("date", "<",  nextMonthStart).and("date",">=",monthStart)));
                if (null!=cs &&cs.size()>0){
                    String sum = cs.get(0).getDataMap().get("sumToday");
                    if (null != sum){
                        t = Double.valueOf(sum);
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        return t;
    }

    /** 返回下个月第一天的日期 */
    public Date nextDate(String sdate){
        Date date = null ;
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            c.setTime(sdf.parse(sdate+"1日"));
            c.add(Calendar.DATE, c.getActualMaximum(Calendar.DATE));
            date = c.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date ;
    }

    /** 返回该月第一天的日期 */
    public Date upDate(String sdate){
        Date date = null ;
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            c.setTime(sdf.parse(sdate+"1日"));
            c.add(Calendar.DATE, 0);
            date = c.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date ;
    }

    /**
     * Formats the current moment as year and month, in the pattern that upDate and nextDate
     * complete by appending the day.
     */
    public static String getCurrMonth(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        Date date= new Date(System.currentTimeMillis());
        return format.format(date);
    }

    /**
     * Truncates now to midnight and adds a day for index 0, then steps back one day for index 1.
     * That gives the exclusive end and the inclusive start of today.
     */
    public static Date[] getCurrDate(){
        Date[] dates=new Date[2];
        Calendar calendar;
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        dates[0]=calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        dates[1]=calendar.getTime();
        return dates;
    }
}
