/*
 * Walks the coupon screens the way a shop owner would, through the app's own fragments. It checks
 * both what the screens show and the records the stub server keeps. The helpers read and drive the
 * front fragment on FragmentStackManager's stack by view id, tap dialog items by their text,
 * confirm the date picker, and answer the camera, gallery and crop intents with results. Requests
 * run on other threads, so most steps wait on a condition, and dialog taps idle the main looper so
 * posted work runs before the next check. A typical test opens the coupon list from the workbench
 * grid, opens a form from its add sheet, fills and saves it, then reads the new or updated entry
 * in the server's prizes list.
 */
package com.solrotro.erdoushop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.solrotro.erdoushop.shop.MainActivity;
import com.solrotro.erdoushop.shop.adapter.CouponTemplatePagerAdapter;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.CouponBean;
import com.solrotro.erdoushop.shop.bean.CouponTemplateBean;
import com.solrotro.erdoushop.shop.coupon.CouponEditFragment;
import com.solrotro.erdoushop.shop.coupon.CouponFormFragment;
import com.solrotro.erdoushop.shop.coupon.DiscountDetailFragment;
import com.solrotro.erdoushop.shop.coupon.CouponListFragment;
import com.solrotro.erdoushop.shop.coupon.CouponPreviewFragment;
import com.solrotro.erdoushop.shop.coupon.EditVoucherFragment;
import com.solrotro.erdoushop.shop.coupon.GiftEditFragment;
import com.solrotro.erdoushop.shop.coupon.LuckDrawFragment;
import com.solrotro.erdoushop.shop.coupon.PreviewDiscountFragment;
import com.solrotro.erdoushop.shop.coupon.PreviewVoucherFragment;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.pages.ClausePreviewFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import stub.server.Store;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CouponEditTest {
    /**
     * Picking dates in the coming year makes the start and end chosen below always lie after the
     * current date.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR) + 1;
    private StubServer server;
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.stubServer();
    }

    // ---- the screens as the owner walks them

    private static BaseFragment top() {
        // The last fragment on the stack is the screen in front. The cast assumes every screen
        // pushed there is a BaseFragment, and every lookup below goes through this method.
        return (BaseFragment) FragmentStackManager.getLastFragment();
    }

    private static <T extends View> T view(int id) {
        // Searches only the front fragment's own view tree, so a view with the same id on a screen
        // lower in the stack is not picked up.
        return top().rootView.findViewById(id);
    }

    private static void waitForTop(Class<?> type) {
        // Being on top is not enough. The fragment must also be resumed, so a transition still in
        // progress does not count as arrival.
        TestSupport.waitFor(() -> type.isInstance(top()) && top().isResumed());
    }

    /** Signs in, and on the 工作台 tab taps the given cell of the grid (0 发布信息, 3 店内抽奖). */
    private void openCell(int position, Class<?> screen) {
        // Each test signs in afresh and keeps the activity in main, which takePicture needs in
        // order to read and answer the intents the form starts.
        main = TestSupport.signInOwner();
        GridView grid = main.findViewById(R.id.grid_view_type);
        grid.performItemClick(null, position, 0);
        waitForTop(screen);
    }

    /** From the coupon list, add → the sheet item with this label. */
    private void openForm(String label, Class<?> form) {
        view(R.id.btn_add_coupon).performClick();
        // The add sheet is the latest dialog after the click, and the form is chosen by the item's
        // text rather than its position.
        tap(ShadowDialog.getLatestDialog(), label);
        waitForTop(form);
    }

    private static void tap(Dialog dialog, String label) {
        View item = withText(dialog.getWindow().getDecorView(), label);
        assertNotNull("no item " + label, item);
        item.performClick();
        // Idling the main looper runs whatever the click posted, such as a fragment transaction or
        // a dismissal, before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The search is depth-first over the children in order, so when two views carry the same
        // text the first one reached wins. A view that is not a ViewGroup ends the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /** Taps a date field and confirms the app's date picker on the given day. */
    private static void pickDate(int field, int year, int month, int day) {
        view(field).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.year)).setValue(year);
        ((NumberPicker) picker.findViewById(R.id.month)).setValue(month);
        ((NumberPicker) picker.findViewById(R.id.day)).setValue(day);
        // Confirming writes the chosen day into the field with two-digit month and day, so month
        // 3, day 1 shows as YEAR-03-01, as the discount test checks.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The common fields of every form, valid, with dates picked from the picker. */
    private static void fillCommon() {
        type(R.id.et_subtitle, "每人限领一张");
        type(R.id.et_market_name, "阿明水果店收银台");
        type(R.id.et_clause, "不与其他优惠同享");
        type(R.id.et_coupon_number, "20");
        // The first of March and the last of April, so the end follows the start and a later test
        // can move only the end before it.
        pickDate(R.id.tv_start_time, YEAR, 3, 1);
        pickDate(R.id.tv_end_time, YEAR, 4, 30);
    }

    /**
     * Taps the picture, picks 拍照 or the album in the sheet, and stands in for the camera/gallery and the
     * crop apps with their results; waits for the upload to be answered.
     */
    private void takePicture(boolean camera) throws Exception {
        view(R.id.img_upload_logo).performClick();
        tap(ShadowDialog.getLatestDialog(), camera ? "拍照" : "从手机相册选择");
        ShadowActivity host = shadowOf(main);
        Intent pick = host.getNextStartedActivityForResult().intent;
        // On the camera path the capture intent carries the output Uri, and the PNG written below
        // goes to that file. On the album path a temporary file is used and later returned as the
        // result's data Uri.
        File photo = camera ? new File(((Uri) pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())
                : File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera result carries no data intent, because the picture is already at the output
        // Uri.
        host.receiveResult(pick, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(photo)));
        Intent crop = host.getNextStartedActivityForResult().intent;
        // Either way, the app must next ask a crop activity for exactly the file just produced.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(Uri.fromFile(photo), crop.getData());
        // The crop answers with a 150 by 150 bitmap, unlike the 8 by 8 source, so later checks can
        // tell the cropped picture from the original.
        host.receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
        TestSupport.waitFor(() -> "上传成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one file must be on the server, so this helper can run only once per test. The
        // tests that use it read the picture's name as the store's only key.
        assertEquals(1, server.store.files.size());
    }

    private static void save() {
        view(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JSONObject newestPrize() {
        // The newest record is the last one in the server's prizes list, which is where a save
        // appends.
        return server.store.list("prizes").getJSONObject(server.store.list("prizes").size() - 1);
    }

    private static String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The coupon list's row of this promotion (the list has one header row), or -1. */
    private static int row(String prizeId) {
        ListAdapter rows = ((ListView) view(R.id.list_view_coupon)).getAdapter();
        // Returns the adapter position with the header counted, which is what performItemClick
        // expects. A missing adapter or rows not yet loaded give -1.
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            if (rows.getItem(i) instanceof CouponBean && prizeId.equals(((CouponBean) rows.getItem(i)).prize_id)) {
                return i;
            }
        }
        return -1;
    }

    /** On the coupon list: taps the tab (rb_tabOne published, rb_tabTwo drafts) and waits for the promotion's row. */
    private static int rowInTab(int tab, String prizeId) {
        view(tab).performClick();
        // The tab's rows load in the background, so the position is read only after the row has
        // appeared.
        TestSupport.waitFor(() -> row(prizeId) >= 0);
        return row(prizeId);
    }

    // ---- the jobs

    @After
    public void endTest() throws Exception {
        TestSupport.endTest();
    }

    @Test
    public void addSheetListsTheFourFormsAndEachOpens() {
        openCell(0, CouponListFragment.class);
        String[] labels = {"优惠券", "礼券", "代金券", "广告"};
        // Labels and forms are parallel arrays: the ith label in the sheet must open the ith
        // fragment type.
        Class<?>[] forms = {CouponFormFragment.class, GiftEditFragment.class, EditVoucherFragment.class, CouponEditFragment.class};
        for (int i = 0; i < labels.length; i++) {
            openForm(labels[i], forms[i]);
            // Closing each form must return to the list, so the next pass can open the sheet
            // again.
            view(R.id.btn_coupon_close).performClick();
            waitForTop(CouponListFragment.class);
        }
    }

    @Test
    public void discountWithCameraPictureAndPickedDatesIsSavedAsDraftAndPreviewed() throws Exception {
        openCell(0, CouponListFragment.class);
        openForm("优惠券", CouponFormFragment.class);
        takePicture(true);
        // The name under which the server stored the upload; the record's image_url is compared
        // with it below.
        String picture = server.store.files.keySet().iterator().next();
        assertNotNull(((ImageView) view(R.id.img_upload_logo)).getDrawable());
        type(R.id.et_discount, "85");
        fillCommon();
        assertEquals(YEAR + "-03-01", text(R.id.tv_start_time));
        int before = server.store.list("prizes").size();
        save();
        waitForTop(PreviewDiscountFragment.class);
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        // The save appends exactly one record. With a discount of 85, the record's main_info
        // becomes 85%OFF.
        assertEquals(before + 1, server.store.list("prizes").size());
        JSONObject prize = newestPrize();
        assertEquals("85%OFF", prize.getString("main_info"));
        assertEquals("2", prize.getString("template_id"));
        assertEquals("0", prize.getString("coupon_type"));
        // The record is saved with status 2 and, not being published, is found later under the
        // drafts tab.
        assertEquals("2", prize.getString("status"));
        assertEquals(Store.fileUrl(picture), prize.getString("image_url"));
        assertEquals(YEAR + "-03-01", prize.getString("start_time"));
        assertEquals(YEAR + "-04-30", prize.getString("end_time"));
        assertEquals("85%OFF", text(R.id.tv_content));
        assertEquals("阿明水果店", text(R.id.tv_shop_name));
        assertEquals("有效时间:" + YEAR + "-03-01至" + YEAR + "-04-30", text(R.id.tv_time));
        view(R.id.rl_title_right).performClick(); // 关闭: back to the list without publishing
        waitForTop(CouponListFragment.class);
        // its detail shows the saved picture, fetched from the address the server keeps for it
        ((ListView) view(R.id.list_view_coupon)).performItemClick(null, rowInTab(R.id.rb_tabTwo, prize.getString("prize_id")), 0);
        waitForTop(DiscountDetailFragment.class);
        // All three must hold together. The detail has requested the picture from the server's
        // file address, and the image shown is a bitmap 150 pixels wide, the cropped size, not the
        // 8 pixel source.
        TestSupport.waitFor(() -> server.requests.contains("GET /files/" + picture)
                && ((ImageView) view(R.id.img_coupon_img)).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) view(R.id.img_coupon_img)).getDrawable()).getBitmap().getWidth() == 150);
    }

    @Test
    public void voucherPreviewPublishesIntoThePublishedTab() {
        openCell(0, CouponListFragment.class);
        openForm("代金券", EditVoucherFragment.class);
        type(R.id.et_money, "20");
        fillCommon();
        save();
        waitForTop(PreviewVoucherFragment.class);
        JSONObject prize = newestPrize();
        assertEquals("5", prize.getString("template_id"));
        assertEquals("代金券 20 元", text(R.id.tv_content));
        // On the preview, the button with the same id publishes the record.
        view(R.id.btn_save).performClick();
        waitForTop(CouponListFragment.class);
        TestSupport.waitFor(() -> "发布成功!".equals(ShadowToast.getTextOfLatestToast()));
        // prize is the server's own record object, so reading its status after publishing sees the
        // change made in place.
        assertEquals("0", prize.getString("status"));
        TestSupport.waitFor(() -> row(prize.getString("prize_id")) >= 0);
        // After publishing, the list is left on the published tab.
        assertTrue(((android.widget.RadioButton) view(R.id.rb_tabOne)).isChecked());
    }

    @Test
    public void draftGiftEditedFromItsDetailShowsItsValuesAndIsUpdated() throws Exception {
        openCell(0, CouponListFragment.class);
        ((ListView) view(R.id.list_view_coupon)).performItemClick(null, rowInTab(R.id.rb_tabTwo, "5002"), 0);
        waitForTop(DiscountDetailFragment.class);
        TestSupport.waitFor(() -> text(R.id.tv_content).equals("苹果买一斤送一斤"));
        // On the detail, the title bar's right button opens a sheet, and its 编辑 item opens the
        // gift form filled from the record.
        view(R.id.rl_title_right).performClick();
        tap(ShadowDialog.getLatestDialog(), "编辑");
        waitForTop(GiftEditFragment.class);
        assertEquals("苹果买一斤送一斤", text(R.id.et_gift_name));
        assertEquals("2026-12-20", text(R.id.tv_start_time));
        assertEquals("50", text(R.id.et_coupon_number));
        // When an existing record is edited, the activity type choice is disabled.
        assertTrue(!view(R.id.rb_activity1).isEnabled());
        takePicture(false);
        type(R.id.et_gift_name, "苹果买二斤送一斤");
        type(R.id.et_subtitle, "限本周");
        type(R.id.et_clause, "售完即止");
        int before = server.store.list("prizes").size();
        save();
        waitForTop(PreviewDiscountFragment.class);
        JSONObject gift = server.store.find("prizes", "prize_id", "5002");
        // Editing updates the existing record in place. The number of prizes is unchanged, and
        // record 5002 carries the new name, template 1 and the newly uploaded picture.
        assertEquals(before, server.store.list("prizes").size());
        assertEquals("苹果买二斤送一斤", gift.getString("main_info"));
        assertEquals("1", gift.getString("template_id"));
        assertEquals(Store.fileUrl(server.store.files.keySet().iterator().next()), gift.getString("image_url"));
        assertEquals("苹果买二斤送一斤", text(R.id.tv_content));
    }

    @Test
    public void shareFromAPublishedDetailHandsTheCouponToWeixin() {
        // The record is given an image address before the list loads, so the share carries a
        // picture.
        server.store.find("prizes", "prize_id", "5001").put("image_url", Store.fileUrl("IMG_5001.jpg"));
        openCell(0, CouponListFragment.class);
        ((ListView) view(R.id.list_view_coupon)).performItemClick(null, rowInTab(R.id.rb_tabOne, "5001"), 0);
        waitForTop(DiscountDetailFragment.class);
        TestSupport.waitFor(() -> text(R.id.tv_content).equals("全场商品9折"));
        view(R.id.btn_coupon_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(withText(sheet.getWindow().getDecorView(), "朋友圈"));
        tap(sheet, "微信好友");
        // The share is checked through the last message logged under the UMSocialService tag. It
        // spells out the platform, the title, the text, the share link built from the prize id,
        // and the media address.
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UMSocialService");
        String shared = logs.get(logs.size() - 1).msg;
        assertEquals("directShare WEIXIN WeiXinShareContent{title=全场9折, content=全场商品9折, url=http://203.0.113.1/promo/share/5001} media="
                + Store.fileUrl("IMG_5001.jpg"), shared);
    }

    @Test
    public void advertWithAlbumPictureIsSavedAndItsPreviewShowsTheTerms() throws Exception {
        openCell(0, CouponListFragment.class);
        openForm("广告", CouponEditFragment.class);
        assertEquals("商户地点", text(R.id.tvAddress));
        takePicture(false);
        type(R.id.et_mian_adv, "新鲜荔枝到店");
        fillCommon();
        view(R.id.rb_activity2).performClick();
        // A count of 30000000000 is refused with the range toast before anything is saved. The
        // field is then set to 20 and the save goes through.
        type(R.id.et_coupon_number, "30000000000");
        save();
        assertEquals("发放张数1~10000!", ShadowToast.getTextOfLatestToast());
        type(R.id.et_coupon_number, "20");
        save();
        waitForTop(CouponPreviewFragment.class);
        JSONObject prize = newestPrize();
        assertEquals("6", prize.getString("template_id"));
        assertEquals("3", prize.getString("coupon_type"));
        // Choosing rb_activity2 before saving is what puts position_type 2 on the record.
        assertEquals("2", prize.getString("position_type"));
        assertEquals("商户地点:阿明水果店收银台", text(R.id.tv_address));
        view(R.id.tv_clause).performClick();
        waitForTop(ClausePreviewFragment.class);
        assertEquals("不与其他优惠同享", text(R.id.tv_clause));
    }

    @Test
    public void requiredFieldLeftEmptyEndBeforeStartOrCountTooLongIsRefusedOnSave() {
        openCell(0, CouponListFragment.class);
        openForm("代金券", EditVoucherFragment.class);
        int before = server.store.list("prizes").size();
        type(R.id.et_money, "20");
        fillCommon();
        type(R.id.et_subtitle, "");
        save();
        assertEquals("请输入副标题!", ShadowToast.getTextOfLatestToast());
        type(R.id.et_subtitle, "满100可用");
        // An end on the first of February falls before the start on the first of March, so this
        // save is refused.
        pickDate(R.id.tv_end_time, YEAR, 2, 1);
        save();
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
        pickDate(R.id.tv_end_time, YEAR, 4, 30);
        type(R.id.et_coupon_number, "30000000000");
        save();
        assertEquals("发放张数1~10000!", ShadowToast.getTextOfLatestToast());
        // None of the three refused saves reached the server, and the form is still in front.
        assertEquals(before, server.store.list("prizes").size());
        assertTrue(top() instanceof EditVoucherFragment);
    }

    /** No screen shows the template pager: its pages, three templates each, are added and destroyed as a pager does. */
    @Test
    public void templatePagerDestroysThePageItIsGiven() {
        CouponTemplatePagerAdapter adapter = new CouponTemplatePagerAdapter(RuntimeEnvironment.getApplication());
        // Seven templates at three per page make three pages, the last holding one, so positions 0
        // to 2 all exist.
        adapter.setData(Collections.nCopies(7, new CouponTemplateBean("")));
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        Object[] pages = {adapter.instantiateItem(pager, 0), adapter.instantiateItem(pager, 1), adapter.instantiateItem(pager, 2)};
        adapter.destroyItem(pager, 0, pages[0]);
        adapter.destroyItem(pager, 2, pages[2]);
        // After pages 0 and 2 are destroyed only page 1 remains, which shows destroyItem removes
        // the object it is given and not some other child.
        assertEquals(1, pager.getChildCount());
        assertEquals(pages[1], pager.getChildAt(0));
    }

    @Test
    public void inShopLotteryShowsTheShopsCodeAndTheErrors() {
        openCell(3, LuckDrawFragment.class);
        ImageView qr = view(R.id.img_qr_code);
        TestSupport.waitFor(() -> qr.getDrawable() != null);
        // The code image appears only after the lottery screen has requested this path from the
        // server.
        assertTrue(server.requests.contains("GET /rest/act/once/2001"));
        // With the shop list emptied, tapping the code asks again, and the screen reports the
        // missing shop in tv_tip1.
        server.store.list("shops").clear();
        qr.performClick();
        TestSupport.waitFor(() -> text(R.id.tv_tip1).equals("店铺不存在"));
        String port = System.getProperty("http.proxyPort");
        // Pointing the proxy at port 1 makes the next request fail in transport, and the screen
        // shows its error image. The old value is restored in finally.
        System.setProperty("http.proxyPort", "1");
        try {
            qr.performClick();
            TestSupport.waitFor(() -> shadowOf(qr.getDrawable()).getCreatedFromResId() == R.drawable.ic_get_qr_error);
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }
}
